/*
 * Passes each action event, with the OrderDetailPanel given at construction, to the static
 * OrderDetailPanel.bearbeitenButtonActionPerformed handler.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BearbeitenButtonListener implements ActionListener {

	private OrderDetailPanel panel;
	
	BearbeitenButtonListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.bearbeitenButtonActionPerformed(panel, e);
	}
}
