/*
 * Looks up a dish row in table 2650 by its id, passed as a string, and returns column 8, parsed
 * with TmBetrag and turned back into text, as String1, and column 9 unchanged as String2.
 */
package norlatix;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmString;

public final class PreisBerechner {

	/**
	 * @return Preis (String1) und Zusatz (String2) des Gerichts
	 */
	public static TmString ermittlePreis(Controller controller, int gerichtId) {
		DataboxZeile gericht = controller.getData().getTabelle(2650, 0).getObjById("" + gerichtId);
		TmString preis = new TmString();
		preis.setString1(TmBetrag.parseStringOhneException(gericht.get(8)).toString());
		preis.setString2(gericht.get(9));
		return preis;
	}
}
