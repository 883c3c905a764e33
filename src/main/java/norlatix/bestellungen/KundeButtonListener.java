/*
 * Passes the button's action event on to kundeButtonActionPerformed of the OrderFormPanel given at
 * construction.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KundeButtonListener implements ActionListener {

	private OrderFormPanel form;

	KundeButtonListener (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void actionPerformed (ActionEvent evt) {
		form.kundeButtonActionPerformed(evt);
	}

}
