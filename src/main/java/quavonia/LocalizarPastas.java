/*
 * Builds Windows paths for the FarmaFacil installation and its subfolders, caching most of them in
 * static fields after first use. The root drive is fixed at C:\. When the environment variable
 * PRISMA_FARMAFACIL_USERPATH equals SIM, in any case, the user's home folder takes its place. The
 * EXE, instaladorPrisma and Config folders all derive from obterPastaInstalacaoFarmaFacil.
 */
package quavonia;

import java.io.File;

public class LocalizarPastas {

	private static File pastaRaiz = null;
	private static File pastaFarmaFacil = null;
	private static File pastaInstalador = null;
	private static File pastaFarmafacilEXE = null;

	
	/**
	 * Unlike the cached lookups, this one is recomputed on each call and returns null when
	 * farmafacil.ini is missing. With the variable set, a home of C:\Users\x gives
	 * C:\Users\x\\FarmaFacil\EXE\farmafacil.ini.
	 */
	public static File localizarIniFireBird() {
		String driverInstalacao = obterDriverInstalacaoFarmaFacil().getAbsolutePath();

		try {
			if (QuavoNia.isVariavelAmbienteConfigurada("PRISMA_FARMAFACIL_USERPATH") && QuavoNia.getVariavelAmbiente("PRISMA_FARMAFACIL_USERPATH").equalsIgnoreCase("SIM")) {
				String userHome = System.getProperty("user.home");
				if (!userHome.endsWith("\\")) {
					userHome += "\\";
				}
				driverInstalacao = userHome + "\\";
			}
		} catch (Exception ex) {
			QuavoNia.tratarException(ex, true);
		}

		// verifica se o arquivo existe
		File arquivoIni = new File(driverInstalacao + "FarmaFacil\\EXE\\farmafacil.ini");
		if (arquivoIni.exists()) {
			return arquivoIni;
		}

		return null;

	}

    public static File obterPastaConfig(){
        String caminho = obterPastaInstalacaoFarmaFacil().getAbsolutePath();
        if (!caminho.endsWith("\\")) {
            caminho += "\\";
        }

        return new File(caminho + "\\Config");
    }

	public static File obterPastaInstalacaoFarmaFacil() {
		// Computed once, so later changes to the environment variable or to user.home do not
		// affect the cached folder.
		if (pastaFarmaFacil == null) {
			String caminho = "";

			try {
				if (QuavoNia.isVariavelAmbienteConfigurada("PRISMA_FARMAFACIL_USERPATH") && QuavoNia.getVariavelAmbiente("PRISMA_FARMAFACIL_USERPATH").equalsIgnoreCase("SIM")) {
					String userHome = System.getProperty("user.home");
					if (!userHome.endsWith("\\")) {
						userHome += "\\";
					}
					caminho = userHome;
				} else {
					caminho = obterDriverInstalacaoFarmaFacil().getAbsolutePath();
				}
			} catch (Exception ex) {
				// On failure caminho stays empty, so the folder becomes the relative path
				// FarmaFacil\, resolved against the working directory.
				QuavoNia.tratarException(ex);
			}
			if (!caminho.endsWith("\\")) {
				caminho += "\\";
			}
			pastaFarmaFacil = new File(caminho + "FarmaFacil\\");
		}
		return pastaFarmaFacil;
	}

	public static File obterPastaFarmafacilEXE() {
		if (pastaFarmafacilEXE == null) {
			String caminho = obterPastaInstalacaoFarmaFacil().getAbsolutePath();

			if (!caminho.endsWith("\\")) {
				caminho += "\\";
			}
			pastaFarmafacilEXE = new File(caminho + "EXE\\");
		}
		return pastaFarmafacilEXE;
	}

	public static File obterPastaInstalador() {
		if (pastaInstalador == null) {
			String caminho = obterPastaInstalacaoFarmaFacil().getAbsolutePath();
			if (!caminho.endsWith("\\")) {
				caminho += "\\";
			}
			pastaInstalador = new File(caminho + "instaladorPrisma\\");
		}
		return pastaInstalador;
	}
	
	public static File obterDriverInstalacaoFarmaFacil() {
		if (pastaRaiz == null) {
			pastaRaiz = new File("C:\\");
		}
		return pastaRaiz;
	}
	
}
