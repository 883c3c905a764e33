/*
 * Holds one list configuration, built in the constructor from controller texts, and getConfig
 * returns that same instance on every call.
 */
package norlatix.gui.einstellungen.detail;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Die Liste der Zusatzleistungen (Tabelle 2613) zum Auswählen.
 */
public final class EinstellungDetailPanel implements InterfacePanelEinstellungen_Detail {
	private PanelEinstellungListeConfig config;

	public EinstellungDetailPanel(Controller controller) {
		// The column indices 5 and 7 are listed in the same order as the headings bezeichnung and
		// preis.
		config = new PanelEinstellungListeConfig(controller.s("zusatzleistungen"), 2613, new int[] { 5, 7 },
				new String[] { controller.s("bezeichnung"), controller.s("preis") });
	}

	@Override
	public PanelEinstellungListeConfig getConfig() {
		return config;
	}
}
