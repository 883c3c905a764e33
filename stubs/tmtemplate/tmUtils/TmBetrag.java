// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): ein Betrag in Cent, im deutschen Format.
package tmtemplate.tmUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TmBetrag {
	private long cent;

	public TmBetrag() {
	}

	private TmBetrag(long cent) {
		this.cent = cent;
	}

	// "1.234,56", "12", "12,5", "-3,00"; alles andere, auch leer, ist kein Betrag.
	public static TmBetrag parseString(String text) {
		if (!text.matches("-?(\\d{1,3}(\\.\\d{3})+|\\d+)(,\\d{1,2})?")) {
			throw new NumberFormatException(text);
		}
		return new TmBetrag(new BigDecimal(text.replace(".", "").replace(',', '.')).movePointRight(2).longValueExact());
	}

	public static TmBetrag parseStringOhneException(String text) {
		try {
			return parseString(text);
		} catch (NumberFormatException e) {
			return new TmBetrag();
		}
	}

	public String toString() {
		return BigDecimal.valueOf(cent, 2).toPlainString().replace('.', ',');
	}

	public TmBetrag plus(TmBetrag betrag) {
		return new TmBetrag(cent + betrag.cent);
	}

	public TmBetrag minus(TmBetrag betrag) {
		return new TmBetrag(cent - betrag.cent);
	}

	// Betrag mal Menge, auf Cent gerundet.
	public TmBetrag multiplizieren(TmBetrag menge) {
		return new TmBetrag(BigDecimal.valueOf(cent).multiply(BigDecimal.valueOf(menge.cent)).movePointLeft(2).setScale(0, RoundingMode.HALF_UP).longValue());
	}

	public boolean istGroesse(TmBetrag betrag) {
		return cent > betrag.cent;
	}

	public long getEuro() {
		return cent / 100;
	}

	public void setEuro(long euro) {
		cent = euro * 100;
	}

	// brutto * 100 / (100 + satz), auf Cent gerundet.
	public static TmBetrag getNetto(TmBetrag satz, TmBetrag brutto) {
		return new TmBetrag(BigDecimal.valueOf(brutto.cent).movePointRight(4).divide(BigDecimal.valueOf(10000 + satz.cent), 0, RoundingMode.HALF_UP).longValue());
	}

	public static TmBetrag getUst(TmBetrag netto, TmBetrag brutto) {
		return brutto.minus(netto);
	}
}
