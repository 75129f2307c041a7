/*
 * Lists running Windows services by running net start and trimming its output, and checks by name
 * prefix whether a given service is running.
 */
package quavonia;

import java.util.ArrayList;

public class ServicesLookup {
    public static ArrayList<String> obterservicosIniciados(){

        ArrayList<String> retorno = null;

        try {
            retorno = QuavoNia.executarComandoCMD("net start");
        } catch (Exception ex) {
            System.out.println("Erro ao rodar net start");
            return null;
        }

        // descarta as linhas de cabecalho e de rodape da saida do net start
        retorno.remove(0);
        retorno.remove(0);

        retorno.remove(retorno.size()-1);
        retorno.remove(retorno.size()-1);

        return retorno;
    }

    public static boolean isServicoIniciado(String nomeServico){

        ArrayList<String> servicos = obterservicosIniciados();
        // A failed command counts as not running.
        if (servicos == null) return false;

        for (String servico: servicos) {
            // Matches a case-insensitive prefix on trimmed lines, so "postgresql" matches any
            // service whose name begins with it, such as a versioned one.
            if(servico.toLowerCase().trim().startsWith(nomeServico.toLowerCase())) return true;
        }

        return false;
    }
    public static boolean isPostgresIniciado(){
        return isServicoIniciado("postgresql");
    }

}
