// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): eine Zeile, die Spalten nach Index.
package tmtemplate.databox;

import java.util.ArrayList;
import java.util.List;

public class DataboxZeile {
	private int id;
	private final List<String> spalten = new ArrayList<>();

	public String get(int spalte) {
		return spalte < spalten.size() ? spalten.get(spalte) : "";
	}

	public void set(int spalte, String wert) {
		while (spalten.size() <= spalte) {
			spalten.add("");
		}
		spalten.set(spalte, wert);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	// Eine Zeile der Datei: die Id, dann die Spalten, durch Tabs getrennt.
	String alsText() {
		StringBuilder text = new StringBuilder().append(id);
		for (String wert : spalten) {
			text.append('\t').append(wert.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r"));
		}
		return text.toString();
	}

	static DataboxZeile ausText(String text) {
		String[] teile = text.split("\t", -1);
		DataboxZeile zeile = new DataboxZeile();
		zeile.setId(Integer.parseInt(teile[0]));
		for (int i = 1; i < teile.length; i++) {
			StringBuilder wert = new StringBuilder();
			for (int j = 0; j < teile[i].length(); j++) {
				char c = teile[i].charAt(j);
				if (c == '\\' && j + 1 < teile[i].length()) {
					c = teile[i].charAt(++j);
					c = c == 't' ? '\t' : c == 'n' ? '\n' : c == 'r' ? '\r' : c;
				}
				wert.append(c);
			}
			zeile.set(i - 1, wert.toString());
		}
		return zeile;
	}
}
