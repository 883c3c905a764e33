/*
 * Hands each selected row, cast to DataboxZeile, to LieferkostenPanel.fillFromZeile. Any other
 * object type fails at the cast.
 */
package norlatix.bestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ZusatzleistungSelectListener implements IListener {

	private LieferkostenPanel panel;

	ZusatzleistungSelectListener(LieferkostenPanel panel) {
		this.panel = panel;
	}

	@Override
	public void updateListener(Object obj) {
		panel.fillFromZeile((DataboxZeile) obj);
	}
}
