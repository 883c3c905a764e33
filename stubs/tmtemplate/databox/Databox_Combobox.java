// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): füllt eine Combobox aus einer Tabelle.
package tmtemplate.databox;

import javax.swing.JComboBox;

import tmtemplate.Controller;

public class Databox_Combobox {
	public static void fillComboAusDatabox(Controller controller, JComboBox<String> combo, int tabelle, int variante, int spalte) {
		combo.removeAllItems();
		for (DataboxZeile zeile : controller.getData().getTabelle(tabelle, variante).getZeilen()) {
			combo.addItem(zeile.get(spalte));
		}
	}
}
