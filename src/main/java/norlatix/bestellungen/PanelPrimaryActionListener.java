package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelPrimaryActionListener implements ActionListener {

	private OrderDetailPanel panel;
	
	PanelPrimaryActionListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.handlePrimaryAction(panel, e);
	}
}
