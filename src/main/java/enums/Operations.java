/*
 * Pairs short operation codes with domain value ids, with Lombok generating getters for both
 * fields; lookup by id goes through getOperationById.
 */
package enums;

import lombok.Getter;

public enum Operations {

    INSERT("I",131L),
    UPDATE("A",132L),
    DELETE("D",133L),
    BEFOREPOST("BP",45L),
    AFTERPOST("AP",46L);

    @Getter
    private String operacao;
    @Getter
    private Long idDomainValueType;

    Operations(String operacao, Long idDomainValueType){
        this.operacao = operacao;
        this.idDomainValueType = idDomainValueType;
    }

    /**
     * Null returns null; otherwise ids are compared as decimal text, so 132 returns UPDATE and an
     * unknown id returns null.
     */
    public static Operations getOperationById(Long idDomainValueType){

        if (idDomainValueType == null)
            return null;

        for (Operations operations : Operations.values()){
            if (operations.getIdDomainValueType().toString().equalsIgnoreCase(idDomainValueType.toString()))
                return operations;
        }
        return null;
    }

}
