/*
 * Calls each library routine once and prints what it returns: enum lookups, file size, version and
 * date, folder lookup, the encrypted password, started services, a user read from JSON, and a
 * thread that runs after another one.
 */
package exemplo;

import java.io.File;
import java.nio.file.Files;

import enums.ComponentType;
import enums.DataTypeEnum;
import enums.FilterOperations;
import enums.Operations;
import enums.WindowsEnum;
import fileProperties.FileProperties;
import fileProperties.RecursoVersao;
import log.LogInstalacao;
import quavonia.LocalizarPastas;
import quavonia.PasswordAES;
import quavonia.ServicesLookup;
import quavonia.Usuario;
import thread.RunnableSincronizado;

/**
 * Chama uma vez cada rotina da biblioteca e mostra o que devolve; rode com stubs/ no PATH.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		System.out.println("ComponentType 52: " + ComponentType.getComponentTypeById(52L));
		System.out.println("Operations 133: " + Operations.getOperationById(133L).getOperacao());
		DataTypeEnum tipo = DataTypeEnum.getDataTypeEnumByID(2);
		System.out.println("Tipo 2: " + tipo.getNome() + ", data: " + DataTypeEnum.isDate(tipo));
		for (FilterOperations op : FilterOperations.getOperacoesDate()) {
			System.out.println("  " + op.getDescricao() + ": " + op.getOperacao());
		}
		System.out.println("Windows: " + WindowsEnum.getWindowsEnum("Windows 8"));

		File pasta = Files.createTempDirectory("exemplo").toFile();
		// Both static paths must be set before a FileProperties is built, because construction
		// runs the version tool and fails when the tool is missing.
		FileProperties.caminhoEXEObterVersao = new File("stubs/VersionInfo.exe").getAbsolutePath();
		FileProperties.caminhoRetornoEXEObterVersao = new File("VersionInfo.ini").getAbsolutePath();
		// The executable carries its version in FileVersion and Licence strings, which
		// FilePropertiesTest expects to read as 5.1.0.7.0123. The dll carries it in the fixed
		// part: 0x00020003 and 0x00040005 give 2.3.4.5.
		File exe = RecursoVersao.escrever(new File(pasta, "Prisma5_MD.exe"), 0, 0, "FileVersion", "5, 1, 0, 7", "Licence", "12.3");
		File dll = RecursoVersao.escrever(new File(pasta, "biblioteca.dll"), 0x00020003, 0x00040005);
		for (File arquivo : new File[] { exe, dll }) {
			FileProperties fp = new FileProperties(arquivo);
			System.out.println(arquivo.getName() + ": " + fp.getSize() + " bytes, versao " + fp.getVersionAsStr() + ", " + fp.getLastModifiedDate());
		}

		LogInstalacao.getLOGGER().info("Exemplo executado");
		System.out.println("Pasta EXE: " + LocalizarPastas.obterPastaFarmafacilEXE());
		System.out.println("Pasta Config: " + LocalizarPastas.obterPastaConfig());
		System.out.println("farmafacil.ini: " + LocalizarPastas.localizarIniFireBird());

		// The password is kept encrypted; descripto returns "segredo" again.
		PasswordAES senha = new PasswordAES("segredo");
		System.out.println("Senha em Base64: " + senha.getPassAsBase64() + ", texto: " + senha.descripto());

		System.out.println("Servicos iniciados: " + ServicesLookup.obterservicosIniciados());
		System.out.println("PostgreSQL iniciado: " + ServicesLookup.isPostgresIniciado());

		// The JSON must hold the keys CNPJ, SENHA and SERIALHD, otherwise parsing throws
		// JSONException.
		Usuario usuario = Usuario.getUsuarioFromJSON("{\"CNPJ\":\"00.000.000/0000-00\",\"SENHA\":\"senha\",\"SERIALHD\":\"serial\"}");
		System.out.println("Usuario: " + usuario + ", autenticado: " + usuario.autenticarUsuario());

		Thread anterior = new Thread(() -> System.out.println("Thread anterior terminou"));
		// The runnable starts the thread it is given and runs iniciar only after that thread ends,
		// so "Thread anterior terminou" is printed first.
		Thread seguinte = new Thread(new RunnableSincronizado(anterior) {
			@Override
			public void iniciar() {
				System.out.println("Executado depois da thread anterior");
			}
		});
		seguinte.start();
		// The join keeps main from returning before the ordered output is printed.
		seguinte.join();
	}
}
