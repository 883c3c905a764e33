// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): das Detail einer Liste.
package tmtemplate.einstellungen.miListe;

public interface InterfacePanelEinstellungen_Detail {
	PanelEinstellungListeConfig getConfig();
}
