/*
 * Applies a chosen row to the order form: column 2 selects the matching lieferartCombo entry, and
 * column 3 is stored in lieferartCode.
 */
package norlatix.bestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class LieferartSelectListener implements IListener {
	private OrderFormPanel form;

	LieferartSelectListener (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void updateListener (Object pZeile) {
		final DataboxZeile zeile = (DataboxZeile) pZeile;
		TmUtils.setComboItem(zeile.get(2), form.lieferartCombo);
		form.lieferartCode = zeile.get(3);
	}
}
