/*
 * Forwards clicks of the status button to LieferkostenPanel.statusButtonActionPerformed, which
 * opens the status selection dialog.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StatusButtonListener implements ActionListener{

	private LieferkostenPanel panel;
	
	StatusButtonListener(LieferkostenPanel panel){
		this.panel=panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e){
		panel.statusButtonActionPerformed(e);
	}
}
