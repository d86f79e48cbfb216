import javax.swing.JButton;

class MyThread extends Thread {
	private JButton botao;

	public MyThread(JButton b) {
		this.botao = b;
	}

	/**
	 * Keeps the button disabled for 5000 ms. If the sleep is interrupted, the button stays
	 * disabled.
	 */
	public void run() {
		try {
			botao.setEnabled(false);
			Thread.sleep(5000);
			botao.setEnabled(true);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
