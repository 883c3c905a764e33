// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): ein Zeitstempel im gewünschten Format.
package tmtemplate.tmUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TmZeit {
	public static String getZeitAusTS(String format, String zeitstempel) {
		try {
			return new SimpleDateFormat(format).format(new SimpleDateFormat(TmTimestamp.FORMAT).parse(zeitstempel));
		} catch (ParseException e) {
			return "";
		}
	}
}
