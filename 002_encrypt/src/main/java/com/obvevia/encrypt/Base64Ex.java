package com.obvevia.encrypt;

import java.util.Base64;

/**
 * Standard Base64 for the encrypted password text.
 */
public class Base64Ex {

	public String encode(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	public byte[] decode(String text) {
		return Base64.getDecoder().decode(text);
	}
}
