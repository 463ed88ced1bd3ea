/*
 * Encrypts and decrypts strings with AES in CFB8 mode, using a key and an IV built from two fixed
 * long seeds. It also offers a console tool that reads a password twice and prints it encrypted.
 * getEncryptedString and getDecryptedString each create a fresh instance, run encrypt or decrypt,
 * and convert through the shared Base64Ex encoder, so both directions use the same key and IV.
 * Text is converted with the platform default charset, so decryption must run under the same
 * charset as encryption.
 */
package com.obvevia.encrypt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	public static String ALGORITHM = "AES/CFB8/NoPadding";
	public static String KEY_ALGORITHM = "AES";
	private long seed1 = 2625707544391741708L;
	private long seed2 = 4536130140990670748L;
	protected static Base64Ex Base64 = new Base64Ex();
	private static boolean stop;

	/**
	 * Each byte i takes the low eight bits of value shifted right by i bits, giving an 8-byte
	 * array.
	 */
	public byte[] toArray(long value) {
		byte[] bytes = new byte[8];

		for (int i = 0; i < 8; ++i) {
			bytes[i] = (byte) (value >>> i & 255L);
		}

		return bytes;
	}

	// 16-byte key derived from both seeds
	public byte[] getKey() {
		return this.getParm(this.seed1 ^ this.seed2, this.seed2 | this.seed1);
	}

	/**
	 * Concatenates the two 8-byte arrays, yielding the 16 bytes that both an AES-128 key and the
	 * CFB IV require.
	 */
	public byte[] getParm(long first, long second) {
		byte[] firstBytes = this.toArray(first);
		byte[] secondBytes = this.toArray(second);
		byte[] combined = new byte[firstBytes.length + secondBytes.length];
		System.arraycopy(firstBytes, 0, combined, 0, firstBytes.length);
		System.arraycopy(secondBytes, 0, combined, firstBytes.length, secondBytes.length);
		return combined;
	}

	// IV built from the raw seeds
	public AlgorithmParameterSpec getParm() {
		return new IvParameterSpec(this.getParm(this.seed1, this.seed2));
	}

	/**
	 * With NoPadding in CFB8 the output is the same length as the input; any failure is printed
	 * and null is returned.
	 */
	private byte[] encrypt(byte[] input) {
		byte[] output = null;

		try {
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			SecretKeySpec keySpec = new SecretKeySpec(this.getKey(),
					KEY_ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, this.getParm());
			output = cipher.doFinal(input);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return output;
	}

	/**
	 * Mirrors encrypt with the same key and IV, and returns null if the cipher fails.
	 */
	public byte[] decrypt(byte[] input) {
		byte[] output = null;

		try {
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			SecretKeySpec keySpec = new SecretKeySpec(this.getKey(),
					KEY_ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, keySpec, this.getParm());
			output = cipher.doFinal(input);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return output;
	}

	public static void debug(String message) {
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception {
		// Only the single argument encrypt_password starts the prompt loop; anything else prints
		// usage.
		if (args.length == 1 && args[0].equals("encrypt_password")) {
			InputStreamReader inputStreamReader = new InputStreamReader(
					System.in);
			BufferedReader reader = new BufferedReader(inputStreamReader);
			String encryptedPassword = "";
			String confirmPassword = "";

			try {
				int attempts = 0;

				while (true) {
					++attempts;
					System.out.println("Please enter password for encryption:");
					encryptedPassword = readPassword("", reader);
					System.out.println("Please confirm password:");
					confirmPassword = readPassword("", reader);
					// Leaves the loop on a match or on the third attempt; if the third pair still
					// differs, the inner check prints a mismatch message and exits.
					if (confirmPassword.equals(encryptedPassword)
							|| attempts >= 3) {
						if (!confirmPassword.equals(encryptedPassword) && attempts >= 3) {
							System.out.println("Passwords do not match.");
							System.exit(0);
						}

						if (encryptedPassword != null) {
							encryptedPassword = getEncryptedString(encryptedPassword);
							System.out.println("Your password is encrypted as:");
							System.out.println(encryptedPassword);
							System.out.println();
							System.out
									.println("For security reasons, please close the console now.");
						}

						return;
					}

					System.out.println("Passwords do not match. Try again");
				}
			} catch (Exception e) {
				System.out.println("There is an error in the encrypted password operation! " + e.getMessage());
			}
		} else {
			System.out.println("Incorrect number of parameters.");
			System.out.println("Correct Usage: java "
					+ AES.class.getCanonicalName() + " encrypt_password ");
		}
	}

	/**
	 * An EraserThread built from the prompt runs on its own thread while readLine blocks, and
	 * stopMasking is called after the read even if it throws.
	 */
	private static String readPassword(String prompt, BufferedReader in) {
		EraserThread eraser = new EraserThread(prompt);
		Thread mask = new Thread(eraser);
		mask.start();
		String password = "";

		try {
			password = in.readLine();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		eraser.stopMasking();
		return password;
	}

	/**
	 * A null input returns the marker NULL_STRING instead of ciphertext.
	 */
	public static String getEncryptedString(String password) {
		if (password == null) {
			return "NULL_STRING";
		} else {
			AES aes = new AES();
			byte[] encrypted = aes.encrypt(password.getBytes());
			return Base64.encode(encrypted);
		}
	}

	public static String getDecryptedString(String encryptedPassword) {
		if (encryptedPassword == null) {
			return "NULL_STRING";
		} else {
			AES aes = new AES();
			byte[] cipher = Base64.decode(encryptedPassword);
			return new String(aes.decrypt(cipher));
		}
	}

}
