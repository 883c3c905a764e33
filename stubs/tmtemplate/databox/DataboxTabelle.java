// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): die Zeilen einer Tabelle.
package tmtemplate.databox;

import java.util.List;

public class DataboxTabelle {
	private final List<DataboxZeile> zeilen;

	DataboxTabelle(List<DataboxZeile> zeilen) {
		this.zeilen = zeilen;
	}

	public List<DataboxZeile> getZeilen() {
		return zeilen;
	}

	public DataboxZeile getObjById(String id) {
		for (DataboxZeile zeile : zeilen) {
			if (String.valueOf(zeile.getId()).equals(id)) {
				return zeile;
			}
		}
		return null;
	}
}
