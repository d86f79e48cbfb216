/*
 * Static helpers that build, reset and repaint a square grid of Swing buttons, and make random
 * grid cells. startMatriz must run first, because limparMatriz and atualizarMatriz only change the
 * background of buttons it stored in the caller's array, which is the state they all share.
 * gerarPosicoes gives cells in the 41 by 41 range that atualizarMatriz can paint.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JPanel;

public class BatalhaNavalUtil {

	/**
	 * One generator shared by every call, so each gerarPosicoes call gets new values.
	 */
	private static Random random = new Random();

	/**
	 * Adds the buttons row by row, so matriz[x][y] stands in column x and row y of the panel.
	 */
	public static void startMatriz(JPanel panel, JButton[][] matriz, Color corMar) {
		for (int y = 0; y < matriz.length; y++) {
			// Both loops use matriz.length, so the array must be square.
			for (int x = 0; x < matriz.length; x++) {
				matriz[x][y] = new JButton();
				matriz[x][y].setBackground(corMar);
				panel.add(matriz[x][y]);
			}
		}
	}

	public static void limparMatriz(JButton[][] matriz, int tamMatriz, Color corMar) {
		// tamMatriz must not exceed the array's side.
		for (int x = 0; x < tamMatriz; x++) {
			for (int y = 0; y < tamMatriz; y++) {
				matriz[x][y].setBackground(corMar);
			}
		}
	}

	public static void atualizarMatriz(JButton[][] matriz, List<Posicao> lista) {
		for (Posicao p : lista) {
			// A cell outside the array throws ArrayIndexOutOfBoundsException, and a repeated cell
			// is just painted again.
			matriz[p.getX()][p.getY()].setBackground(Color.green);
		}
	}

	/**
	 * Ten random positions, each x and y in 0..40, inside the 41 by 41 grid.
	 */
	public static List<Posicao> gerarPosicoes() {
		List<Posicao> lista = new ArrayList<Posicao>();
		for (int i = 0; i < 10; i++) {
			lista.add(new Posicao(random.nextInt(41), random.nextInt(41)));
		}
		return lista;
	}
}
