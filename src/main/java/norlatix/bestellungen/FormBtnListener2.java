package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormBtnListener2 implements ActionListener {

	private OrderFormPanel form;

	FormBtnListener2 (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void actionPerformed (ActionEvent evt) {
		form.formBtn2Clicked(evt);
	}

}
