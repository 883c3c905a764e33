/*
 * Builds the details tab of one order: the customer and delivery-type form on top, a row of
 * buttons, and the Bestellposten item table below. The button handlers are static methods that
 * take the panel; they either open a modal edit dialog through bearbeite or change table 2611
 * directly. uebernehme saves an edit panel's input, and it and the direct changes each end in
 * reload. reload recomputes the item total and hands it to the owning OrderEditPanel only when it
 * differs from betrag, the last amount known. The remaining instance methods let the
 * OrderEditPanel validate, write, refill and title the order from this form.
 */
package norlatix.bestellungen;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Die Details einer Bestellung: Kunde, Lieferart und Bestellposten.
 */
final class OrderDetailPanel extends JPanel {
	static final String TAB_TITLE = "Details";
	Controller controller;
	private OrderEditPanel editPanel;
	private int orderId;
	/**
	 * Amount text last passed on, or loaded from the order's column 11; reload compares the new
	 * total against it so that setAmount is skipped when nothing changed.
	 */
	private String betrag;
	OrderFormPanel form;
	Bestellposten posten;

	OrderDetailPanel(Controller controller, OrderEditPanel editPanel, DataboxZeile order, int orderId) {
		this.controller = controller;
		this.editPanel = editPanel;
		this.orderId = orderId;
		form = new OrderFormPanel(controller, editPanel);
		posten = new Bestellposten(controller);

		JButton gerichtButton = new JButton(controller.s("gericht_hinzufuegen"));
		JButton lieferkostenButton = new JButton(controller.s("lieferkosten_hinzufuegen"));
		JButton bearbeitenButton = new JButton(controller.s("bearbeiten"));
		JButton loeschenButton = new JButton(controller.s("loeschen"));
		JButton statusButton = new JButton(controller.s("auswaehlen..."));
		JButton zuweisenButton = new JButton(controller.s("status_zuweisen"));
		JButton aktualisierenButton = new JButton(controller.s("aktualisieren"));

		gerichtButton.addActionListener(new GerichtButtonListener(this));
		lieferkostenButton.addActionListener(new LieferkostenButtonListener(this));
		bearbeitenButton.addActionListener(new BearbeitenButtonListener(this));
		loeschenButton.addActionListener(new LoeschenButtonListener(this));
		statusButton.addActionListener(new PostenStatusButtonListener(this));
		zuweisenButton.addActionListener(new StatusZuweisenButtonListener(this));
		aktualisierenButton.addActionListener(new AktualisierenButtonListener(this));
		posten.tabelle.addMouseListener(new PanelMousePressListener(this));
		// Die Lieferart und der Status zählen erst beim Speichern.
		form.lieferartCombo.addActionListener(new NoOpActionListener(this));
		posten.statusCombo.addActionListener(new NoOpActionListenerTwo(this));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(form)
				.addGroup(layout.createSequentialGroup()
						.addComponent(gerichtButton)
						.addComponent(lieferkostenButton)
						.addComponent(bearbeitenButton)
						.addComponent(loeschenButton)
						.addGap(18)
						.addComponent(posten.statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(statusButton)
						.addComponent(zuweisenButton)
						.addGap(18)
						.addComponent(aktualisierenButton))
				.addComponent(posten));
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addComponent(form, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(gerichtButton)
						.addComponent(lieferkostenButton)
						.addComponent(bearbeitenButton)
						.addComponent(loeschenButton)
						.addComponent(posten.statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(statusButton)
						.addComponent(zuweisenButton)
						.addComponent(aktualisierenButton))
				.addComponent(posten));

		// Set before reload so that a stored order whose items still add up to its saved amount
		// does not call setAmount on opening. Because the comparison is between strings, it relies
		// on TmBetrag.toString giving the same text as the stored column, e.g. "19,50".
		betrag = order == null ? "0,00" : order.get(11);
		// fuelleForm ignores a null order, so the form keeps the defaults set by its constructor.
		fuelleForm(order);
		reload();
	}

	// Neuer Posten mit einem Gericht.
	static void gerichtButtonActionPerformed(OrderDetailPanel panel, ActionEvent e) {
		// A null dish makes this a new item, and the null row makes bearbeite show the new-item
		// title.
		panel.bearbeite(new BestellungEditPanel(panel.controller, panel.orderId, null), null);
	}

