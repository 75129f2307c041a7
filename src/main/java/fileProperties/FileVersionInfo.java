package fileProperties;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import quavonia.QuavoNia;

/**
 * Le a versao do arquivo na parte fixa (VS_FIXEDFILEINFO) do recurso de versao do Windows.
 */
public class FileVersionInfo {

	private static final int ASSINATURA = 0xFEEF04BD;

	/**
	 * Devolve "a.b.c.d", ou null quando o arquivo nao tem recurso de versao.
	 */
	public static String obterFileVersion(File file) {
		try {
			ByteBuffer dados = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);

			// dwSignature, dwStrucVersion, dwFileVersionMS, dwFileVersionLS
			for (int i = 0; i + 16 <= dados.limit(); i++) {
				if (dados.getInt(i) == ASSINATURA) {
					int ms = dados.getInt(i + 8);
					int ls = dados.getInt(i + 12);
					return (ms >>> 16) + "." + (ms & 0xFFFF) + "." + (ls >>> 16) + "." + (ls & 0xFFFF);
				}
			}
		} catch (Exception ex) {
			QuavoNia.tratarException(ex);
		}
		return null;
	}
}
