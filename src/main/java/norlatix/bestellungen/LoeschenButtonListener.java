/*
 * Passes each action event, with the OrderDetailPanel given at construction, to the static
 * OrderDetailPanel.loeschenButtonActionPerformed handler.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoeschenButtonListener implements ActionListener {

	private OrderDetailPanel panel;
	
	LoeschenButtonListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.loeschenButtonActionPerformed(panel, e);
	}
}
