/*
 * Builds a Swing window with a 41-by-41 grid of buttons, four coordinate fields and three action
 * buttons, and sends every click through one listener. The refresh button resets the grid with the
 * sea colour, applies the positions that bd returns, and then locks itself. The attack button
 * paints the chosen cell red and passes the coordinates to bd. The move button only passes its
 * coordinates to bd. After a successful action, AguardeUtil.dormir disables that button for five
 * seconds, so input that fails to parse leaves it clickable.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class BatalhaNaval extends JFrame implements ActionListener {

	private JButton atualizar;

	private JTextField xataque;
	private JTextField yataque;
	private JTextField xposicao;
	private JTextField yposicao;

	private JButton atacar;
	private JButton mover;

	/**
	 * Grid side length: it sets the GridLayout rows and columns, the array size, and the valid
	 * index range 0..40.
	 */
	private int tamMatriz = 41;
	private JButton[][] matriz = new JButton[tamMatriz][tamMatriz];
	private Color corMar = new Color(34, 34, 123);

	private BancoDados bd = new BancoDados();

	public BatalhaNaval() {

		setSize(1200, 720);
		setTitle("Batalha Naval");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout, every component below is placed only by its own setBounds rectangle.
		setLayout(null);

		JPanel panel = new JPanel();
		panel.setBounds(40, 10, 1100, 600);
		panel.setLayout(new GridLayout(tamMatriz, tamMatriz));
		panel.setBackground(Color.blue);
		add(panel);

		atualizar = new JButton("Atualizar Mapa");
		atualizar.setBounds(100, 615, 130, 50);
		atualizar.addActionListener(this);
		add(atualizar);

		xataque = new JTextField();
		xataque.setBounds(250, 615, 100, 25);
		add(xataque);

		yataque = new JTextField();
		yataque.setBounds(375, 615, 100, 25);
		add(yataque);

		xposicao = new JTextField();
		xposicao.setBounds(250, 640, 100, 25);
		add(xposicao);

		yposicao = new JTextField();
		yposicao.setBounds(375, 640, 100, 25);
		add(yposicao);

		atacar = new JButton("Atacar");
		atacar.setBounds(480, 615, 100, 25);
		atacar.addActionListener(this);
		add(atacar);

		mover = new JButton("Mover");
		mover.setBounds(480, 640, 100, 25);
		mover.addActionListener(this);
		add(mover);

		// inicia a matriz

		BatalhaNavalUtil.startMatriz(panel, matriz, corMar);
	}

	@Override
	public void actionPerformed(ActionEvent a) {
		// Sources are compared by reference, so a click runs only the branch for its own button.
		if (a.getSource() == atualizar) {
			// This runs before atualizarMatriz, so the grid is reset with corMar before the new
			// positions are applied.
			BatalhaNavalUtil.limparMatriz(matriz, tamMatriz, corMar);
			List<Posicao> lista = bd.atualizarMapa();
			BatalhaNavalUtil.atualizarMatriz(matriz, lista);
			AguardeUtil.dormir(atualizar);
		}
		if (a.getSource() == atacar) {
			// Text that is not an integer, or a value outside 0..40, is reported to the user;
			// bd.atacar is not reached and the button stays enabled.
			try {
				int x = Integer.parseInt(xataque.getText());
				int y = Integer.parseInt(yataque.getText());
				// An index such as 41 or -1 throws here, before bd.atacar or dormir, so an
				// out-of-range attack changes nothing.
				matriz[x][y].setBackground(Color.red);
				bd.atacar(x, y);
				AguardeUtil.dormir(atacar);
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				JOptionPane.showMessageDialog(this,
						"Coordenadas inválidas: use números de 0 a " + (tamMatriz - 1));
			}
		}
		if (a.getSource() == mover) {
			try {
				// There is no range check here, so any integer, including a negative one, reaches
				// bd.mover.
				int x = Integer.parseInt(xposicao.getText());
				int y = Integer.parseInt(yposicao.getText());
				bd.mover(x, y);
				AguardeUtil.dormir(mover);
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(this, "Posição inválida: use números inteiros");
			}
		}
	}
}
