// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): was eine Liste zeigt und wie groß ihr Dialog ist.
package tmtemplate.einstellungen.miListe;

import java.awt.Dimension;

public class PanelEinstellungListeConfig {
	private final String titel;
	private final int tabelle;
	private final int[] spalten;
	private final String[] spaltenTitel;
	private int tabellenVariante;
	private Dimension dialogSize;

	public PanelEinstellungListeConfig(String titel, int tabelle, int[] spalten, String[] spaltenTitel) {
		this.titel = titel;
		this.tabelle = tabelle;
		this.spalten = spalten;
		this.spaltenTitel = spaltenTitel;
	}

	public String getTitel() {
		return titel;
	}

	public int getTabelle() {
		return tabelle;
	}

	public int[] getSpalten() {
		return spalten;
	}

	public String[] getSpaltenTitel() {
		return spaltenTitel;
	}

	public int getTabellenVariante() {
		return tabellenVariante;
	}

	public void setTabellenVariante(int tabellenVariante) {
		this.tabellenVariante = tabellenVariante;
	}

	public Dimension getDialogSize() {
		return dialogSize;
	}

	public void setDialogSize(Dimension dialogSize) {
		this.dialogSize = dialogSize;
	}

	// Die Liste des Ersatzes hat weder Detailbereich noch diese Knöpfe und Filter: es gibt nichts zu verbergen.
	public void setPanelDetailHide(boolean hide) {
	}

	public void setButtonRefreshHide(boolean hide) {
	}

	public void setButtonPDFHide(boolean hide) {
	}

	public void setButtonExportHide(boolean hide) {
	}

	public void setButtonPrintHide(boolean hide) {
	}

	public void setFilter2Hide(boolean hide) {
	}
}
