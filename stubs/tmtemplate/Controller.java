// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): Texte, Einstellungen, Daten und Meldungen.
package tmtemplate;

import java.awt.Component;
import java.awt.Cursor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.swing.JOptionPane;

import tmtemplate.databox.Databox;
import tmtemplate.databox.DataboxZeile;

public class Controller {
	// Ids bis hierher gehören den mitgelieferten Daten.
	private static final int ERSTE_ID = 1000;
	private final Properties texte = new Properties();
	private final Properties einstellungen = new Properties();
	private final File einstellungenDatei;
	private final Databox data;
	private Object gui;

	public Controller(File datenOrdner) {
		datenOrdner.mkdirs();
		einstellungenDatei = new File(datenOrdner, "einstellungen.properties");
		data = new Databox(datenOrdner);
		try {
			lade(texte, Controller.class.getResourceAsStream("/texte.properties"));
			if (einstellungenDatei.exists()) {
				lade(einstellungen, new FileInputStream(einstellungenDatei));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void lade(Properties properties, InputStream in) throws IOException {
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			properties.load(reader);
		}
	}

	public String s(String key) {
		return texte.getProperty(key, key);
	}

	public String getEinstellung(String key) {
		return einstellungen.getProperty(key);
	}

	public int getEinstellungInt(String key) {
		try {
			return Integer.parseInt(getEinstellung(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setEinstellung(String key, String value) {
		einstellungen.setProperty(key, value);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(einstellungenDatei), StandardCharsets.UTF_8)) {
			einstellungen.store(writer, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Databox getData() {
		return data;
	}

	public DataboxZeile newDto() {
		int id = Math.max(getEinstellungInt("databox.id"), ERSTE_ID) + 1;
		setEinstellung("databox.id", "" + id);
		DataboxZeile zeile = new DataboxZeile();
		zeile.setId(id);
		return zeile;
	}

	public String getWaehrungszeichen() {
		return "€";
	}

	public String getFormatTmZeitLang() {
		return "HH:mm:ss";
	}

	public void setCursorWait() {
		setCursor(Cursor.WAIT_CURSOR);
	}

	public void setCursorDefault() {
		setCursor(Cursor.DEFAULT_CURSOR);
	}

	private void setCursor(int typ) {
		if (gui instanceof Component) {
			((Component) gui).setCursor(Cursor.getPredefinedCursor(typ));
		}
	}

	public Object getGui() {
		return gui;
	}

	public void setGui(Object gui) {
		this.gui = gui;
	}

	public void showFehler(String text) {
		JOptionPane.showMessageDialog(gui instanceof Component ? (Component) gui : null, text, s("fehler"), JOptionPane.ERROR_MESSAGE);
	}

	public void showUnerwartetenFehler() {
		showFehler(s("unerwarteter_fehler"));
	}
}
