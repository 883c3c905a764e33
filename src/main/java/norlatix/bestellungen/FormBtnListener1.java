package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormBtnListener1 implements ActionListener {

	private OrderFormPanel form;

	FormBtnListener1 (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void actionPerformed (ActionEvent evt) {
		form.formBtn1Clicked(evt);
	}

}
