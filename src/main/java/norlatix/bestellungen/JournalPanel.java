/*
 * Shows the rows of table 2610 as orders in a read-only table and lets the user open one or start
 * a new one. The constructor builds the columns and wires one JournalListener to the table, the
 * customer field and the button. It then lays these out and fills the table through aktualisieren.
 * The list zeilen holds the rows in the same order as the model, and no row sorter is set, so a
 * selected row index maps directly to its DataboxZeile.
 */
package norlatix.bestellungen;

import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

/**
 * Das Journal: alle Bestellungen, und eine neue für einen Kunden.
 */
public final class JournalPanel extends JPanel {
	private Controller controller;
	private BestellungenPanel bestellungenPanel;
	private List<DataboxZeile> zeilen = new ArrayList<DataboxZeile>();
	private DefaultTableModel modell;
	JTable tabelle;
	JTextField kundeFeld;

	public JournalPanel(Controller controller, BestellungenPanel bestellungenPanel) {
		this.controller = controller;
		this.bestellungenPanel = bestellungenPanel;

		modell = new DefaultTableModel(new Object[] { controller.s("nummer"), controller.s("kunde"), controller.s("status"),
				controller.s("zahlungsstatus"), controller.s("betrag") }, 0);
		tabelle = new JTable(modell);
		// Without a default editor for Object cells, which is the class DefaultTableModel reports
		// for every column, a double click opens the order instead of starting a cell edit.
		tabelle.setDefaultEditor(Object.class, null);
		JScrollPane scroll = new JScrollPane(tabelle);
		JLabel kundeLabel = new JLabel(controller.s("kunde") + ":");
		kundeFeld = new JTextField();
		JButton neuButton = new JButton(controller.s("neue_bestellung"));

		JournalListener listener = new JournalListener(this);
		tabelle.addMouseListener(listener);
		kundeFeld.addActionListener(listener);
		neuButton.addActionListener(listener);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(kundeLabel)
						.addComponent(kundeFeld, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
						.addComponent(neuButton))
				.addComponent(scroll));
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(kundeLabel)
						.addComponent(kundeFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(neuButton))
				.addComponent(scroll));

		aktualisieren();
	}

	public void aktualisieren() {
		// A fresh copy is taken on each refresh, and the model is cleared before rows are
		// re-added, so zeilen and the table rows stay index-aligned.
		zeilen = new ArrayList<DataboxZeile>(controller.getData().getTabelle(2610, 0).getZeilen());
		modell.setRowCount(0);
		for (DataboxZeile zeile : zeilen) {
			// Column 8 equal to "J" shows the paid text, and any other value shows unpaid.
			modell.addRow(new Object[] { zeile.getId(), zeile.get(13), zeile.get(6),
					controller.s(zeile.get(8).equals("J") ? "bezahlt" : "nicht_bezahlt"), zeile.get(11) });
		}
	}

	void oeffneGewaehlte() {
		int index = tabelle.getSelectedRow();
		// getSelectedRow gives -1 when nothing is selected, and then nothing is opened.
		if (index >= 0) {
			bestellungenPanel.openTab(zeilen.get(index));
		}
	}

	void neueBestellung() {
		String kunde = kundeFeld.getText().trim();
		// After trimming, an empty or whitespace-only name opens a blank order tab with a null
		// row. Otherwise a search tab is opened for the name.
		if (kunde.isEmpty()) {
			bestellungenPanel.openTab(null);
		}
		else {
			bestellungenPanel.openSearchTab(kunde);
		}
	}
}
