/*
 * Lists SQL column data types keyed by integer codes, with a lookup by code and two classifiers
 * that sort the constants into numeric and date-like groups. Unlike the other lookups here,
 * getDataTypeEnumByID throws on an unknown code instead of returning null.
 */
package enums;

public enum DataTypeEnum {
    NUMERIC(1, "NUMERIC"),
    TIMESTAMP(2, "TIMESTAMP"),
    DATE(3, "DATE"),
    VARCHAR(4, "VARCHAR"),
    TEXT(5, "TEXT"),
    OID(6, "OID"),
    REAL(7, "REAL"),
    DOUBLE(8, "DOUBLE"),
    INTEGER(12, "INTEGER"),
    BOOLEAN(21, "BOOLEAN"),
    TIMESTAMP_WITHOUT_TIME_ZONE(22,"TIMESTAMP WITHOUT TIME ZONE"),
    BYTEA(23, "BYTEA"),
    INTERVAL(24, "INTERVAL"),
    SMALLINT(38,"SMALLINT"),
    BIGINT(39,"BIGINT"),
    SERIAL(44,"SERIAL"),
    TIME_WITHOUT_TIME_ZONE(62,"TIME WITHOUT TIME ZONE"),
    CHARACTER_VARYING_ARRAY(63, "CHARACTER VARYING[]"),
    TYPE(10000, "TYPE");

    private Integer codigo;
    private String nome;

    DataTypeEnum(Integer codigo, String nome){
        this.nome = nome;
        this.codigo = codigo;
    }

    /**
     * True for the seven number-holding types; VARCHAR, TEXT, BOOLEAN and the date types give
     * false, and a null argument throws NullPointerException because equals is called on it.
     */
    public static boolean isNumeric(DataTypeEnum dataTypeEnum){
        return (dataTypeEnum.equals(DataTypeEnum.NUMERIC) ||
                dataTypeEnum.equals(REAL) ||
                dataTypeEnum.equals(DOUBLE) ||
                dataTypeEnum.equals(INTEGER) ||
                dataTypeEnum.equals(SMALLINT) ||
                dataTypeEnum.equals(BIGINT) ||
                dataTypeEnum.equals(SERIAL));
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    /**
     * Codes are matched by their decimal text, so 12 returns INTEGER, while an unknown code such
     * as 9 falls through to the exception below.
     */
    public static DataTypeEnum getDataTypeEnumByID(Integer id){
        for (DataTypeEnum dtEnum  : DataTypeEnum.values()){
            if (id.toString().equalsIgnoreCase(dtEnum.getCodigo().toString()))
                return dtEnum;
        }
        throw new RuntimeException(" O codigo de tipo "+id+"de dado não existente! ");
    }

    /**
     * INTERVAL counts as date-like here, together with DATE, both timestamp types and TIME WITHOUT
     * TIME ZONE.
     */
    public static boolean isDate(DataTypeEnum dataTypeEnum){
        return (dataTypeEnum.equals(DataTypeEnum.DATE) ||
                dataTypeEnum.equals(DataTypeEnum.TIMESTAMP) ||
                dataTypeEnum.equals(TIMESTAMP_WITHOUT_TIME_ZONE) ||
                dataTypeEnum.equals(TIME_WITHOUT_TIME_ZONE) ||
                dataTypeEnum.equals(INTERVAL));
    }

}
