/*
 * Closes a posting dialog only when OrderDetailPanel.uebernehme accepts the edit panel's input,
 * and leaves it open when that returns false. Action events go through updateListener, so both
 * paths share this check.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

// OK-Knopf oder Enter im Dialog eines Postens.
final class PostenDialogListener implements ActionListener, IListener {

	private OrderDetailPanel panel;
	private JDialog dialog;
	private InterfacePanel_Edit edit;

	PostenDialogListener(OrderDetailPanel panel, JDialog dialog, InterfacePanel_Edit edit) {
		this.panel = panel;
		this.dialog = dialog;
		this.edit = edit;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		updateListener(e);
	}

	@Override
	public void updateListener(Object obj) {
		if (panel.uebernehme(edit)) {
			dialog.dispose();
		}
	}
}
