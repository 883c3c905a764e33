package norlatix.bestellungen;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class GerichtAuswahlListener implements IListener {
	private Bestellposten panel;
	GerichtAuswahlListener (Bestellposten pPanel) {
		panel = pPanel;
	}
	public final void updateListener (Object pZeile) {
		DataboxZeile zeile = (DataboxZeile) pZeile;
		TmUtils.setComboItem(zeile.get(2), panel.auswahlCombo);
		panel.auswahlWert = zeile.get(3);
	}
}
