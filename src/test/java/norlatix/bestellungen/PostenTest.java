/*
 * Tests single items of an order that is created fresh for customer 1001 before each test. The
 * cases cover prices and stock for a dish, an edit that books only the quantity difference,
 * refusals of too large or invalid input, delivery costs taken from an extra service, and an
 * edited item keeping its number.
 */
package norlatix.bestellungen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tmtemplate.databox.DataboxZeile;

class PostenTest {
	@TempDir
	File ordner;
	Programm programm;
	OrderDetailPanel details;

	@BeforeEach
	void bestellung() throws Exception {
		programm = new Programm(ordner);
		details = Programm.details(programm.neueBestellung("1001"));
	}

	@Test
	void gerichtMitAnzahlZweiRechnetPreiseUndSenktDenBestand() throws Exception {
		assertTrue(details.uebernehme(programm.gericht(details, "301", "2")));

		DataboxZeile posten = programm.zeilen(2611).get(0);
		assertEquals("1", posten.get(5));
		assertEquals("Cola", posten.get(8));
		assertEquals("0,5 l", posten.get(11));
		// Unit price, tax and net of the item; the next assertion checks the same for the total of
		// two, e.g. 5,60 = 2 × 2,80.
		assertEquals("2,80 0,45 2,35", posten.get(12) + " " + posten.get(13) + " " + posten.get(14));
		assertEquals("5,60 0,89 4,71", posten.get(16) + " " + posten.get(17) + " " + posten.get(18));
		assertEquals("Offen", posten.get(20));
		// Dish id 4 held 24,00 in its stock column 14, so two units leave 22,00.
		assertEquals("22,00", programm.controller.getData().getTabelle(2650, 0).getObjById("4").get(14));
	}

	@Test
	void bearbeitetesGerichtBuchtNurDenUnterschiedAb() throws Exception {
		details.uebernehme(programm.gericht(details, "301", "2"));
		DataboxZeile cola = programm.controller.getData().getTabelle(2650, 0).getObjById("4");

		BestellungEditPanel panel = new BestellungEditPanel(programm.controller, Programm.<Integer>feld(details, "orderId"), cola);
		panel.setObjToGui(programm.zeilen(2611).get(0));
		// Raising the quantity from 2 to 24 takes only the 22 extra units from the remaining stock
		// of 22,00, which leaves 0,00.
		panel.anzahlFeld.setText("24");
		assertTrue(details.uebernehme(panel));
		assertEquals("0,00", cola.get(14));
	}

	@Test
	void mehrAlsDerBestandOderKeinGerichtWirdAbgelehnt() throws Exception {
		// 25 exceeds the 24,00 in stock, and the refusal names the available quantity.
		assertFalse(details.uebernehme(programm.gericht(details, "301", "25")));
		assertEquals("Verfügbare Menge: 24,00", programm.fehler.get(0));
		// The unknown dish 999 and the quantity "x" are reported together in one message, one line
		// per field.
		assertFalse(details.uebernehme(programm.gericht(details, "999", "x")));
		assertEquals("Bitte ausfüllen: Gericht\nUngültige Eingabe: Preis\nUngültige Eingabe: Anzahl", programm.fehler.get(1));
		assertEquals(0, programm.zeilen(2611).size());
	}

	@Test
	void lieferkostenAusDerZusatzleistung() throws Exception {
		LieferkostenPanel panel = new LieferkostenPanel(programm.controller, Programm.<Integer>feld(details, "orderId"), null, null);
		panel.setObjToGui(null);
		// The item is refused until an extra service has been chosen.
		assertFalse(details.uebernehme(panel));
		new ZusatzleistungSelectListener(panel).updateListener(programm.zeilen(2613).get(1));
		panel.anzahlField.setText("2");
		// Quantity 2 gives a total of 9,80, so the chosen service costs 4,90 per unit; column 22
		// "2" marks the item as delivery costs.
		assertTrue(details.uebernehme(panel));

		DataboxZeile posten = programm.zeilen(2611).get(0);
		assertEquals("Liefergebühr Umland", posten.get(8));
		assertEquals("9,80 1,56 8,24", posten.get(16) + " " + posten.get(17) + " " + posten.get(18));
		assertEquals("2", posten.get(22));
	}

	@Test
	void bearbeitetesGerichtBehaeltSeineNummer() throws Exception {
		details.uebernehme(programm.gericht(details, "101", "1"));
		DataboxZeile posten = programm.zeilen(2611).get(0);

		details.posten.tabelle.setRowSelectionInterval(0, 0);
		DataboxZeile gericht = programm.controller.getData().getTabelle(2650, 0).getObjById(posten.get(6));
		BestellungEditPanel panel = new BestellungEditPanel(programm.controller, Programm.<Integer>feld(details, "orderId"), gericht);
		panel.setObjToGui(details.posten.getGewaehlteZeile());
		panel.anzahlFeld.setText("3");
		assertTrue(details.uebernehme(panel));

		// The item keeps number 1 while its total becomes 3 × 8,50 = 25,50.
		assertEquals("1", posten.get(5));
		assertEquals("25,50", posten.get(16));
	}
}
