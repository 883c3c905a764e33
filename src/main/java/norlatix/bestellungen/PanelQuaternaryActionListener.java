package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelQuaternaryActionListener implements ActionListener {

	private OrderDetailPanel panel;
	
	PanelQuaternaryActionListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.handleQuaternaryAction(panel, e);
	}
}
