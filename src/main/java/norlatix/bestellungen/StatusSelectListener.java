/*
 * Takes the row picked in a status dictionary dialog and copies its name (column 2) into the
 * LieferkostenPanel's status combo and its code (column 3) into statusFarbcode.
 */
package norlatix.bestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StatusSelectListener implements IListener {

	private LieferkostenPanel panel;

	StatusSelectListener(LieferkostenPanel panel) {
		this.panel = panel;
	}

	@Override
	public void updateListener(Object obj) {
		DataboxZeile row = (DataboxZeile) obj;
		TmUtils.setComboItem(row.get(2), panel.statusCombo);
		panel.statusFarbcode = row.get(3);
	}
}
