package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelQuinaryActionListener implements ActionListener {

	private OrderDetailPanel panel;
	
	PanelQuinaryActionListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.handleQuinaryAction(panel, e);
	}
}
