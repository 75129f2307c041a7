/*
 * Gathers the size, last-modified date and a version string for one file when the object is built,
 * so the getters only return stored values. The constructor first settles the helper executable
 * path and its result-file path in shared static fields, each defaulting to the working directory,
 * and then calls carregarInformacoes. For the name PRISMA5_MD.EXE, in any case, the version comes
 * from running the helper and parsing the file it writes. Other .dll and .exe files use
 * FileVersionInfo, and all other files get an empty version.
 */
package fileProperties;

import java.io.File;
import java.util.Date;

import quavonia.QuavoNia;

public class FileProperties {

	private String versionStr;
	private Date lastModifiedDate;
	private Long size;
	private File file;

	/**
	 * These are static and shared by every instance: once set, either by a caller before
	 * construction or by the first constructor, later instances reuse the value.
	 */
	public static String caminhoEXEObterVersao = "";
	public static String caminhoRetornoEXEObterVersao = "";
	public static boolean exigeVersionInfo = true;

	public FileProperties(File file) {
		this.file = file;

		// new File("") resolves to the process working directory, so a working directory of C:\app
		// gives the default C:\app\VersionInfo.exe.
		String caminho = new File("").getAbsolutePath();
		if (caminhoEXEObterVersao.equalsIgnoreCase("")) {
			caminhoEXEObterVersao = caminho;
			if (!caminhoEXEObterVersao.endsWith("\\")) {
				caminhoEXEObterVersao += "\\";
			}
			caminhoEXEObterVersao += "VersionInfo.exe";
		}

		// When exigeVersionInfo is false, construction goes ahead without the helper on disk;
		// otherwise a missing helper throws before any property is read.
		if (exigeVersionInfo && !new File(caminhoEXEObterVersao).exists()) {
			throw new RuntimeException("Não foi localizado o VersionInfo.exe no caminho " + caminhoEXEObterVersao);
		}
		if (caminhoRetornoEXEObterVersao.equalsIgnoreCase("")) {
			caminhoRetornoEXEObterVersao = caminho;
			if (!caminhoRetornoEXEObterVersao.endsWith("\\")) {
				caminhoRetornoEXEObterVersao += "\\";
			}
			caminhoRetornoEXEObterVersao += "VersionInfo.ini";
		}
		carregarInformacoes();
	}

	private void carregarInformacoes() {
		size = file.length();

		if (file.getName().equalsIgnoreCase("PRISMA5_MD.EXE")) {
			try {
				// A stale result file is deleted first, so the existence check below only sees
				// output from this run.
				File ret = new File(caminhoRetornoEXEObterVersao);
				if (ret.exists()) {
					ret.delete();
				}
				QuavoNia.executarComandoCMD("\"" + caminhoEXEObterVersao + "\" \"" + file.getAbsolutePath() + "\"");

				File arquivoRetorno = new File(caminhoRetornoEXEObterVersao);
				if (arquivoRetorno.exists()) {
					String texto = QuavoNia.lerArquivoTexto(arquivoRetorno).toString();
					String fileVersion = QuavoNia.aplicarExpressaoRegular("FileVersion=(.*?)\n", texto).get(0).replaceAll("FileVersion=", "").replaceAll("\n", "");

					String license = "";

					// Any exception while reading the Licence line is absorbed here and leaves the
					// licence empty.
					try {
						license = QuavoNia.aplicarExpressaoRegular("Licence=(.*?)\n", texto).get(0).replaceAll("Licence=", "").replaceAll("\n", "");
					} catch (Exception ex) {
						license = "";
					}

					// A dotted licence loses its dots and is left-padded to 4, while an undotted
					// one is left-padded to 3. completarComZeros then brings either one to 4
					// before it is appended after the file version.
					if (file.getName().equalsIgnoreCase("Prisma5_MD.exe")) {
						if (license.contains(".")) {
							license = license.replace(".", "");
							license = QuavoNia.completarComZerosAEsquerda(license, 4);
						} else {
							license = QuavoNia.completarComZerosAEsquerda(license, 3);
						}
						license = QuavoNia.completarComZeros(license, 4);
						versionStr = fileVersion + "." + license;
					} else {
						versionStr = fileVersion;
					}

					versionStr = versionStr.replaceAll(",", ".").replaceAll(" ", "");
				}
			} catch (Exception ex) {
				QuavoNia.tratarException(ex);
			}
		} else if (file.getName().toUpperCase().endsWith(".DLL") || file.getName().toUpperCase().endsWith(".EXE")) {
			versionStr = FileVersionInfo.obterFileVersion(file);
		}
		// Null here means no branch produced a version, either because of the file type or because
		// the lookup failed, so the getters see an empty string instead.
		if (versionStr == null) {
			versionStr = "";
		}

		lastModifiedDate = new Date(file.lastModified());
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public String getVersionAsStr() {
		return versionStr;
	}

	public Long getSize() {
		return size;
	}

	public File getFile() {
		return file;
	}

}
