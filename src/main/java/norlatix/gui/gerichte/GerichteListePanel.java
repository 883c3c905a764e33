/*
 * Holds one list configuration, built in the constructor from controller texts, and getConfig
 * returns that same instance on every call.
 */
package norlatix.gui.gerichte;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Die Liste der Gerichte (Tabelle 2650) zum Auswählen.
 */
public final class GerichteListePanel implements InterfacePanelEinstellungen_Detail {
	private PanelEinstellungListeConfig config;

	public GerichteListePanel(Controller controller) {
		// The column indices 5, 4 and 8 follow the order of the headings nummer, name and preis.
		// Column 8 is also the price column read by PreisBerechner.
		config = new PanelEinstellungListeConfig(controller.s("gerichte"), 2650, new int[] { 5, 4, 8 },
				new String[] { controller.s("nummer"), controller.s("name"), controller.s("preis") });
	}

	@Override
	public PanelEinstellungListeConfig getConfig() {
		return config;
	}
}
