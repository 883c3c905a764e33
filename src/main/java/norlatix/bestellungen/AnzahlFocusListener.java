/*
 * Selects all text in the quantity field whenever it gains focus, so typing replaces the old
 * quantity instead of adding to it.
 */
package norlatix.bestellungen;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class AnzahlFocusListener extends FocusAdapter {

	private BestellungEditPanel panel;
	AnzahlFocusListener (BestellungEditPanel pPanel) {
		panel = pPanel;
	}
	public final void focusGained(FocusEvent fe) {
		panel.anzahlFeld.selectAll();
	}

}
