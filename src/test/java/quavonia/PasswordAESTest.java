/*
 * Checks that PasswordAES stores the password encrypted, returns the original text, exposes the
 * bytes as Base64, and compares instances by their encrypted bytes.
 */
package quavonia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;

public class PasswordAESTest {

	@Test
	public void guardaCriptografadaEDevolveTexto() {
		PasswordAES senha = new PasswordAES("segredo");

		// The stored bytes differ from the plain text bytes.
		assertFalse(Arrays.equals("segredo".getBytes(), senha.getPass()));
		assertEquals("segredo", senha.descripto());
		// o pom define CHAVE_CRIPTOGRAFIA_AES para os testes
		assertFalse(Arrays.equals(QuavoNia.criptografarAES("segredo", "AES_KEY_16_BYTES"), senha.getPass()));
		// The Base64 form decodes back to exactly the stored bytes.
		assertArrayEquals(senha.getPass(), Base64.getDecoder().decode(senha.getPassAsBase64()));
	}

	@Test
	public void comparaPelosBytesCriptografados() {
		PasswordAES senha = new PasswordAES("segredo");
		PasswordAES outra = new PasswordAES();
		outra.setPass("segredo");

		// A password set with setPass, or built from the raw stored bytes, equals one built from
		// the same text.
		assertTrue(senha.equals(outra));
		assertTrue(senha.equals(new PasswordAES(senha.getPass())));
		assertFalse(senha.equals(new PasswordAES("outra")));
	}
}
