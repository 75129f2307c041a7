/*
 * Checks that FileProperties reports size, modified date and version for plain files, dlls and
 * executables. Every test runs the version tool through static paths set once per class, and tests
 * that change the tool path restore it afterwards.
 */
package fileProperties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilePropertiesTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@BeforeClass
	public static void apontarVersionInfo() {
		// The build sets basedir, so the tool is found there; the ini file is resolved against the
		// working directory.
		FileProperties.caminhoEXEObterVersao = new File(System.getProperty("basedir"), "stubs/VersionInfo.exe").getAbsolutePath();
		FileProperties.caminhoRetornoEXEObterVersao = new File("VersionInfo.ini").getAbsolutePath();
	}

	@Test
	public void arquivoComumTemTamanhoDataESemVersao() throws Exception {
		File arquivo = pasta.newFile("dados.txt");
		Files.write(arquivo.toPath(), "12345".getBytes());
		// The value is milliseconds since the epoch, and the same value must come back as a Date.
		arquivo.setLastModified(1500000000000L);

		FileProperties fp = new FileProperties(arquivo);
		assertEquals(Long.valueOf(5), fp.getSize());
		assertEquals(new Date(1500000000000L), fp.getLastModifiedDate());
		// A file with no version resource gives an empty string, not null.
		assertEquals("", fp.getVersionAsStr());
	}

	@Test
	public void dllTemVersaoDoRecurso() throws Exception {
		File dll = RecursoVersao.escrever(pasta.newFile("biblioteca.dll"), 0x00020003, 0x00040005);
		// The high words of 0x00020003 and 0x00040005 give 2 and 4, and the low words give 3 and
		// 5, so the version is 2.3.4.5.
		assertEquals("2.3.4.5", new FileProperties(dll).getVersionAsStr());

		File semRecurso = pasta.newFile("vazio.exe");
		// An empty file also gives "".
		assertEquals("", new FileProperties(semRecurso).getVersionAsStr());
	}

	@Test
	public void executavelJuntaVersaoELicenca() throws Exception {
		// Each executable sits in its own folder because all three share one file name.
		File exe = new File(pasta.newFolder("comPonto"), "Prisma5_MD.exe");
		RecursoVersao.escrever(exe, 0, 0, "FileVersion", "5, 1, 0, 7", "Licence", "12.3");
		// Commas and spaces in FileVersion become dots, and the Licence becomes four digits: 12.3
		// gives 0123 and 45 gives 0450.
		assertEquals("5.1.0.7.0123", new FileProperties(exe).getVersionAsStr());

		exe = new File(pasta.newFolder("semPonto"), "Prisma5_MD.exe");
		RecursoVersao.escrever(exe, 0, 0, "FileVersion", "5.1.0.7", "Licence", "45");
		assertEquals("5.1.0.7.0450", new FileProperties(exe).getVersionAsStr());

		exe = new File(pasta.newFolder("semVersao"), "Prisma5_MD.exe");
		RecursoVersao.escrever(exe, 0, 0, "Licence", "45");
		// Without a FileVersion string the result is empty, even when a Licence is present.
		assertEquals("", new FileProperties(exe).getVersionAsStr());
	}

	@Test
	public void versionInfoEmPastaComEspaco() throws Exception {
		// The space in the folder name checks that a tool path containing spaces still runs.
		File versionInfo = new File(pasta.newFolder("com espaco"), "VersionInfo.exe");
		Files.copy(new File(FileProperties.caminhoEXEObterVersao).toPath(), versionInfo.toPath());
		versionInfo.setExecutable(true);
		File exe = RecursoVersao.escrever(new File(pasta.newFolder("exe"), "Prisma5_MD.exe"), 0, 0, "FileVersion", "5.1.0.7", "Licence", "45");
		// The static path is saved and restored in finally so that later tests keep the working
		// tool.
		String caminho = FileProperties.caminhoEXEObterVersao;
		FileProperties.caminhoEXEObterVersao = versionInfo.getAbsolutePath();
		try {
			assertEquals("5.1.0.7.0450", new FileProperties(exe).getVersionAsStr());
		} finally {
			FileProperties.caminhoEXEObterVersao = caminho;
		}
	}

	@Test
	public void semVersionInfoLancaExcecao() throws Exception {
		File arquivo = pasta.newFile("dados.txt");
		String caminho = FileProperties.caminhoEXEObterVersao;
		// No tool exists at this path, so the constructor must throw.
		FileProperties.caminhoEXEObterVersao = new File(pasta.getRoot(), "VersionInfo.exe").getAbsolutePath();
		try {
			assertThrows(RuntimeException.class, () -> new FileProperties(arquivo));
		} finally {
			FileProperties.caminhoEXEObterVersao = caminho;
		}
	}
}
