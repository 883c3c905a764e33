package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelSeptenaryActionListener implements ActionListener {

	private OrderDetailPanel panel;
	
	PanelSeptenaryActionListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.handleSeptenaryAction(panel, e);
	}

}
