/*
 * Takes the row picked in the status dialog, selects its column 2 text in the panel's statusCombo
 * and stores its column 3 as selectedCode.
 */
package norlatix.bestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class ComboSelectListener implements IListener {
	
	private OrderEditPanel panel;
	
	ComboSelectListener(OrderEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public void updateListener(Object obj) {
		DataboxZeile row = (DataboxZeile) obj;
		TmUtils.setComboItem(row.get(2), panel.statusCombo);
		panel.selectedCode = row.get(3);
	}

}
