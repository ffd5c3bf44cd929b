/*
 * Produces hex digests of text, encoded as UTF-8, or of raw bytes, using one of the algorithms
 * listed in Algoritimo. A failure to obtain the algorithm or the encoding is logged and rethrown
 * as Falha.
 */
package convergencia.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hash {
	
    private static byte[] gerarHash(byte[] frase,Algoritimo algoritmo) {
        try {
            MessageDigest md = MessageDigest.getInstance(algoritmo.getAlgoritimo());
            md.update(frase);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            Log.error("gerarHash", e);
            throw new Falha(e);
        }
    }



	private static byte[] gerarHash(String frase,Algoritimo algoritmo) {
		try {
			return gerarHash(frase.getBytes("utf-8"),algoritmo);
		} catch (UnsupportedEncodingException e) {
			Log.error("gerarHash", e);
			throw new Falha(e);
		}
	}

	/**
	 * The high nibble is shifted back into place, so the OR rebuilds the unsigned byte, and a '0'
	 * is prefixed when that nibble is zero. Byte 0x0a gives "0a" and byte -1 gives "ff", so
	 * SHA-256 yields 64 lowercase characters.
	 */
	private static String stringHexa(byte[] bytes) {
		StringBuilder s = new StringBuilder();
		for(int i = 0; i < bytes.length; i++) {
			int parteAlta = ((bytes[i] >> 4) & 0xf) << 4;
			int parteBaixa = bytes[i] & 0xf;
			if (parteAlta == 0) s.append('0');
			s.append(Integer.toHexString(parteAlta | parteBaixa));
		}
		return s.toString();
	}

	public static String gerarStringHash(String frase,Algoritimo algoritmo) {
		byte[] dados = gerarHash(frase,algoritmo);
		return stringHexa(dados);
	}
	
        public static String gerarStringHash(byte[] entrada,Algoritimo algoritmo) {
		byte[] dados = gerarHash(entrada,algoritmo);
		return stringHexa(dados);
	}
	
	public enum Algoritimo {
		MD5("MD5"),SHA_1("SHA-1"),SHA_256("SHA-256"); 
		
		private final String algoritimo;
		
		Algoritimo(String algoritimo) {
			this.algoritimo=algoritimo;
		}

		public String getAlgoritimo() {
			return algoritimo;
		}
	}
}
