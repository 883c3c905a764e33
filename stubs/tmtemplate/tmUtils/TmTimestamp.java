// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): Zeitstempel jjjjMMttHHmmssSSS.
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TmTimestamp {
	static final String FORMAT = "yyyyMMddHHmmssSSS";

	public static String getCurTimeStamp() {
		return new SimpleDateFormat(FORMAT).format(new Date());
	}
}
