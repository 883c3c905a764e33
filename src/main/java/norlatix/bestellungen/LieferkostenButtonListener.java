/*
 * Passes each action event, with the OrderDetailPanel given at construction, to the static
 * OrderDetailPanel.lieferkostenButtonActionPerformed handler.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LieferkostenButtonListener implements ActionListener {

	private OrderDetailPanel panel;
	
	LieferkostenButtonListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.lieferkostenButtonActionPerformed(panel, e);
	}
}
