/*
 * Static helpers shared by the other classes: running a command through the Windows shell and
 * reading its output, reading text files, collecting regex matches, zero padding, logging
 * exceptions, reading environment variables, and AES with a text key. Command output and file text
 * are both read line by line through lerLinhas. Both AES directions go through aplicarAES, so they
 * share one cipher setup, and a failure there reaches the caller as an unchecked RuntimeException.
 */
package quavonia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import log.LogInstalacao;

/**
 * Rotinas estaticas usadas pelas demais classes.
 */
public class QuavoNia {

	/**
	 * Executa o comando pelo interpretador do Windows (cmd /s /c, que so tira as aspas de fora e
	 * mantem as do comando) e devolve as linhas da saida.
	 */
	public static ArrayList<String> executarComandoCMD(String comando) throws Exception {
		ProcessBuilder pb = new ProcessBuilder("cmd", "/s", "/c", "\"" + comando + "\"");
		// Error output is merged into standard output so that one reader drains both streams and
		// the error lines show up in the returned list.
		pb.redirectErrorStream(true);
		Process processo = pb.start();

		// The output is read to the end before waiting for the process, so a full output pipe
		// cannot leave the child blocked while this thread waits for it.
		ArrayList<String> linhas = lerLinhas(new InputStreamReader(processo.getInputStream()));
		processo.waitFor();
		return linhas;
	}

	/**
	 * Cada linha do arquivo vem seguida de "\n", inclusive a ultima.
	 */
	public static StringBuilder lerArquivoTexto(File arquivo) throws Exception {
		StringBuilder texto = new StringBuilder();
		// FileReader uses the platform default charset.
		for (String linha : lerLinhas(new FileReader(arquivo))) {
			texto.append(linha).append("\n");
		}
		return texto;
	}

	private static ArrayList<String> lerLinhas(Reader leitor) throws IOException {
		ArrayList<String> linhas = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(leitor);
		try {
			String linha;
			while ((linha = reader.readLine()) != null) {
				linhas.add(linha);
			}
		} finally {
			// Closing the BufferedReader also closes the wrapped reader, and the finally block
			// does this even when readLine throws.
			reader.close();
		}
		return linhas;
	}

	public static ArrayList<String> aplicarExpressaoRegular(String expressao, String texto) {
		ArrayList<String> encontrados = new ArrayList<String>();
		// find() returns non-overlapping matches from left to right: for the pattern \d+ on
		// "a1b22", the list is ["1", "22"].
		Matcher matcher = Pattern.compile(expressao).matcher(texto);
		while (matcher.find()) {
			encontrados.add(matcher.group());
		}
		return encontrados;
	}

	/**
	 * Zeros are inserted at the front until the length is reached: ("7", 3) gives "007". Text
	 * already at or over the length comes back unchanged.
	 */
	public static String completarComZerosAEsquerda(String texto, int tamanho) {
		StringBuilder sb = new StringBuilder(texto);
		while (sb.length() < tamanho) {
			sb.insert(0, '0');
		}
		return sb.toString();
	}

	/**
	 * Zeros are appended at the end instead: ("12", 4) gives "1200".
	 */
	public static String completarComZeros(String texto, int tamanho) {
		StringBuilder sb = new StringBuilder(texto);
		while (sb.length() < tamanho) {
			sb.append('0');
		}
		return sb.toString();
	}

	public static void tratarException(Exception ex) {
		tratarException(ex, false);
	}

	/**
	 * Registra a exception no log de instalacao e segue; com exibir, mostra tambem ao usuario.
	 */
	public static void tratarException(Exception ex, boolean exibir) {
		// The message and the throwable are logged at SEVERE, so the stack trace goes into the
		// installation log.
		LogInstalacao.getLOGGER().log(Level.SEVERE, ex.getMessage(), ex);

		if (exibir) {
			StringWriter sw = new StringWriter();
			ex.printStackTrace(new PrintWriter(sw));
			// The whole stack trace, written into a string, is passed to the dialog as its text.
			ExibirErro.exibirErro(null, "Erro", sw.toString());
		}
	}

	public static boolean isVariavelAmbienteConfigurada(String nome) {
		return System.getenv(nome) != null;
	}

	public static String getVariavelAmbiente(String nome) {
		return System.getenv(nome);
	}

	public static byte[] criptografarAES(String texto, String chave) {
		// getBytes() uses the default charset, so non-ASCII text depends on the platform encoding.
		return aplicarAES(Cipher.ENCRYPT_MODE, texto.getBytes(), chave);
	}

	public static byte[] descriptografarAES(byte[] dados, String chave) {
		return aplicarAES(Cipher.DECRYPT_MODE, dados, chave);
	}

	private static byte[] aplicarAES(int modo, byte[] dados, String chave) {
		try {
			// ECB mode uses no IV, so the same text and key always give the same bytes, which
			// Criptografia relies on.
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// The key bytes must be a valid AES key length (16, 24 or 32), otherwise init throws,
			// and that exception is rethrown below as RuntimeException.
			cipher.init(modo, new SecretKeySpec(chave.getBytes(), "AES"));
			return cipher.doFinal(dados);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
