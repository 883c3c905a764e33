package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormBtnListener4 implements ActionListener {

	private OrderFormPanel form;

	FormBtnListener4 (OrderFormPanel pForm) {
		form = pForm;
	}


	public final void actionPerformed (ActionEvent evt) {
		form.formBtn4Clicked(evt);
	}

}
