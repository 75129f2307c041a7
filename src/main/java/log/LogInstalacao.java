/*
 * Attaches a file handler to a shared logger the first time getLOGGER runs. The log goes to a
 * fresh, numbered file inside a LOGs folder under the working directory.
 */
package log;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Logger;

import quavonia.QuavoNia;

public class LogInstalacao {

	private static final Logger LOGGER = Logger.getLogger(LogInstalacao.class.getName());

	private static boolean configurarLog = true;

	/**
	 * Configura o log na primeira chamada; com 10 arquivos na pasta LOGs
	 * remove o de modificação mais antiga.
	 */

	public static Logger getLOGGER() {
		if (configurarLog) {
			try {
				// The flag is cleared before any work, so a failure is reported once and later
				// calls return the logger without trying again.
				configurarLog = false;

				File pastaLogs = new File("LOGs");
				if (!pastaLogs.exists()) {
					pastaLogs.mkdirs();
				}

				if (pastaLogs.listFiles().length == 10) {
					File arquivoMaisAntigo = null;
					for (File f : pastaLogs.listFiles()) {
						if (arquivoMaisAntigo == null) {
							arquivoMaisAntigo = f;
						} else if (arquivoMaisAntigo.lastModified() > f.lastModified()) {
							arquivoMaisAntigo = f;
						}
					}
					arquivoMaisAntigo.delete();
				}

				String path = new File("LOGs").getAbsolutePath() + "\\log_instalacao.txt";
				int i = 0;
				File pathF = new File(path);
				// Picks the first free name: log_instalacao.txt, then log_instalacao_1.txt, _2 and
				// so on.
				while (pathF.exists()) {
					pathF = new File(path.replace(".txt", "_" + ++i + ".txt"));
				}
				path = pathF.getAbsolutePath();
				LOGGER.addHandler(new FileHandler(path));
			} catch (Exception ex) {
				QuavoNia.tratarException(ex);
			}
		}
		return LOGGER;

	}

}
