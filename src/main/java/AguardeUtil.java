/*
 * Disables the given button and starts a thread that re-enables it later.
 */
import javax.swing.JButton;

public class AguardeUtil {

	public static void dormir(JButton b) {
		new MyThread(b).start();
	}
}
