/*
 * The helpers walk the running GUI: the first child of the content pane is the tab pane, and tab 0
 * is the journal. A new order is opened by typing a customer number in the journal and pressing
 * Enter, and feld reads private fields by reflection.
 */
package norlatix.bestellungen;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

import norlatix.gui.AppGui;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

/**
 * Startet das Programm wie AppGui.main, auf einem Datenordner des Tests; Fehlermeldungen werden gesammelt statt gezeigt.
 */
final class Programm {
	final List<String> fehler = new ArrayList<String>();
	final Controller controller;
	final BestellungenPanel bestellungen;

	Programm(File ordner) {
		controller = new Controller(ordner) {
			@Override
			public void showFehler(String text) {
				fehler.add(text);
			}
		};
		AppGui gui = new AppGui(controller);
		controller.setGui(gui);
		bestellungen = (BestellungenPanel) gui.getContentPane();
	}

	JTabbedPane tabs() {
		return (JTabbedPane) bestellungen.getComponent(0);
	}

	JournalPanel journal() {
		return (JournalPanel) tabs().getComponentAt(0);
	}

	// Kunde ins Journal tippen, Enter: der Reiter der neuen Bestellung.
	OrderEditPanel neueBestellung(String kunde) {
		journal().kundeFeld.setText(kunde);
		// postActionEvent fires the field's action as Enter would; the tab selected afterwards is
		// taken as the new order.
		journal().kundeFeld.postActionEvent();
		return (OrderEditPanel) tabs().getSelectedComponent();
	}

	static OrderDetailPanel details(OrderEditPanel bestellung) throws ReflectiveOperationException {
		return feld(bestellung, "detailPanel");
	}

	// Ein Gericht im Dialog eines neuen Postens: Nummer und Anzahl getippt.
	BestellungEditPanel gericht(OrderDetailPanel details, String nummer, String anzahl) throws ReflectiveOperationException {
		BestellungEditPanel panel = new BestellungEditPanel(controller, Programm.<Integer>feld(details, "orderId"), null);
		panel.setObjToGui(null);
		panel.nummerFeld.setText(nummer);
		panel.anzahlFeld.setText(anzahl);
		return panel;
	}

	List<DataboxZeile> zeilen(int tabelle) {
		return controller.getData().getTabelle(tabelle, 0).getZeilen();
	}

	@SuppressWarnings("unchecked")
	static <T> T feld(Object objekt, String name) throws ReflectiveOperationException {
		// getDeclaredField finds only fields declared by the object's own class, not inherited
		// ones; a wrong T shows up as a ClassCastException where the caller uses the result.
		Field feld = objekt.getClass().getDeclaredField(name);
		feld.setAccessible(true);
		return (T) feld.get(objekt);
	}
}
