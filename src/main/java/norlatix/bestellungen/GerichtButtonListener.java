/*
 * Passes each action event, with the OrderDetailPanel given at construction, to the static
 * OrderDetailPanel.gerichtButtonActionPerformed handler.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GerichtButtonListener implements ActionListener {

	private OrderDetailPanel panel;
	
	GerichtButtonListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.gerichtButtonActionPerformed(panel, e);
	}
}