	// Neue Lieferkosten.
	static void lieferkostenButtonActionPerformed(OrderDetailPanel panel, ActionEvent e) {
		panel.bearbeite(new LieferkostenPanel(panel.controller, panel.orderId, null, null), null);
	}

	// Gewählten Posten in seinem Panel bearbeiten.
	static void bearbeitenButtonActionPerformed(OrderDetailPanel panel, ActionEvent e) {
		DataboxZeile zeile = panel.posten.getGewaehlteZeile();
		if (zeile == null) {
			return;
		}
		// Column 22 equal to "2" marks a delivery-cost item, edited in a LieferkostenPanel. Any
		// other item is treated as a dish, and its dish row is fetched from table 2650 by the id
		// in column 6.
		if (zeile.get(22).equals("2")) {
			panel.bearbeite(new LieferkostenPanel(panel.controller, panel.orderId, zeile, null), zeile);
		}
		else {
			DataboxZeile gericht = panel.controller.getData().getTabelle(2650, 0).getObjById(zeile.get(6));
			panel.bearbeite(new BestellungEditPanel(panel.controller, panel.orderId, gericht), zeile);
		}
	}

	// Gewählten Posten löschen.
	static void loeschenButtonActionPerformed(OrderDetailPanel panel, ActionEvent e) {
		DataboxZeile zeile = panel.posten.getGewaehlteZeile();
		if (zeile != null) {
			// Removes the row from table 2611; reload then drops it from the table and updates the
			// amount.
			panel.controller.getData().remove(2611, zeile);
			panel.reload();
		}
	}

	// Status für Posten wählen.
	static void postenStatusButtonActionPerformed(OrderDetailPanel panel, ActionEvent e) {
		// The chosen status row goes to a listener holding the item table, not straight to an
		// item; statusZuweisenButtonActionPerformed then applies the combo's value to the selected
		// item.
		waehle(panel.controller, new PE_TAB_Dict_FarbStatus_Detail(panel.controller, panel.controller.s("status"), panel.controller.s("status"),
				2413, "16_16/laender16.png"), new PostenStatusSelectListener(panel.posten));
	}

	// Dem gewählten Posten den gewählten Status geben.
	static void statusZuweisenButtonActionPerformed(OrderDetailPanel panel, ActionEvent e) {
		DataboxZeile zeile = panel.posten.getGewaehlteZeile();
		if (zeile != null) {
			// Column 20 receives the status name and column 21 its code from dictionary 2413; a
			// name missing from the dictionary stores an empty code.
			String status = TmUtils.getComboValue(panel.posten.statusCombo);
			zeile.set(20, status);
			zeile.set(21, code(panel.controller, 2413, status));
			panel.controller.getData().updateTabelle(2611, zeile);
			panel.reload();
		}
	}

	static void aktualisierenButtonActionPerformed(OrderDetailPanel panel, ActionEvent e) {
		panel.reload();
	}

	static void handleMousePressed(OrderDetailPanel panel, MouseEvent e) {
		if (e.getClickCount() == 2) {
			// bearbeitenButtonActionPerformed does not read its event, so null is passed.
			bearbeitenButtonActionPerformed(panel, null);
		}
	}

	/**
	 * Öffnet ein Wörterbuch oder eine Liste zum Auswählen; die gewählte Zeile geht an den Listener.
	 */
	static void waehle(Controller controller, InterfacePanelEinstellungen_Detail detail, IListener listener) {
		// Changes the detail's own config object before the dialog is built from it. It hides the
		// detail panel and the refresh, PDF, export, print and second-filter controls, and fixes
		// the dialog at 700 by 600.
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonExportHide(true);
		config.setButtonPrintHide(true);
		config.setFilter2Hide(true);
		config.setDialogSize(new Dimension(700, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), listener).setVisible(true);
	}

	/**
	 * @return der Code (Spalte 3) zum Namen (Spalte 2) in einem Wörterbuch
	 */
	static String code(Controller controller, int tabelle, String name) {
		// Linear scan: the first row whose column 2 equals the name wins, and an unknown name
		// gives "", which callers store as the code.
		for (DataboxZeile zeile : controller.getData().getTabelle(tabelle, 0).getZeilen()) {
			if (zeile.get(2).equals(name)) {
				return zeile.get(3);
			}
		}
		return "";
	}

