/*
 * Passes the button's action event on to kundeLeerenButtonActionPerformed of the OrderFormPanel
 * given at construction.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KundeLeerenButtonListener implements ActionListener {

	private OrderFormPanel form;

	KundeLeerenButtonListener (OrderFormPanel pForm) {
		form = pForm;
	}


	public final void actionPerformed (ActionEvent evt) {
		form.kundeLeerenButtonActionPerformed(evt);
	}

}
