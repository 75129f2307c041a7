package fileProperties;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Escreve um arquivo com a parte fixa de um recurso de versao do Windows e as strings UTF-16
 * chave/valor informadas.
 */
public class RecursoVersao {

	public static File escrever(File arquivo, int versaoMS, int versaoLS, String... chavesValores) throws IOException {
		ByteBuffer bb = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
		bb.put("MZ".getBytes());
		bb.position(64);
		bb.putInt(0xFEEF04BD).putInt(0x00010000).putInt(versaoMS).putInt(versaoLS);

		for (int i = 0; i < chavesValores.length; i += 2) {
			// wLength, wValueLength e wType (1 = texto)
			bb.putShort((short) 64).putShort((short) chavesValores[i + 1].length()).putShort((short) 1);
			texto(bb, chavesValores[i]);
			texto(bb, chavesValores[i + 1]);
		}
		Files.write(arquivo.toPath(), Arrays.copyOf(bb.array(), bb.position()));
		return arquivo;
	}

	private static void texto(ByteBuffer bb, String texto) {
		bb.put((texto + "\0").getBytes(StandardCharsets.UTF_16LE));
		while (bb.position() % 4 != 0) {
			bb.put((byte) 0);
		}
	}
}
