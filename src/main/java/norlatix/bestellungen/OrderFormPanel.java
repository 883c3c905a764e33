/*
 * Edits the customer and delivery type of an order. A customer can be typed in, picked from the
 * customer list in table 2620 through OrderDetailPanel.waehle, created from the typed number and
 * name, or cleared. The delivery type comes from dictionary 2614, picked either in the combo or
 * through a dictionary dialog. The constructor preselects the first delivery type marked "J" and
 * links the fields and the combo to the edit panel via TmListeners. The static lookup kunde is
 * also used by OrderDetailPanel to resolve a customer number.
 */
package norlatix.bestellungen;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Kunde und Lieferart einer Bestellung.
 */
final class OrderFormPanel extends JPanel {
	private Controller controller;
	JTextField kundenNummerFeld;
	JTextField kundenNameFeld;
	JComboBox<String> lieferartCombo;
	/**
	 * Code of the preselected delivery type; it stays "" when no entry of dictionary 2614 is
	 * marked "J".
	 */
	String lieferartCode = "";

	OrderFormPanel(Controller controller, OrderEditPanel editPanel) {
		this.controller = controller;
		JLabel nummerLabel = new JLabel(controller.s("kundennummer") + ":");
		JLabel nameLabel = new JLabel(controller.s("name") + ":");
		JLabel artLabel = new JLabel(controller.s("lieferart") + ":");
		kundenNummerFeld = new JTextField();
		kundenNameFeld = new JTextField();
		lieferartCombo = new JComboBox<String>();
		JButton kundeButton = new JButton(controller.s("auswaehlen..."));
		JButton anlegenButton = new JButton(controller.s("kunde_anlegen"));
		JButton leerenButton = new JButton(controller.s("leeren"));
		JButton lieferartButton = new JButton(controller.s("auswaehlen..."));

		kundeButton.addActionListener(new KundeButtonListener(this));
		lieferartButton.addActionListener(new LieferartButtonListener(this));
		anlegenButton.addActionListener(new KundeAnlegenButtonListener(this));
		leerenButton.addActionListener(new KundeLeerenButtonListener(this));
		// Both text fields share this focus handling, which selects their whole text so that
		// typing replaces it.
		kundenNummerFeld.addFocusListener(new FormFocusListener(this));
		kundenNameFeld.addFocusListener(new FormFocusListener(this));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		layout.setHorizontalGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
						.addComponent(nummerLabel)
						.addComponent(nameLabel)
						.addComponent(artLabel))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
								.addComponent(kundenNummerFeld, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
								.addComponent(kundeButton)
								.addComponent(anlegenButton)
								.addComponent(leerenButton))
						.addComponent(kundenNameFeld, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
						.addGroup(layout.createSequentialGroup()
								.addComponent(lieferartCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(lieferartButton))));
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(nummerLabel)
						.addComponent(kundenNummerFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(kundeButton)
						.addComponent(anlegenButton)
						.addComponent(leerenButton))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(nameLabel)
						.addComponent(kundenNameFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(artLabel)
						.addComponent(lieferartCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lieferartButton)));

		Databox_Combobox.fillComboAusDatabox(controller, lieferartCombo, 2614, 1, 2);
		// Only the first row with "J" in column 4 is used, and break ignores any later ones. Its
		// name (column 2) is selected and its code (column 3) is kept.
		for (DataboxZeile zeile : controller.getData().getTabelle(2614, 1).getZeilen()) {
			if (zeile.get(4).equals("J")) {
				TmUtils.setComboItem(zeile.get(2), lieferartCombo);
				lieferartCode = zeile.get(3);
				break;
			}
		}

		TmListeners.initListener(editPanel, kundenNummerFeld, 0);
		TmListeners.initListener(editPanel, kundenNameFeld, 0);
		TmListeners.initListener(editPanel, kundenNameFeld, 10);
		TmListeners.initListener(editPanel, lieferartCombo, 0);
	}

	// Kunde aus der Kundenliste wählen.
	void kundeButtonActionPerformed(ActionEvent evt) {
		// A list of table 2620 showing columns 4 and 5 under the headings customer number and
		// name.
		final PanelEinstellungListeConfig config = new PanelEinstellungListeConfig(controller.s("kunden"), 2620, new int[] { 4, 5 },
				new String[] { controller.s("kundennummer"), controller.s("name") });
		// The anonymous detail only supplies the config; waehle then adjusts that same config
		// before opening the dialog.
		OrderDetailPanel.waehle(controller, new InterfacePanelEinstellungen_Detail() {
			@Override
			public PanelEinstellungListeConfig getConfig() {
				return config;
			}
		}, new KundeSelectListener(this));
	}

	// Lieferart aus dem Wörterbuch wählen.
	void lieferartButtonActionPerformed(ActionEvent evt) {
		OrderDetailPanel.waehle(controller, new PE_TAB_Dict_FarbStatus_Detail(controller, controller.s("lieferart"), controller.s("lieferart"),
				2614, "16_16/laender16.png"), new LieferartSelectListener(this));
	}

	// Nummer und Name als neuen Kunden speichern, wenn die Nummer noch frei ist.
	void kundeAnlegenButtonActionPerformed(ActionEvent evt) {
		String nummer = kundenNummerFeld.getText();
		// An empty number, or one that already belongs to a customer, gives an error message and
		// creates nothing; the message key tells which of the two cases occurred.
		if (nummer.isEmpty() || kunde(controller, nummer) != null) {
			controller.showFehler(controller.s(nummer.isEmpty() ? "kundennummer_fehlt" : "kundennummer_vergeben"));
			return;
		}
		// Fresh id from newDto. Columns 0 and 2 get the same timestamp, 4 the number and 5 the
		// name, which are the columns that kunde and uebernehmeZeile read.
		DataboxZeile kunde = controller.newDto();
		String jetzt = TmTimestamp.getCurTimeStamp();
		kunde.set(0, jetzt);
		kunde.set(2, jetzt);
		kunde.set(4, nummer);
		kunde.set(5, kundenNameFeld.getText());
		controller.getData().add(2620, kunde);
	}

	// Kunde leeren.
	void kundeLeerenButtonActionPerformed(ActionEvent evt) {
		kundenNummerFeld.setText("");
		kundenNameFeld.setText("");
	}

	void formPanelFocusGained(FocusEvent evt) {
		((JTextField) evt.getComponent()).selectAll();
	}

	void uebernehmeZeile(DataboxZeile kunde) {
		kundenNummerFeld.setText(kunde.get(4));
		kundenNameFeld.setText(kunde.get(5));
	}

	/**
	 * @return der Kunde (Tabelle 2620) mit dieser Nummer, oder null
	 */
	static DataboxZeile kunde(Controller controller, String nummer) {
		// Linear scan: the first customer whose column 4 equals the number is returned, or null
		// when none does.
		for (DataboxZeile zeile : controller.getData().getTabelle(2620, 0).getZeilen()) {
			if (zeile.get(4).equals(nummer)) {
				return zeile;
			}
		}
		return null;
	}
}
