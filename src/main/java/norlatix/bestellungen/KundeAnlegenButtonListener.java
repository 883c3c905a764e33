/*
 * Passes the button's action event on to kundeAnlegenButtonActionPerformed of the OrderFormPanel
 * given at construction.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KundeAnlegenButtonListener implements ActionListener {

	private OrderFormPanel form;

	KundeAnlegenButtonListener (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void actionPerformed (ActionEvent evt) {
		form.kundeAnlegenButtonActionPerformed(evt);
	}

}
