// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): ein modaler Dialog, der eine Zeile auswählen lässt.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

public class DialogEinstellungenDict extends JDialog {
	private final PE_TAB tab;
	private final IListener listener;

	public DialogEinstellungenDict(Controller controller, PE_TAB tab, IListener listener) {
		super(controller.getGui() instanceof Window ? (Window) controller.getGui() : null, tab.config.getTitel(), ModalityType.APPLICATION_MODAL);
		this.tab = tab;
		this.listener = listener;
		JButton auswahlButton = new JButton(controller.s("auswaehlen..."));
		Auswahl auswahl = new Auswahl(this);
		auswahlButton.addActionListener(auswahl);
		tab.tabelle.addMouseListener(auswahl);
		add(tab);
		add(auswahlButton, BorderLayout.SOUTH);
		setSize(tab.config.getDialogSize());
		setLocationRelativeTo(getOwner());
	}

	void waehle() {
		DataboxZeile zeile = tab.getGewaehlteZeile();
		if (zeile != null) {
			listener.updateListener(zeile);
			dispose();
		}
	}

	static final class Auswahl extends MouseAdapter implements ActionListener {
		private final DialogEinstellungenDict dialog;

		Auswahl(DialogEinstellungenDict dialog) {
			this.dialog = dialog;
		}

		public void actionPerformed(ActionEvent e) {
			dialog.waehle();
		}

		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount() == 2) {
				dialog.waehle();
			}
		}
	}
}
