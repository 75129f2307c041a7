package quavonia;

public class Criptografia {

	/**
	 * Texto hexadecimal do AES com a chave de PasswordAES; o mesmo texto da sempre o mesmo resultado.
	 */
	public static String criptografar(String texto) {
		StringBuilder hex = new StringBuilder();
		for (byte b : QuavoNia.criptografarAES(texto, PasswordAES.CHAVE_CRIPTOGRAFIA_AES)) {
			hex.append(String.format("%02X", b));
		}
		return hex.toString();
	}
}
