// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): das Datum eines Zeitstempels.
package tmtemplate.tmUtils;

import tmtemplate.Controller;

public class TmDatum {
	public static String getGuiDatumAusTS(Controller controller, String zeitstempel) {
		return TmZeit.getZeitAusTS("dd.MM.yyyy", zeitstempel);
	}
}
