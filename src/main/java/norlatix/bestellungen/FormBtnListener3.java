package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormBtnListener3 implements ActionListener {

	private OrderFormPanel form;

	FormBtnListener3 (OrderFormPanel pForm) {
		form = pForm;
	}

	public final void actionPerformed (ActionEvent evt) {
		form.formBtn3Clicked(evt);
	}

}
