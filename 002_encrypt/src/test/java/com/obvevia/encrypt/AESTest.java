/*
 * Checks the console tool AES. Its in-process runs swap System.in and System.out and feed whole
 * lines from LineByLineInput. The run that ends the JVM is done in a child process and answered
 * prompt by prompt. The encrypted line is found after its label and checked by decrypting it
 * again.
 */
package com.obvevia.encrypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.jupiter.api.Test;

class AESTest {

	/** Hands over one line per read, as a console does. */
	static class LineByLineInput extends InputStream {
		private final Deque<byte[]> lines = new ArrayDeque<>();

		LineByLineInput(String... lines) {
			for (String line : lines) {
				this.lines.add((line + "\n").getBytes(StandardCharsets.UTF_8));
			}
		}

		@Override
		public int read() {
			byte[] one = new byte[1];
			// Answers one byte through the bulk read, which takes a whole queued line off the
			// queue.
			return read(one, 0, 1) < 0 ? -1 : one[0];
		}

		@Override
		public int read(byte[] buffer, int offset, int length) {
			// Each call hands over exactly one queued line, whatever length is asked for, so the
			// caller's buffer must hold the whole line from offset. An empty queue reports end of
			// stream.
			byte[] line = lines.poll();
			if (line == null) {
				return -1;
			}
			System.arraycopy(line, 0, buffer, offset, line.length);
			return line.length;
		}
	}

	private static String runMain(InputStream in, String... args) throws Exception {
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			System.setIn(in);
			// Autoflush makes every println reach the captured bytes before they are read back.
			System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
			AES.main(args);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	private static String encryptedLine(String output) {
		String[] lines = output.split("\n");
		// Stops before the last line, since the label needs a following line that holds the text.
		for (int i = 0; i < lines.length - 1; i++) {
			if (lines[i].endsWith("Your password is encrypted as:")) {
				return lines[i + 1].trim();
			}
		}
		throw new AssertionError("no encrypted text in: " + output);
	}

	@Test
	void encryptPasswordRoundTripsThroughDecrypt() throws Exception {
		// The second run types two mismatched answers before the matching pair.
		String first = runMain(new LineByLineInput("s3cret pass", "s3cret pass"), "encrypt_password");
		String second = runMain(new LineByLineInput("wrong", "other", "s3cret pass", "s3cret pass"),
				"encrypt_password");

		assertTrue(first.contains("Please confirm password:"));
		assertTrue(first.contains("For security reasons, please close the console now."));
		assertTrue(second.contains("Passwords do not match. Try again"));
		// The same password gives the same encrypted text on both runs.
		assertEquals(encryptedLine(first), encryptedLine(second));
		assertEquals("s3cret pass", AES.getDecryptedString(encryptedLine(first)));
	}

	@Test
	void mismatchEndsAfterThreeTriesAndBadArgumentsPrintUsage() throws Exception {
		assertTrue(runMain(new LineByLineInput()).contains("Correct Usage: java com.obvevia.encrypt.AES encrypt_password"));
		assertTrue(runMain(new LineByLineInput(), "decrypt").contains("Incorrect number of parameters."));

		// The mismatch branch ends the JVM, so it runs in a process of its own, typed at line by line.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), AES.class.getName(), "encrypt_password")
				.redirectErrorStream(true).start();
		StringBuilder output = new StringBuilder();
		InputStream fromTool = process.getInputStream();
		OutputStream toTool = process.getOutputStream();
		for (String line : Arrays.asList("a", "b", "c", "d", "e", "f")) {
			// compareTo against a gives 0 to 5 for a to f, so a, c and e answer the password
			// prompt and b, d and f answer the confirmation: three mismatched pairs.
			waitFor(fromTool, output, line.compareTo("a") % 2 == 0 ? "encryption:" : "confirm password:");
			toTool.write((line + "\n").getBytes(StandardCharsets.UTF_8));
			toTool.flush();
		}
		// The tool must exit with status 0 even when the mismatches end it.
		assertEquals(0, process.waitFor());
		// Collects whatever the tool printed after the last awaited prompt.
		output.append(new String(fromTool.readAllBytes(), StandardCharsets.UTF_8));
		assertTrue(output.toString().contains("Passwords do not match.\n"), output.toString());
		// With the limit of -1, trailing empty pieces are kept, so pieces minus one counts the
		// matches. For example, "x Try again y Try again" gives 3 pieces and a count of 2, so the
		// third mismatch prints no Try again.
		assertEquals(2, output.toString().split("Try again", -1).length - 1);
	}

	private static void waitFor(InputStream in, StringBuilder output, String word) throws Exception {
		// The search starts at the text already seen, so an earlier prompt cannot satisfy this
		// wait. Each byte is appended as a char.
		int seen = output.length();
		while (output.indexOf(word, seen) < 0) {
			int c = in.read();
			if (c < 0) {
				throw new AssertionError("tool ended early: " + output);
			}
			output.append((char) c);
		}
	}
}
