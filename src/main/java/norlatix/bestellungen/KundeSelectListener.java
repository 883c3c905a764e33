/*
 * Casts the dialog's selection to a DataboxZeile and hands it to uebernehmeZeile of the
 * OrderFormPanel given at construction.
 */
package norlatix.bestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class KundeSelectListener implements IListener {

	private OrderFormPanel form;

	KundeSelectListener (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void updateListener (Object pZeile) {
		final DataboxZeile zeile = (DataboxZeile) pZeile;
		form.uebernehmeZeile(zeile);
	}

}
