/*
 * Ignores every action event, because actionPerformed has an empty body, so registering it adds no
 * behaviour to a component.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpActionListenerTwo implements ActionListener {

	private OrderDetailPanel panel;
	
	NoOpActionListenerTwo(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Keine Aktion.
	}

}
