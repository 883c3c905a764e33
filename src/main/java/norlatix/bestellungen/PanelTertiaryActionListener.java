package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelTertiaryActionListener implements ActionListener {

	private OrderDetailPanel panel;
	
	PanelTertiaryActionListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		OrderDetailPanel.handleTertiaryAction(panel, e);
	}
}
