// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): Hilfen für Comboboxen.
package tmtemplate.tmUtils;

import javax.swing.JComboBox;

public class TmUtils {
	// Ein Wert, den die Combobox nicht hat, ändert die Auswahl nicht.
	public static void setComboItem(String wert, JComboBox combo) {
		combo.setSelectedItem(wert);
	}

	public static String getComboValue(JComboBox combo) {
		Object wert = combo.getSelectedItem();
		return wert == null ? "" : wert.toString();
	}
}
