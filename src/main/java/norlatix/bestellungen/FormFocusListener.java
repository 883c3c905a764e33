/*
 * Forwards focus-gained events to formPanelFocusGained of the OrderFormPanel it was built with.
 */
package norlatix.bestellungen;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FormFocusListener extends FocusAdapter {

	private OrderFormPanel form;

	FormFocusListener (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void focusGained(FocusEvent pEvt) {
		form.formPanelFocusGained(pEvt);
	}

}
