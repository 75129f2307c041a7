/*
 * Holds a CNPJ, a password and a disk serial as one record that converts to and from a JSON object
 * with the keys CNPJ, SENHA and SERIALHD. autenticarUsuario encrypts fixed reference values with
 * Criptografia and compares them to the stored fields, so a match needs the fields to hold
 * encrypted text.
 */
package quavonia;

import org.json.JSONObject;

public class Usuario {

	private String cnpj;
	private String senha;
	private String serialHD;

	public Usuario() {}

	private Usuario(String cnpj, String senha, String serialHD) {
		this.cnpj = cnpj;
		this.senha = senha;
		this.serialHD = serialHD;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getSerialHD() {
		return serialHD;
	}

	public void setSerialHD(String serialHD) {
		this.serialHD = serialHD;
	}

	/**
	 * All three fields must match, ignoring case.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Usuario) {
			Usuario usu = (Usuario) obj;
			return usu.getCnpj().equalsIgnoreCase(this.getCnpj()) && usu.getSenha().equalsIgnoreCase(this.getSenha()) && usu.getSerialHD().equalsIgnoreCase(this.getSerialHD());
		}
		return false;
	}

	/**
	 * getString requires all three keys. toString writes the same keys, so its output can be read
	 * back here.
	 */
	public static Usuario getUsuarioFromJSON(JSONObject jSONObject) {
		String cnpj = jSONObject.getString("CNPJ");
		String senha = jSONObject.getString("SENHA");
		String serialhd = jSONObject.getString("SERIALHD");

		return new Usuario(cnpj, senha, serialhd);
	}

	public static Usuario getUsuarioFromJSON(String textoJSON) {
		return getUsuarioFromJSON(new JSONObject(textoJSON));
	}

	@Override
	public String toString() {
		JSONObject jSONObject = new JSONObject();
		jSONObject.put("CNPJ", cnpj);
		jSONObject.put("SENHA", senha);
		jSONObject.put("SERIALHD", serialHD);
		return jSONObject.toString();
	}

	/**
	 * Each reference value is encrypted on every call and compared against the stored field,
	 * ignoring case.
	 */
	public boolean autenticarUsuario() {
		String cnpjAux = Criptografia.criptografar("11.222.333/0001-44");
		String senhaAux = Criptografia.criptografar("SENHA_PLACEHOLDER");
		String serialAux = Criptografia.criptografar("SERIAL_PLACEHOLDER");

		return cnpjAux.equalsIgnoreCase(this.cnpj) && senhaAux.equalsIgnoreCase(this.senha) && serialAux.equalsIgnoreCase(this.serialHD);
	}
}
