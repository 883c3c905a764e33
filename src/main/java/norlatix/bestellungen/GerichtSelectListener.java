/*
 * Receives the row chosen in the Gericht dialog and sets its number into nummerFeld while
 * initialisiert is lowered. It then fills the edit panel's Gericht data from the same row.
 */
package norlatix.bestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class GerichtSelectListener implements IListener {

	private BestellungEditPanel panel;
	GerichtSelectListener (BestellungEditPanel pPanel) {
		panel = pPanel;
	}

	public final void updateListener (Object pZeile) {
		final DataboxZeile zeile = (DataboxZeile) pZeile;
		panel.initialisiert = false;
		panel.nummerFeld.setText(zeile.get(5));
		panel.initialisiert = true;
		panel.fuelleAusZeile(zeile);
	} // updateListener ()

}
