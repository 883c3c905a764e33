/*
 * Tests the journal tab. A saved order appears in the journal's table; closing its tab and
 * double-clicking its row reopens it under a title of id and customer name. A second program on
 * the same data folder finds the orders, items and numbering again and keeps giving new ids.
 */
package norlatix.bestellungen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JournalTest {
	@TempDir
	File ordner;

	@Test
	void gespeicherteBestellungStehtImJournalUndOeffnetIhrenReiter() {
		Programm programm = new Programm(ordner);
		programm.neueBestellung("1001").save();

		JournalPanel journal = programm.journal();
		assertEquals(1, journal.tabelle.getRowCount());
		assertEquals("Anna Becker", journal.tabelle.getValueAt(0, 1));

		((JButton) ((Container) programm.tabs().getTabComponentAt(1)).getComponent(1)).doClick();
		assertEquals(1, programm.tabs().getTabCount());
		journal.tabelle.setRowSelectionInterval(0, 0);
		journal.tabelle.dispatchEvent(new MouseEvent(journal.tabelle, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
		assertEquals(2, programm.tabs().getTabCount());
		assertEquals(journal.tabelle.getValueAt(0, 0) + " Anna Becker", programm.tabs().getTitleAt(1));
	}

	@Test
	void nachDemNeustartSindBestellungenPostenUndNummernDa() throws Exception {
		Programm erster = new Programm(ordner);
		OrderEditPanel bestellung = erster.neueBestellung("1002");
		OrderDetailPanel details = Programm.details(bestellung);
		details.uebernehme(erster.gericht(details, "101", "1"));
		bestellung.save();

		// Same folder, so this instance reads what the first one saved, including the settings
		// file.
		Programm zweiter = new Programm(ordner);
		assertEquals(1, zweiter.journal().tabelle.getRowCount());
		assertEquals("8,50", zweiter.zeilen(2610).get(0).get(11));
		assertEquals("1", zweiter.zeilen(2611).get(0).get(5));
		assertEquals("1", zweiter.controller.getEinstellung("num.nummer.2611"));
		zweiter.neueBestellung("1003").save();
		assertEquals(2, zweiter.journal().tabelle.getRowCount());
		// Distinct ids show that newDto continues from the saved databox.id setting after the
		// restart.
		assertNotEquals(zweiter.zeilen(2610).get(0).getId(), zweiter.zeilen(2610).get(1).getId());
	}
}
