/*
 * Sends the journal's user events back to its JournalPanel: any action event starts a new order,
 * and a double click opens the selected one.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class JournalListener extends MouseAdapter implements ActionListener {

	private JournalPanel panel;

	JournalListener(JournalPanel panel) {
		this.panel = panel;
	}

	// Knopf oder Enter im Kundenfeld: eine neue Bestellung.
	@Override
	public void actionPerformed(ActionEvent e) {
		panel.neueBestellung();
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A single click only selects a row, and only a click count of exactly two opens it.
		if (e.getClickCount() == 2) {
			panel.oeffneGewaehlte();
		}
	}
}
