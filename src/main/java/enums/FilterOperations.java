/*
 * Pairs each filter choice's display label with the SQL operator text it stands for, and builds
 * per-type lists of the choices a filter may offer. Each list method returns a new ArrayList, so a
 * caller can change its list without affecting other callers.
 */
package enums;

import java.util.ArrayList;
import java.util.List;

public enum FilterOperations {

    /**
     * The first argument is the label shown to the user and the second is the operator fragment;
     * 'between' takes two operands and the null checks take none, unlike the rest.
     */
    IGUAL("Igual" ,"="),
    MAIOR_QUE("Maior que",">"),
    MENOR_QUE("Menor que","<"),
    CONTEM("Contém","like"),
    ENTRE("Entre","between"),
    NULO("Nulo","is null"),
    NAO_NULO("Não nulo","is not null");

    private String descricao;
    private String operacao;

    FilterOperations(String descricao, String operacao){
        this.descricao = descricao;
        this.operacao = operacao;
    }

    /**
     * List order is the order the choices are offered; numeric filters get every operation except
     * CONTEM, with ENTRE second.
     */
    public static List<FilterOperations> getOperacoesNumericas(){

        List<FilterOperations> listaOperacoes = new ArrayList<>();

        listaOperacoes.add(FilterOperations.IGUAL);
        listaOperacoes.add(FilterOperations.ENTRE);
        listaOperacoes.add(FilterOperations.MAIOR_QUE);
        listaOperacoes.add(FilterOperations.MENOR_QUE);
        listaOperacoes.add(FilterOperations.NULO);
        listaOperacoes.add(FilterOperations.NAO_NULO);

        return listaOperacoes;
    }

    /**
     * Text columns get CONTEM first and no ordering or range operators.
     */
    public static List<FilterOperations> getOperacoesString(){
        List<FilterOperations> listaOperacoes = new ArrayList<>();

        listaOperacoes.add(FilterOperations.CONTEM);
        listaOperacoes.add(FilterOperations.IGUAL);
        listaOperacoes.add(FilterOperations.NULO);
        listaOperacoes.add(FilterOperations.NAO_NULO);

        return listaOperacoes;
    }

    /**
     * Dates get the same set as numbers, but ENTRE comes after the comparisons.
     */
    public static List<FilterOperations> getOperacoesDate(){
        List<FilterOperations> listaOperacoes = new ArrayList<>();

        listaOperacoes.add(FilterOperations.IGUAL);
        listaOperacoes.add(FilterOperations.MAIOR_QUE);
        listaOperacoes.add(FilterOperations.MENOR_QUE);
        listaOperacoes.add(FilterOperations.ENTRE);
        listaOperacoes.add(FilterOperations.NULO);
        listaOperacoes.add(FilterOperations.NAO_NULO);

        return listaOperacoes;
    }

    /**
     * Boolean filters allow equality only.
     */
    public static List<FilterOperations> getOperacoesBoolean(){
        List<FilterOperations> listaOperacoes = new ArrayList<>();

        listaOperacoes.add(FilterOperations.IGUAL);

        return listaOperacoes;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * These setters change the enum constant itself, which is shared across the program, so a new
     * label or operator is seen by every later caller.
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getOperacao() {
        return operacao;
    }

    public void setOperacao(String operacao) {
        this.operacao = operacao;
    }
}
