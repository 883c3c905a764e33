package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelSenaryActionListener implements ActionListener {

	private OrderDetailPanel panel;
	
	PanelSenaryActionListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.handleSenaryAction(panel, e);
	}
	
}
