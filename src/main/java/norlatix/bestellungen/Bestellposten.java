/*
 * Shows the items of one order in a read-only table and keeps the data row behind each table row
 * in zeilen, in the same order, so a selected table index leads back to its row. aktualisieren
 * rebuilds both from table 2611 and returns the total, and the status combo is filled from
 * dictionary table 2413.
 */
package norlatix.bestellungen;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.tmUtils.TmBetrag;

/**
 * Die Bestellposten (Tabelle 2611) einer Bestellung.
 */
public final class Bestellposten extends JScrollPane {
	private Controller controller;
	/**
	 * Index i here belongs to model row i; aktualisieren clears and refills both together, and
	 * getGewaehlteZeile relies on that pairing.
	 */
	private List<DataboxZeile> zeilen = new ArrayList<DataboxZeile>();
	private DefaultTableModel modell;
	JTable tabelle;
	JComboBox<String> statusCombo;
	String statusFarbcode = "";

	Bestellposten(Controller controller) {
		this.controller = controller;
		modell = new DefaultTableModel(new Object[] { controller.s("nummer"), controller.s("bezeichnung"), controller.s("anzahl"),
				controller.s("preis"), controller.s("summe"), controller.s("status") }, 0);
		tabelle = new JTable(modell);
		// With no default editor no cell can be edited by typing, so changes go through the edit
		// dialogs.
		tabelle.setDefaultEditor(Object.class, null);
		setViewportView(tabelle);

		statusCombo = new JComboBox<String>();
		Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2413, 1, 2);
	}

	/**
	 * Lädt die Posten der Bestellung neu.
	 * 
	 * @return die Summe ihrer Gesamtpreise
	 */
	TmBetrag aktualisieren(int bestellungId) {
		TmBetrag summe = new TmBetrag();
		zeilen.clear();
		modell.setRowCount(0);
		for (DataboxZeile zeile : controller.getData().getTabelle(2611, 0).getZeilen()) {
			// Column 4 holds the order id as text, so the id is turned into a string for the
			// comparison.
			if (zeile.get(4).equals("" + bestellungId)) {
				zeilen.add(zeile);
				modell.addRow(new Object[] { zeile.get(5), zeile.get(8), zeile.get(15), zeile.get(12), zeile.get(16), zeile.get(20) });
				summe = summe.plus(TmBetrag.parseStringOhneException(zeile.get(16)));
			}
		}
		return summe;
	}

	DataboxZeile getGewaehlteZeile() {
		int index = tabelle.getSelectedRow();
		// getSelectedRow gives -1 when nothing is selected, which becomes null here.
		return index < 0 ? null : zeilen.get(index);
	}

	/**
	 * @return true, wenn ein anderer Posten als id die Nummer schon hat.
	 */
	static boolean nummerExistiert(Controller controller, int id, String nummer) {
		return LieferkostenPanel.isNummerVergeben(controller, id, nummer);
	}
}
