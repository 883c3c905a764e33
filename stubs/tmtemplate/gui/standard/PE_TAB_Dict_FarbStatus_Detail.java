// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): das Detail eines Farbwörterbuchs (Spalte 2, der Name).
package tmtemplate.gui.standard;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

public class PE_TAB_Dict_FarbStatus_Detail implements InterfacePanelEinstellungen_Detail {
	private final PanelEinstellungListeConfig config;

	// Das Symbol zeigt der Ersatz nicht.
	public PE_TAB_Dict_FarbStatus_Detail(Controller controller, String titel, String spaltenTitel, int tabelle, String icon) {
		config = new PanelEinstellungListeConfig(titel, tabelle, new int[] { 2 }, new String[] { spaltenTitel });
	}

	public PanelEinstellungListeConfig getConfig() {
		return config;
	}
}
