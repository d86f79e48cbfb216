import javax.swing.JButton;
import javax.swing.SwingUtilities;

class MyThread extends Thread {
	private JButton botao;

	public MyThread(JButton b) {
		this.botao = b;
		botao.setEnabled(false);
	}

	/**
	 * The constructor, called on the event thread, disables the button at once; this enables it
	 * again on the event thread after 5000 ms. If the sleep is interrupted, it stays disabled.
	 */
	public void run() {
		try {
			Thread.sleep(5000);
			SwingUtilities.invokeLater(() -> botao.setEnabled(true));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
