/*
 * Runs OrderEditPanel.save on each action event, so a click validates the form, then writes and
 * refreshes it.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveButtonListener implements ActionListener {

	private OrderEditPanel panel;

	SaveButtonListener(OrderEditPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		panel.save();
	}
}
