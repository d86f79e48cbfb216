/*
 * Opens a fresh BatalhaNaval window for each test and drives it through its components. The first
 * content-pane child is the grid panel, text fields sit at fixed indices, and buttons are found by
 * their label. System.out is sent to a buffer so printed messages can be checked, and it is
 * restored before the window is disposed. Modal warnings are closed by a Swing timer, which keeps
 * their message in aviso.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BatalhaNavalTest {

	private static final Color COR_MAR = new Color(34, 34, 123);

	private BatalhaNaval janela;
	private Component[] partes;
	/**
	 * Collects everything printed during one test.
	 */
	private ByteArrayOutputStream saida = new ByteArrayOutputStream();
	private PrintStream original = System.out;
	private Object aviso;

	@Before
	public void abrir() {
		janela = new BatalhaNaval();
		partes = janela.getContentPane().getComponents();
		System.setOut(new PrintStream(saida, true));
	}

	@After
	public void fechar() {
		System.setOut(original);
		janela.dispose();
	}

	private Component[] grade() {
		return ((JPanel) partes[0]).getComponents();
	}

	private JButton botao(String texto) {
		for (Component c : partes) {
			if (c instanceof JButton && texto.equals(((JButton) c).getText())) {
				return (JButton) c;
			}
		}
		throw new AssertionError(texto);
	}

	/**
	 * campo is the index of the x field, and the y field must come right after it.
	 */
	private void clicar(String texto, int campo, String x, String y) {
		((JTextField) partes[campo]).setText(x);
		((JTextField) partes[campo + 1]).setText(y);
		botao(texto).doClick();
	}

	private void clicarComAviso(String texto, int campo, String x, String y) {
		aviso = null;
		// doClick blocks while the modal warning is open. Every 200 ms this timer, on the event
		// thread, records the message of any visible dialog and disposes it, so the click can
		// return.
		Timer fechar = new Timer(200, e -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isVisible()) {
					aviso = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
					w.dispose();
				}
			}
		});
		fechar.start();
		clicar(texto, campo, x, y);
		fechar.stop();
		assertNotNull(aviso);
		// A rejected input must leave the button usable.
		assertTrue(botao(texto).isEnabled());
	}

	private int contar(Color cor) {
		int n = 0;
		for (Component c : grade()) {
			if (c.getBackground().equals(cor)) {
				n++;
			}
		}
		return n;
	}

	@Test
	public void abreGradeNaCorDoMar() {
		assertEquals("Batalha Naval", janela.getTitle());
		assertEquals(41 * 41, grade().length);
		assertEquals(41 * 41, contar(COR_MAR));
	}

	@Test
	public void atacarPintaACelulaDeVermelho() {
		clicar("Atacar", 2, "3", "4");
		// Cells are added row by row, so x=3, y=4 is child 4*41+3 = 167.
		assertEquals(Color.red, grade()[4 * 41 + 3].getBackground());
		assertEquals(1, contar(Color.red));
		assertEquals("Atacart em x3 4", saida.toString().trim());
	}

	@Test
	public void atacarInvalidoAvisaAntesDoBanco() {
		clicarComAviso("Atacar", 2, "", "4");
		// 41 is one past the last index, 40, and is rejected like an empty field.
		clicarComAviso("Atacar", 2, "41", "4");
		assertEquals("", saida.toString());
		assertEquals(0, contar(Color.red));
	}

	@Test
	public void moverSoImprime() {
		clicarComAviso("Mover", 4, "a", "6");
		assertEquals("", saida.toString());
		clicar("Mover", 4, "5", "6");
		assertEquals("Moveu para5 6", saida.toString().trim());
		assertEquals(41 * 41, contar(COR_MAR));
	}

	@Test
	public void atualizarLimpaEPintaPosicoes() {
		clicar("Atacar", 2, "3", "4");
		botao("Atualizar Mapa").doClick();
		assertEquals(0, contar(Color.red));
		assertTrue(contar(Color.green) > 0);
		// A separate BancoDados is queried here, so this checks the range of what it returns, not
		// the cells painted above.
		for (Posicao p : new BancoDados().atualizarMapa()) {
			assertTrue(p.getX() >= 0 && p.getX() <= 40 && p.getY() >= 0 && p.getY() <= 40);
		}
	}

	@Test
	public void botaoFicaDesabilitadoAposClique() throws Exception {
		botao("Atualizar Mapa").doClick();
		assertFalse(botao("Atualizar Mapa").isEnabled());
		// The button must still be disabled after half a second.
		Thread.sleep(500);
		assertFalse(botao("Atualizar Mapa").isEnabled());
	}
}
