// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): die Tabellen, je eine Textdatei im Datenordner.
package tmtemplate.databox;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Databox {
	private final File ordner;
	private final Map<Integer, DataboxTabelle> tabellen = new HashMap<>();

	public Databox(File ordner) {
		this.ordner = ordner;
	}

	// Der Ersatz gibt jeder Variante dieselben Zeilen.
	public DataboxTabelle getTabelle(int tabelle, int variante) {
		DataboxTabelle t = tabellen.get(tabelle);
		if (t == null) {
			t = new DataboxTabelle(lade(tabelle));
			tabellen.put(tabelle, t);
		}
		return t;
	}

	public void add(int tabelle, DataboxZeile zeile) {
		getTabelle(tabelle, 0).getZeilen().add(zeile);
		schreibe(tabelle);
	}

	public void updateTabelle(int tabelle, DataboxZeile zeile) {
		List<DataboxZeile> zeilen = getTabelle(tabelle, 0).getZeilen();
		for (int i = 0; i < zeilen.size(); i++) {
			if (zeilen.get(i).getId() == zeile.getId()) {
				zeilen.set(i, zeile);
			}
		}
		schreibe(tabelle);
	}

	public void remove(int tabelle, DataboxZeile zeile) {
		List<DataboxZeile> zeilen = getTabelle(tabelle, 0).getZeilen();
		for (int i = zeilen.size() - 1; i >= 0; i--) {
			if (zeilen.get(i).getId() == zeile.getId()) {
				zeilen.remove(i);
			}
		}
		schreibe(tabelle);
	}

	private File datei(int tabelle) {
		return new File(ordner, tabelle + ".txt");
	}

	// Die Datei im Datenordner, sonst die mitgelieferten Zeilen, sonst leer.
	private List<DataboxZeile> lade(int tabelle) {
		List<DataboxZeile> zeilen = new ArrayList<>();
		try {
			InputStream in = datei(tabelle).exists() ? Files.newInputStream(datei(tabelle).toPath())
					: Databox.class.getResourceAsStream("/daten/" + tabelle + ".txt");
			if (in == null) {
				return zeilen;
			}
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
				for (String zeile = reader.readLine(); zeile != null; zeile = reader.readLine()) {
					if (!zeile.isEmpty()) {
						zeilen.add(DataboxZeile.ausText(zeile));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return zeilen;
	}

	private void schreibe(int tabelle) {
		List<String> text = new ArrayList<>();
		for (DataboxZeile zeile : getTabelle(tabelle, 0).getZeilen()) {
			text.add(zeile.alsText());
		}
		try {
			Files.write(datei(tabelle).toPath(), text, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
