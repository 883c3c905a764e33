/*
 * Passes each action event, with the OrderDetailPanel given at construction, to the static
 * OrderDetailPanel.aktualisierenButtonActionPerformed handler.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AktualisierenButtonListener implements ActionListener {

	private OrderDetailPanel panel;
	
	AktualisierenButtonListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.aktualisierenButtonActionPerformed(panel, e);
	}

}
