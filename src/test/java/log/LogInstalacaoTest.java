/*
 * Checks that the installation logger writes a record to log_instalacao.txt and removes the oldest
 * file in LOGs when it adds its own.
 */
package log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class LogInstalacaoTest {

	@Test
	public void gravaRegistroEMantemDezArquivos() throws Exception {
		File pasta = new File("LOGs");
		pasta.mkdirs();
		for (File f : pasta.listFiles()) {
			f.delete();
		}
		for (int i = 0; i < 10; i++) {
			File f = new File(pasta, "antigo_" + i + ".txt");
			f.createNewFile();
			// The timestamps rise with i, so antigo_0 is the oldest file.
			f.setLastModified(1000000000L * (i + 1));
		}
		File arquivoLog = new File(pasta.getAbsolutePath() + "\\log_instalacao.txt");
		// The old log is deleted so that the content check sees only this run.
		arquivoLog.delete();

		LogInstalacao.getLOGGER().info("registro de teste");

		// Ten old files plus the new log: the oldest is removed and antigo_1 stays.
		assertFalse(new File(pasta, "antigo_0.txt").exists());
		assertTrue(new File(pasta, "antigo_1.txt").exists());
		assertTrue(new String(Files.readAllBytes(arquivoLog.toPath())).contains("registro de teste"));
	}
}
