package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelSecondaryActionListener implements ActionListener {

	private OrderDetailPanel panel;
	
	PanelSecondaryActionListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.handleSecondaryAction(panel, e);
	}
}
