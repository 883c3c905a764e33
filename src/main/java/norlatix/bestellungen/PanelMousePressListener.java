/*
 * Passes each mouse press, with the OrderDetailPanel given at construction, to the static
 * OrderDetailPanel.handleMousePressed; other mouse events keep MouseAdapter's empty defaults.
 */
package norlatix.bestellungen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PanelMousePressListener extends MouseAdapter {

	private OrderDetailPanel panel;
	
	PanelMousePressListener(OrderDetailPanel panel) {
		this.panel = panel;
	}

    @Override
    public void mousePressed(MouseEvent e) {
    	OrderDetailPanel.handleMousePressed(panel, e);
    }
}
