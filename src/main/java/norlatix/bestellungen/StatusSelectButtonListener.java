/*
 * Opens a dialog that lists the status entries of table 2612 as a pick list. The row chosen there
 * goes to a ComboSelectListener, which sets the panel's status combo and selectedCode.
 */
package norlatix.bestellungen;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;

final class StatusSelectButtonListener implements ActionListener {
	
	private OrderEditPanel panel;
	
	StatusSelectButtonListener(OrderEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PE_TAB_Dict_FarbStatus_Detail detailPanel = new PE_TAB_Dict_FarbStatus_Detail(panel.controller, panel.controller.s("bestellungsstatus"),
				panel.controller.s("status"), 2612, "16_16/laender16.png");
		// The config is set before PE_TAB and the dialog are built: the detail part, the refresh,
		// PDF, export and print buttons and the second filter are hidden, table variant 1 is used,
		// and the dialog size is 700 by 600.
		PanelEinstellungListeConfig config = ((InterfacePanelEinstellungen_Detail) detailPanel).getConfig();
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonExportHide(true);
		config.setButtonPrintHide(true);
		config.setFilter2Hide(true);
		config.setDialogSize(new Dimension(700,600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, detailPanel, null), new ComboSelectListener(panel));
		dialog.setVisible(true);
	}
}
