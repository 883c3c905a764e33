// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): eine Tabelle mit den Zeilen eines Details.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public class PE_TAB extends JPanel {
	final PanelEinstellungListeConfig config;
	final JTable tabelle;
	private final List<DataboxZeile> zeilen;

	// Einen Filter kennt der Ersatz nicht: er zeigt alle Zeilen.
	public PE_TAB(Controller controller, InterfacePanelEinstellungen_Detail detail, Object filter) {
		config = detail.getConfig();
		zeilen = new ArrayList<>(controller.getData().getTabelle(config.getTabelle(), config.getTabellenVariante()).getZeilen());
		DefaultTableModel modell = new DefaultTableModel(config.getSpaltenTitel(), 0);
		for (DataboxZeile zeile : zeilen) {
			Object[] werte = new Object[config.getSpalten().length];
			for (int i = 0; i < werte.length; i++) {
				werte[i] = zeile.get(config.getSpalten()[i]);
			}
			modell.addRow(werte);
		}
		tabelle = new JTable(modell);
		tabelle.setDefaultEditor(Object.class, null);
		setLayout(new BorderLayout());
		add(new JScrollPane(tabelle));
	}

	DataboxZeile getGewaehlteZeile() {
		int index = tabelle.getSelectedRow();
		return index < 0 ? null : zeilen.get(index);
	}
}
