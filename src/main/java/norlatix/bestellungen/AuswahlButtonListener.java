/*
 * Handles the pick button of the order item editor. It builds a GerichteListePanel, strips its
 * configuration down to a bare table, and shows it in a DialogEinstellungenDict. The chosen row
 * comes back through a GerichtSelectListener bound to the same BestellungEditPanel.
 */
package norlatix.bestellungen;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import norlatix.gui.gerichte.GerichteListePanel;

import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

final class AuswahlButtonListener implements ActionListener {
	private BestellungEditPanel panel;
	AuswahlButtonListener (BestellungEditPanel pPanel) {panel = pPanel;}
	@Override
	public final void actionPerformed(ActionEvent evt) {
		final BestellungEditPanel pGui = panel;
		//Dialog zum Auswählen:

		final GerichteListePanel panelTab = new GerichteListePanel (pGui.controller);
		PanelEinstellungListeConfig config = ((InterfacePanelEinstellungen_Detail)panelTab).getConfig();

		// Hides the detail pane, the refresh, PDF, export and print buttons and the second filter,
		// so the dialog offers only the table for picking a row.
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonExportHide(true);
		config.setButtonPrintHide(true);
		config.setFilter2Hide(true);
		config.setDialogSize(new Dimension(700, 600));

		// The listener receives the selected row and fills this editor's number, name, price and
		// tax data from it.
		final IListener listener = new GerichtSelectListener (pGui);

		final DialogEinstellungenDict dialog = new DialogEinstellungenDict(pGui.controller, new PE_TAB (pGui.controller, panelTab, null), listener);

		dialog.setVisible(true);

	} // actionPerformed ()

}
