/*
 * Tests order-level behaviour through Programm, which starts the whole application on a JUnit
 * temporary folder and collects error messages. The cases cover the amount as the sum of the items
 * and the customer totals on save, deleting items and assigning a status, and refusing an order
 * without a customer. They also cover unknown customer numbers and cancelling, the next invoice
 * number on payment, and saving a status chosen in the dialog together with its code.
 */
package norlatix.bestellungen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tmtemplate.databox.DataboxZeile;

class BestellungTest {
	@TempDir
	File ordner;

	@Test
	void betragIstDieSummeDerPostenUndDerKundeZaehltDieBestellung() throws Exception {
		Programm programm = new Programm(ordner);
		OrderEditPanel bestellung = programm.neueBestellung("1001");
		OrderDetailPanel details = Programm.details(bestellung);
		assertTrue(details.uebernehme(programm.gericht(details, "101", "2")));
		LieferkostenPanel lieferkosten = new LieferkostenPanel(programm.controller, Programm.<Integer>feld(details, "orderId"), null, null);
		lieferkosten.setObjToGui(null);
		// Uses the first extra service of table 2613 as the delivery-cost item.
		new ZusatzleistungSelectListener(lieferkosten).updateListener(programm.zeilen(2613).get(0));
		assertTrue(details.uebernehme(lieferkosten));
		bestellung.save();

		// Two of dish 101 at 8,50 make 17,00, so the delivery-cost item accounts for the remaining
		// 2,50 of the 19,50 stored in column 11.
		assertEquals("19,50", programm.zeilen(2610).get(0).get(11));
		DataboxZeile kunde = OrderFormPanel.kunde(programm.controller, "1001");
		// After one save, column 19 of the customer counts one order and column 20 holds its
		// amount.
		assertEquals("1", kunde.get(19));
		assertEquals("19,50", kunde.get(20));
	}

	@Test
	void postenLoeschenUndStatusZuweisenAendernBetragUndPosten() throws Exception {
		Programm programm = new Programm(ordner);
		OrderDetailPanel details = Programm.details(programm.neueBestellung("1001"));
		details.uebernehme(programm.gericht(details, "101", "1"));
		details.uebernehme(programm.gericht(details, "102", "1"));

		// Row 1 is dish 102. Row 0, dish 101, is deleted below, leaving 9,90 as the order amount.
		details.posten.tabelle.setRowSelectionInterval(1, 1);
		details.posten.statusCombo.setSelectedItem("Fertig");
		OrderDetailPanel.statusZuweisenButtonActionPerformed(details, null);
		assertEquals("Fertig", programm.zeilen(2611).get(1).get(20));
		assertEquals("#33CC33", programm.zeilen(2611).get(1).get(21));

		details.posten.tabelle.setRowSelectionInterval(0, 0);
		OrderDetailPanel.loeschenButtonActionPerformed(details, null);
		assertEquals(1, programm.zeilen(2611).size());
		assertEquals(1, details.posten.tabelle.getRowCount());
		assertEquals("9,90", Programm.<JTextField>feld(Programm.<OrderEditPanel>feld(details, "editPanel"), "amountField").getText());
	}

	@Test
	void bestellungOhneKundeWirdNichtGespeichert() {
		Programm programm = new Programm(ordner);
		programm.neueBestellung("").save();

		assertEquals(0, programm.zeilen(2610).size());
		// Collected by Programm's showFehler override instead of being shown in a dialog.
		assertEquals("Bitte ausfüllen: Kundennummer", programm.fehler.get(0));
	}

	@Test
	void unbekannterKundeKommtAlsNummerInsFormularUndAbbrechenHoltDieGespeichertenWerte() throws Exception {
		Programm programm = new Programm(ordner);
		OrderEditPanel bestellung = programm.neueBestellung("4711");
		OrderFormPanel form = Programm.details(bestellung).form;
		assertEquals("4711", form.kundenNummerFeld.getText());
		assertEquals("", form.kundenNameFeld.getText());
		form.kundenNameFeld.setText("Max Roth");
		bestellung.save();

		form.kundenNameFeld.setText("Falsch");
		// Cancelling brings back the saved name, not the one typed afterwards.
		programm.bestellungen.cancelSelectedTab();
		assertEquals("Max Roth", form.kundenNameFeld.getText());
	}

	@Test
	void bezahltGibtDieNaechsteFreieRechnungsnummer() throws Exception {
		Programm programm = new Programm(ordner);
		// With this setting and a paid order already numbered 20261, the next free invoice number
		// is expected to be 20262.
		programm.controller.setEinstellung("bondrucker.repr", "2026");
		DataboxZeile bezahlt = programm.controller.newDto();
		bezahlt.set(37, "20261");
		programm.controller.getData().add(2610, bezahlt);

		OrderEditPanel bestellung = programm.neueBestellung("1001");
		// Selecting the second payment entry stores the order without a save call, as the row read
		// below shows; column 8 becomes "J".
		Programm.<JComboBox<?>>feld(bestellung, "paymentCombo").setSelectedIndex(1);

		DataboxZeile gespeichert = programm.zeilen(2610).get(1);
		assertEquals("J", gespeichert.get(8));
		assertEquals("20262", gespeichert.get(37));
	}

	@Test
	void statusAusDemDialogWirdMitSeinemCodeGespeichert() {
		Programm programm = new Programm(ordner);
		OrderEditPanel bestellung = programm.neueBestellung("1001");
		// Passes the third row of status dictionary 2612 as if it had been chosen in the dialog.
		new ComboSelectListener(bestellung).updateListener(programm.zeilen(2612).get(2));

		assertEquals("Unterwegs", programm.zeilen(2610).get(0).get(6));
		assertEquals("#FF9900", programm.zeilen(2610).get(0).get(7));
	}
}
