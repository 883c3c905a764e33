// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): wer die Reiter hält.
package tmtemplate.einstellungen.miListe;

import java.awt.Component;

import tmtemplate.databox.DataboxZeile;

public interface InterfaceOpenReiter {
	void refreshTabName(Component panel, String name);

	void refreshTabelle(DataboxZeile zeile);

	void tabClose(int index);
}
