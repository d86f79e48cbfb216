/*
 * Prints attack and move coordinates to standard output, and gets map positions from
 * BatalhaNavalUtil.gerarPosicoes.
 */
import java.util.List;

public class BancoDados {
	
	public void atacar(int x, int y) {
		System.out.println("Atacart em x"+x+" "+y);
	}
	
	public void mover(int x, int y) {
		System.out.println("Moveu para"+x+" "+y);
	}
	
	public List<Posicao> atualizarMapa(){
		return BatalhaNavalUtil.gerarPosicoes();
	}
}
