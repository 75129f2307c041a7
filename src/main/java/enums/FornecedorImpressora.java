/*
 * Identifies printer vendors by numeric id; the lookup throws rather than returning null for a
 * missing or unknown id.
 */
package enums;

public enum FornecedorImpressora {

    BEMATECH(179L, "Bematech" ),
    DARUMA(180L, "Daruma" );

    private Long id;
    private String nome;

    FornecedorImpressora(Long id, String nome){
        this.id = id;
        this.nome = nome;
    }

    /**
     * For example, 179 returns BEMATECH, while 181 reaches the final throw.
     */
    public static FornecedorImpressora getFornecedorImpressoraByID(Long id){
        if(id == null)
            throw new RuntimeException("Não existe o fornecedor com id = null!");

        for (FornecedorImpressora fornecedor : FornecedorImpressora.values())
            if (fornecedor.id.toString().equalsIgnoreCase(id.toString()))
                return fornecedor;

        throw new RuntimeException("Não existe o fornecedor selecionado!");
    }
}
