/*
 * Opens the error dialog on a background thread, looks for the button with a given label among the
 * showing windows, clicks it on the event thread and checks the option that the dialog returns.
 */
package quavonia;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExibirErroTest {

	@Test
	public void devolveOpcaoDoBotaoClicado() throws Exception {
		assertEquals(ExibirErro.OPCAO_CONTINUAR, clicar("Continuar"));
		assertEquals(ExibirErro.OPCAO_ABORTAR, clicar("Abortar"));
	}

	private int clicar(String texto) throws Exception {
		// exibirErro blocks until a button is pressed, so it runs in a FutureTask on its own
		// thread.
		FutureTask<Integer> exibicao = new FutureTask<Integer>(() -> ExibirErro.exibirErro(null, "Erro", "falha de teste", true));
		new Thread(exibicao).start();

		JButton botao = null;
		// Polls every 50 ms until a showing window holds the button; this loop has no time limit.
		while (botao == null) {
			Thread.sleep(50);
			for (Window janela : Window.getWindows()) {
				if (janela.isShowing() && botao == null) {
					botao = procurar(janela, texto);
				}
			}
		}
		// The click runs on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeAndWait(botao::doClick);
		// Waits at most 10 seconds for the option that the dialog returns.
		return exibicao.get(10, TimeUnit.SECONDS);
	}

	/**
	 * Searches nested containers depth first and returns the first button whose text is an exact
	 * match.
	 */
	private JButton procurar(Container container, String texto) {
		for (Component c : container.getComponents()) {
			if (c instanceof JButton && texto.equals(((JButton) c).getText())) {
				return (JButton) c;
			}
			if (c instanceof Container) {
				JButton b = procurar((Container) c, texto);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
