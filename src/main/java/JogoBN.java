/**
 * Entry point: creates the game window and makes it visible.
 */
public class JogoBN {
	public static void main(String[] args) {
		BatalhaNaval c = new BatalhaNaval();
		c.setVisible(true);
	}
}
