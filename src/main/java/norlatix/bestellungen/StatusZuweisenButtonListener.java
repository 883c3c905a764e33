/*
 * Passes each action event, with the OrderDetailPanel given at construction, to the static
 * OrderDetailPanel.statusZuweisenButtonActionPerformed handler.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StatusZuweisenButtonListener implements ActionListener {

	private OrderDetailPanel panel;
	
	StatusZuweisenButtonListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.statusZuweisenButtonActionPerformed(panel, e);
	}
	
}
