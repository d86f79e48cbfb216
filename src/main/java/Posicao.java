/**
 * One cell of the grid: column x, row y.
 */
public class Posicao {
	private int x;
	private int y;

	/**
	 * Stores the values as given, with no range check.
	 */
	public Posicao(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
