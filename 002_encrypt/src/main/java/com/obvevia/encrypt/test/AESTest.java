/*
 * Decrypts a fixed encoded string through AES.getDecryptedString and prints the result when it is
 * non-null.
 */
package com.obvevia.encrypt.test;

import com.obvevia.encrypt.AES;

public class AESTest {
	
	
	public static void main(String[] args) throws Exception {
		AES aes = new AES();
		String passWord = AES.getDecryptedString("iekBG1GaglYEdT==");		
		if (passWord != null) {
			System.out.print("PassWord: " + passWord);
		}
	}

}
