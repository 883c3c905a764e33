/*
 * Maps a menu item's index to a BestellungenPanel action: 0 selects the journal tab, 1 saves the
 * selected tab, and any other value cancels the selected tab.
 */
package norlatix.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import norlatix.bestellungen.BestellungenPanel;

final class AppGuiMenuListener implements ActionListener {

	private BestellungenPanel panel;
	private int aktion;

	AppGuiMenuListener(BestellungenPanel panel, int aktion) {
		this.panel = panel;
		this.aktion = aktion;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (aktion == 0) {
			panel.selectJournalTab();
		}
		else if (aktion == 1) {
			panel.saveSelectedTab();
		}
		else {
			panel.cancelSelectedTab();
		}
	}
}
