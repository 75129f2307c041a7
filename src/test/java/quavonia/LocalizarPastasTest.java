/*
 * Checks the installation folder and the subfolders derived from it, and that the ini file is
 * found only when it exists.
 */
package quavonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;

public class LocalizarPastasTest {

	// as pastas sao montadas com "\\"; fora do Windows a comparacao usa "/"
	private static String caminho(File pasta) {
		// Backslashes become slashes, repeated slashes are collapsed and a trailing slash is
		// dropped: C:\A\\B\ becomes C:/A/B.
		return pasta.getAbsolutePath().replace('\\', '/').replaceAll("/+", "/").replaceAll("/$", "");
	}

	@Test
	public void derivaPastasDaRaiz() throws Exception {
		// EXE, Config and instaladorPrisma are all resolved under the same root.
		assertEquals(caminho(new File("C:\\FarmaFacil")), caminho(LocalizarPastas.obterPastaInstalacaoFarmaFacil()));
		assertEquals(caminho(new File("C:\\FarmaFacil\\EXE")), caminho(LocalizarPastas.obterPastaFarmafacilEXE()));
		assertEquals(caminho(new File("C:\\FarmaFacil\\Config")), caminho(LocalizarPastas.obterPastaConfig()));
		assertEquals(caminho(new File("C:\\FarmaFacil\\instaladorPrisma")), caminho(LocalizarPastas.obterPastaInstalador()));

		// Returns null while the ini file is absent.
		assertNull(LocalizarPastas.localizarIniFireBird());
		// The drive path is joined to the subpath with no separator between them, so it has to end
		// in one.
		File ini = new File(LocalizarPastas.obterDriverInstalacaoFarmaFacil().getAbsolutePath() + "FarmaFacil\\EXE\\farmafacil.ini");
		ini.createNewFile();
		try {
			assertEquals(ini.getAbsoluteFile(), LocalizarPastas.localizarIniFireBird().getAbsoluteFile());
		} finally {
			// Deleted in finally so the null check still holds on the next run.
			ini.delete();
		}
	}
}
