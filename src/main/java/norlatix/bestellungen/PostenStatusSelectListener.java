/*
 * Applies a chosen status row to a Bestellposten: column 2 selects the matching statusCombo entry,
 * and column 3 is stored in statusFarbcode.
 */
package norlatix.bestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class PostenStatusSelectListener implements IListener {
	private Bestellposten panel;
	PostenStatusSelectListener (Bestellposten pPanel) {
		panel = pPanel;
	}
	public final void updateListener (Object pZeile) {
		DataboxZeile zeile = (DataboxZeile) pZeile;
		TmUtils.setComboItem(zeile.get(2), panel.statusCombo);
		panel.statusFarbcode = zeile.get(3);
	}
}
