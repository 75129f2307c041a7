/*
 * Shows error text in a modal dialog and, when asked, reports which of two choices the user
 * clicked through a shared static field. Every public overload funnels into one private method.
 * That method resets the field, builds the dialog, and adds either the caller's buttons or a
 * Continuar/Abortar pair. It then blocks on setVisible until the dialog closes and returns the
 * field.
 */
package quavonia;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ExibirErro {

	/**
	 * Stays 0 until a Continuar or Abortar button sets it to 1 or 2. Being static, each call
	 * resets it, and the caller reads whatever was last written.
	 */
	public static int opcaoAbortContinuar = 0;

	public final static int OPCAO_CONTINUAR = 1;
	public final static int OPCAO_ABORTAR = 2;

	public static void exibirErro(Window parent, String titulo, String erros) {
		exibirErro(parent, titulo, erros, null, false);
	}

	public static int exibirErro(Window parent, String titulo, String erros, List<JButton> listaBotoes) {
		return exibirErro(parent, titulo, erros, listaBotoes, false);
	}

	public static int exibirErro(Window parent, String titulo, String erros, boolean criarBotoes) {
		return exibirErro(parent, titulo, erros, null, criarBotoes);
	}
	
	private static int exibirErro(Window parent, String titulojDialog, String erros, List<JButton> listaBotoes, boolean criarBotoes) {
		// The reset means a dialog with caller-supplied buttons, or one with no buttons, returns
		// 0.
		opcaoAbortContinuar = 0;
		final JDialog errosJD = new JDialog(parent);
		errosJD.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		errosJD.setModal(true);
		errosJD.setLayout(new BorderLayout());
		errosJD.setTitle(titulojDialog);
		errosJD.setSize(600, 400);
		errosJD.setLocationRelativeTo(parent);
		final JTextArea errosJTA = new JTextArea();
		errosJD.add(new JScrollPane(errosJTA), BorderLayout.CENTER);

		errosJTA.append(erros);
		if (listaBotoes != null && listaBotoes.size() > 0) {
			adicionarBotoes(errosJD, listaBotoes);
		} else if (criarBotoes) {
			adicionarBotoes(errosJD, criarBotoes(errosJD));
			// With the choice buttons, the close box does nothing, so the dialog only ends through
			// Continuar or Abortar.
			errosJD.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			errosJD.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
				}
			});
		}
		// The dialog is modal, so this call blocks until a button or the close box disposes it;
		// only then is the field read.
		errosJD.setVisible(true);
		return opcaoAbortContinuar;
	}

	private static void adicionarBotoes(final JDialog errosJD, List<JButton> listaBotoes) {
		if (listaBotoes != null || listaBotoes.size() > 0) {
			final JPanel botoesJP = new JPanel();
			errosJD.add(botoesJP, BorderLayout.SOUTH);
			botoesJP.setLayout(new FlowLayout());

			for (JButton button : listaBotoes) {
				// Every button, whether supplied or created, also disposes the dialog, so any
				// click ends the modal wait.
				button.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						errosJD.dispose();
					}
				});
				botoesJP.add(button);
			}
		}
	}

	/**
	 * These listeners only record the choice; the dialog is closed by the listener that
	 * adicionarBotoes attaches.
	 */
	private static List<JButton> criarBotoes(final JDialog errosJD) {
		List<JButton> listaBotoes = new ArrayList<JButton>();
		JButton continuarBt = new JButton("Continuar");
		listaBotoes.add(continuarBt);
		JButton abortarBt = new JButton("Abortar");
		listaBotoes.add(abortarBt);

		continuarBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ExibirErro.opcaoAbortContinuar = OPCAO_CONTINUAR;
			}
		});

		abortarBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ExibirErro.opcaoAbortContinuar = OPCAO_ABORTAR;
			}
		});

		return listaBotoes;
	}
}
