/*
 * Forwards clicks of the bezeichnung button to
 * LieferkostenPanel.bezeichnungSelectButtonActionPerformed, which opens the selection dialog for
 * that panel.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BezeichnungButtonListener implements ActionListener{

	private LieferkostenPanel panel;
	
	BezeichnungButtonListener(LieferkostenPanel panel){
		this.panel=panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e){
		panel.bezeichnungSelectButtonActionPerformed(e);
	}
}