	// Der Posten in einem kleinen modalen Dialog; OK oder Enter übernimmt ihn.
	void bearbeite(InterfacePanel_Edit edit, DataboxZeile zeile) {
		edit.setObjToGui(zeile);
		JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), zeile == null ? edit.getPanelTitelNew() : edit.getPanelTitelEdit(),
				Dialog.ModalityType.APPLICATION_MODAL);
		// One listener serves both the Enter key of the edit panel and the OK button, so both
		// confirm the same way.
		PostenDialogListener listener = new PostenDialogListener(this, dialog, edit);
		edit.setEnterKeyListener(listener);
		JButton okButton = new JButton(controller.s("ok"));
		okButton.addActionListener(listener);
		// The content pane's default BorderLayout puts the edit panel in the center and the OK
		// button below it.
		dialog.add(edit.getPanel());
		dialog.add(okButton, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(this);
		dialog.setVisible(true);
	}

	/**
	 * Speichert den Posten, wenn die Eingaben korrekt sind.
	 */
	boolean uebernehme(InterfacePanel_Edit edit) {
		// Invalid input leaves table 2611 untouched and returns false.
		if (!edit.sindEingabenKorrekt()) {
			return false;
		}
		DataboxZeile zeile = edit.getObj();
		// A null object means a new item: a row with a fresh id from newDto is filled and added.
		// Otherwise the existing row is overwritten in place and written back with updateTabelle.
		if (zeile == null) {
			zeile = controller.newDto();
			edit.setGuiToObj(zeile);
			controller.getData().add(2611, zeile);
		}
		else {
			edit.setGuiToObj(zeile);
			controller.getData().updateTabelle(2611, zeile);
		}
		reload();
		return true;
	}

	String getTitle() {
		// Order id, a space and the customer name, e.g. id 1005 with name X gives "1005 X".
		return orderId + " " + form.kundenNameFeld.getText();
	}

	// Der Kunde mit dieser Nummer, sonst die Nummer allein.
	void applyPendingValue(String text) {
		// A found customer fills both number and name; an unknown number only sets the number
		// field and leaves the name as it was.
		DataboxZeile kunde = OrderFormPanel.kunde(controller, text);
		if (kunde != null) {
			form.uebernehmeZeile(kunde);
		}
		else {
			form.kundenNummerFeld.setText(text);
		}
	}

	boolean isInputValid() {
		// Only the customer number is required; the name and delivery type may be empty.
		if (!form.kundenNummerFeld.getText().isEmpty()) {
			return true;
		}
		FehlerMeldungController fehlerMeldung = new FehlerMeldungController();
		fehlerMeldung.addFehlerLeeresFeld(controller.s("kundennummer"));
		fehlerMeldung.showFehlermeldung(controller);
		return false;
	}

	void writeToRow(DataboxZeile row) {
		String jetzt = TmTimestamp.getCurTimeStamp();
		// Column 0 is set only while it is empty, so only on the first write, while column 2 gets
		// the current time on every write.
		if (row.get(0).isEmpty()) {
			row.set(0, jetzt);
		}
		row.set(2, jetzt);
		String lieferart = TmUtils.getComboValue(form.lieferartCombo);
		row.set(9, lieferart);
		// Column 9 gets the delivery type's name and column 10 its code from dictionary 2614, or
		// "" if the name is not found.
		row.set(10, code(controller, 2614, lieferart));
		row.set(12, form.kundenNummerFeld.getText());
		row.set(13, form.kundenNameFeld.getText());
	}

	// Posten und Betrag neu laden; der Betrag geht nur bei einer Änderung an die Bestellung.
	void reload() {
		TmBetrag summe = posten.aktualisieren(orderId);
		if (!summe.toString().equals(betrag)) {
			betrag = summe.toString();
			editPanel.setAmount(summe);
		}
	}

	// Die gespeicherten Werte zurück ins Formular.
	void flush() {
		// Refills the form from the order row the edit panel holds; a null row leaves the form as
		// it is.
		fuelleForm(editPanel.getObj());
	}

	private void fuelleForm(DataboxZeile order) {
		if (order == null) {
			return;
		}
		form.kundenNummerFeld.setText(order.get(12));
		form.kundenNameFeld.setText(order.get(13));
		TmUtils.setComboItem(order.get(9), form.lieferartCombo);
	}
}
