/*
 * Checks that Usuario reads and writes JSON, compares values case-insensitively, and refuses to
 * authenticate wrong, null or plain values.
 */
package quavonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;

public class UsuarioTest {

	@Test
	public void leEGravaJSON() {
		Usuario usuario = Usuario.getUsuarioFromJSON("{\"CNPJ\":\"1a\",\"SENHA\":\"s\",\"SERIALHD\":\"x\"}");

		// toString writes JSON that reads back as an equal user.
		assertEquals(usuario, Usuario.getUsuarioFromJSON(usuario.toString()));
		// Equality ignores the case of the values.
		assertEquals(usuario, Usuario.getUsuarioFromJSON("{\"CNPJ\":\"1A\",\"SENHA\":\"S\",\"SERIALHD\":\"X\"}"));
		assertNotEquals(usuario, Usuario.getUsuarioFromJSON("{\"CNPJ\":\"1a\",\"SENHA\":\"s\",\"SERIALHD\":\"y\"}"));
		// JSON without SENHA and SERIALHD throws.
		assertThrows(JSONException.class, () -> Usuario.getUsuarioFromJSON("{\"CNPJ\":\"1a\"}"));
	}

	@Test
	public void autenticacaoRecusaValoresErradosNulosESemCriptografia() {
		Usuario usuario = new Usuario();
		// A new user with only null fields is not authenticated.
		assertFalse(usuario.autenticarUsuario());

		// Values encrypted with Criptografia are still refused.
		usuario.setCnpj(Criptografia.criptografar("00.000.000/0000-00"));
		usuario.setSenha(Criptografia.criptografar("senha"));
		usuario.setSerialHD(Criptografia.criptografar("serial"));
		assertFalse(usuario.autenticarUsuario());

		// Plain, unencrypted values are refused as well.
		usuario.setCnpj("11.222.333/0001-44");
		usuario.setSenha("SENHA_PLACEHOLDER");
		usuario.setSerialHD("SERIAL_PLACEHOLDER");
		assertFalse(usuario.autenticarUsuario());
	}
}
