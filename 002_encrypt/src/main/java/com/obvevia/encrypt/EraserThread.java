package com.obvevia.encrypt;

/**
 * Shows the prompt, then keeps blanking what is typed at the console until stopMasking().
 */
public class EraserThread implements Runnable {

	private volatile boolean masking = true;

	public EraserThread(String prompt) {
		System.out.print(prompt);
	}

	public void run() {
		while (masking) {
			System.out.print("\b*");
			System.out.flush();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public void stopMasking() {
		masking = false;
	}
}
