/*
 * Passes the button's action event on to lieferartButtonActionPerformed of the OrderFormPanel
 * given at construction.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LieferartButtonListener implements ActionListener {

	private OrderFormPanel form;

	LieferartButtonListener (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void actionPerformed (ActionEvent evt) {
		form.lieferartButtonActionPerformed(evt);
	}

}
