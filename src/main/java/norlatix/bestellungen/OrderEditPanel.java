/*
 * Edits one order row of table 2610 in a tab, with a toolbar for status, payment status, invoice
 * number and amount above a tabbed pane that holds an OrderDetailPanel. The constructor builds and
 * labels the widgets, and setObjToGui then loads a row or takes a new id and creates the detail
 * panel. setObjToGui must run before any method that uses detailPanel. feldeGeaendert branches on
 * the field numbers registered with TmListeners: status and payment changes save at once, and the
 * text fields only enable the save button. save validates the form, writes it through setGuiToObj,
 * refreshes the tab and the view, and recomputes a count and a sum in a matching table 2620 row.
 */
package norlatix.bestellungen;

import java.awt.Font;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import norlatix.gui.AppGui;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

/**
 * Dieses Panel dient zur Eingabe von Bestellungen.
 */
public final class OrderEditPanel extends JPanel implements InterfacePanel_Edit {
    Controller controller;
    /**
     * The order row being edited; it is null for a new order until its first save, which stores
     * the added row here.
     */
    private DataboxZeile currentRow;
    /**
     * False while the form is filled by code; isFormInitialisiert returns this value.
     */
    private boolean initialised = false;
    private OrderDetailPanel detailPanel;
    private InterfaceOpenReiter tabHolder;
    /**
     * Handed to the detail panel after setObjToGui creates it; it must not be null because isEmpty
     * is called on it.
     */
    private String pendingValue;
    /**
     * Table that orders are written to and that is scanned for used invoice numbers and customer
     * totals.
     */
    private int tableId = 2610;
    /**
     * Status code from column 3 of table 2612, written to column 7; it is empty when a status text
     * matches no row.
     */
    String selectedCode = "";
    /**
     * Id put into saved rows; 0 means none, so setGuiToObj then leaves the row's own id.
     */
    private int currentId = 0;
    private JButton saveButton;
    private JButton selectButton;
    /**
     * Package-visible so ComboSelectListener can select the status picked in the dialog.
     */
    JComboBox statusCombo;
    private JComboBox paymentCombo;
    private JLabel statusLabel;
    private JLabel amountLabel;
    private JLabel currencyLabel;
    private JLabel paymentStatusLabel;
    private JLabel invoiceNumberLabel;
    private JTabbedPane tabbedPane;
    private JTextField amountField;
    private JTextField invoiceNumberField;
    
	/**
	 * Widgets and layout are built first and the collaborators are stored after that, and
	 * fillFormDefaults runs only after the stored controller is available; detailPanel stays null
	 * until setObjToGui.
	 */
	public OrderEditPanel(Controller controller, InterfaceOpenReiter tabHolder, DataboxZeile row, String pendingValue) {
		tabbedPane = new JTabbedPane();
        saveButton = new JButton();
        amountLabel = new JLabel();
        amountField = new JTextField();
        currencyLabel = new JLabel();
        statusLabel = new JLabel();
        statusCombo = new JComboBox();
        selectButton = new JButton();
        paymentStatusLabel = new JLabel();
        paymentCombo = new JComboBox();
        invoiceNumberLabel = new JLabel();
        invoiceNumberField = new JTextField();

        saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png"))); // NOI18N
        saveButton.setText("Speichern");
        saveButton.setEnabled(false);
        saveButton.addActionListener(new SaveButtonListener(this));

        amountLabel.setText("Rechnungsbetrag:");

        amountField.setEditable(false);
        // This placeholder text and the combo placeholder items are replaced in fillFormDefaults.
        amountField.setText("jTextField2");

        currencyLabel.setText("EUR");

        statusLabel.setFont(new Font("Tahoma", Font.BOLD, 13));
        statusLabel.setText("Status:");

        statusCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        selectButton.setText("ausw\u00e4hlen...");
        selectButton.addActionListener(new StatusSelectButtonListener(this));

        paymentStatusLabel.setFont(new Font("Tahoma", Font.BOLD, 13));
        paymentStatusLabel.setText("Zahlungsstatus:");

        paymentCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        invoiceNumberLabel.setText("Rechnungsnummer:");

        invoiceNumberField.setText("jTextField3");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);

        // Horizontally the toolbar widgets run left to right in one sequence and the tabbed pane
        // takes the full width; the trailing gap absorbs any extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 1658, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(saveButton)
                    .addGap(18, 18, 18)
                    .addComponent(statusLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(selectButton)
                    .addGap(18, 18, 18)
                    .addComponent(paymentStatusLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(paymentCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(invoiceNumberLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(invoiceNumberField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(amountLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(amountField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(currencyLabel)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Vertically the toolbar widgets share one baseline above the tabbed pane, which takes all
        // extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(saveButton)
                        .addComponent(amountLabel)
                        .addComponent(amountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(currencyLabel)
                        .addComponent(statusLabel)
                        .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(selectButton)
                        .addComponent(paymentStatusLabel)
                        .addComponent(paymentCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(invoiceNumberLabel)
                        .addComponent(invoiceNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE))
        );

		this.controller = controller;
		this.tabHolder = tabHolder;
		currentRow = row;
		this.pendingValue = pendingValue;
		
		fillFormDefaults();
		
		// The text fields report as field 0, the status combo as 1 and the payment combo as 2;
		// these are the values feldeGeaendert branches on.
		TmListeners.initListener(this, amountField, 0);
		TmListeners.initListener(this, invoiceNumberField, 0);
		TmListeners.initListener(this, statusCombo, 1);
		TmListeners.initListener(this, paymentCombo, 2);
		
		initialised = true;
	}

	@Override
	public String getPanelTitelEdit() {
		// Needs detailPanel, so it is valid only after setObjToGui has run.
		return detailPanel.getTitle();
	}

	@Override
	public String getPanelTitelNew() {
		return controller.s("neue_bestellung");
	}

	/**
	 * Starts a blank order: localised labels, amount "0,00", and statuses from table 2612; the
	 * first variant-1 row whose column 4 is "J" is preselected and gives selectedCode, and if no
	 * row has "J" none is chosen here.
	 */
	private void fillFormDefaults() {
    	saveButton.setText(controller.s("speichern"));
		
    	amountLabel.setText(controller.s("betrag") + ":");
    	currencyLabel.setText(controller.getWaehrungszeichen());
    	statusLabel.setText(controller.s("status") + ":");
    	paymentStatusLabel.setText(controller.s("zahlungsstatus") + ":");
    	invoiceNumberLabel.setText(controller.s("rechnungsnummer") + ":");
    	selectButton.setText(controller.s("auswaehlen..."));
    	
    	amountField.setText("0,00");
    	Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2612, 1, 2);
    	for (DataboxZeile row : controller.getData().getTabelle(2612, 1).getZeilen()) {
    		if (row.get(4).equals("J")) {
    			TmUtils.setComboItem(row.get(2), statusCombo);
    			selectedCode = row.get(3);
    			break;
    		}
    	}
    	
    	// The item order is a rule of the form: index 0 (nicht_bezahlt) maps to "N" in column 8
    	// and index 1 (bezahlt) maps to "J".
    	paymentCombo.removeAllItems();
    	paymentCombo.addItem(controller.s("nicht_bezahlt"));
    	paymentCombo.addItem(controller.s("bezahlt"));
    	
    	invoiceNumberField.setText("");
	}

	@Override
	public void setObjToGui(DataboxZeile row) {
		// Held false for the whole load, so isFormInitialisiert reports false while the fields are
		// set.
		initialised = false;
		// With no row, a fresh id comes from controller.newDto, and save is enabled because
		// nothing is stored yet.
		if (row == null) {
			currentId = controller.newDto().getId();
			saveButton.setEnabled(true);
		}
		else {
			// The column mapping mirrors setGuiToObj: 11 is the amount, 7 the status code, 6 the
			// status text, 8 the paid flag and 37 the invoice number.
			currentId = row.getId();
			amountField.setText(row.get(11));
			selectedCode = row.get(7);
			TmUtils.setComboItem(row.get(6), statusCombo);
			// Any value in column 8 other than "J" shows as unpaid.
			if (row.get(8).equals("J")) {
				paymentCombo.setSelectedIndex(1);
			}
			else {
				paymentCombo.setSelectedIndex(0);
			}
			invoiceNumberField.setText(row.get(37));
		}
		// The detail panel gets currentRow from the constructor rather than the row argument, and
		// each call adds another tab.
		detailPanel = new OrderDetailPanel(controller, this, currentRow, currentId);
		tabbedPane.add(OrderDetailPanel.TAB_TITLE, detailPanel);
		if (!pendingValue.isEmpty()) {
			detailPanel.applyPendingValue(pendingValue);
		}
		initialised = true;
	}

	@Override
	public void setGuiToObj(DataboxZeile row) {
		// With currentId 0 the row keeps whatever id it already has.
		if (currentId != 0) {
			row.setId(currentId);
		}
		
		// In save this runs only after sindEingabenKorrekt has parsed the same text without error.
		row.set(11, TmBetrag.parseStringOhneException(amountField.getText()).toString());
		row.set(6, TmUtils.getComboValue(statusCombo));
		row.set(7, selectedCode);
		// Index 1 stores "J"; index 0 or no selection (-1) stores "N".
		if (paymentCombo.getSelectedIndex() == 1) {
			row.set(8, "J");
		}
		else {
			row.set(8, "N");
		}
		row.set(37, invoiceNumberField.getText());
		// The detail panel writes its values into the same row last.
		detailPanel.writeToRow(row);
	}

	@Override
	public boolean sindEingabenKorrekt() {
		// Detail-panel checks run first, and if they fail the amount is not checked.
		if (!detailPanel.isInputValid()) {
			return false;
		}
		
		FehlerMeldungController fehlerMeldung = new FehlerMeldungController();

		// An amount that fails to parse is reported as an empty-field error for betrag and blocks
		// saving.
		try {
			TmBetrag.parseString(amountField.getText());
		}
		catch (Exception e) {
			fehlerMeldung.addFehlerLeeresFeld(controller.s("betrag"));
		}

		if (fehlerMeldung.istFehlerhaft()) {
			fehlerMeldung.showFehlermeldung(controller);
			return false;
		}

		return true;
	}

	private void autoSave() {
		save();
	}

	/**
	 * The order of steps is to validate, write, refresh the table and tab title, disable save,
	 * refresh the AppGui view and then update the totals. A new order is added once and kept in
	 * currentRow, so later saves update that row instead of adding another.
	 */
	public void save() {
		if (!sindEingabenKorrekt()) {
			return;
		}
		
		controller.setCursorWait();
		if (currentRow == null) {
			DataboxZeile newRow = controller.newDto();
    		setGuiToObj(newRow);
    		controller.getData().add(tableId, newRow);
    		currentRow = newRow;
		}
		else {
			setGuiToObj(currentRow);
			controller.getData().updateTabelle(tableId, currentRow);
		}
		
		tabHolder.refreshTabelle(null);
		tabHolder.refreshTabName(this, getPanelTitelEdit());
		saveButton.setEnabled(false);
		controller.setCursorDefault();
		
		// controller.getGui must return an AppGui or the cast throws ClassCastException.
		AppGui gui = (AppGui) controller.getGui();
		gui.refreshView();
		
		// Anzahl und Summe der zugehörigen Einträge in Tabelle 2620 aktualisieren.
		String kundenNummer = currentRow.get(12);
		// Only the first table 2620 row whose column 4 equals the order's column 12 is updated; if
		// no row matches, the totals step is skipped.
		DataboxZeile kundenZeile = null;
		for (DataboxZeile row : controller.getData().getTabelle(2620, 0).getZeilen()) {
			if (row.get(4).equals(kundenNummer)) {
				kundenZeile = row;
				break;
			}
		}
		
		if (kundenZeile != null) {
			// anzahl is a TmBetrag used as a whole-number counter through its euro part.
			TmBetrag anzahl = new TmBetrag();
			TmBetrag umsatz = new TmBetrag();
			for (DataboxZeile row : controller.getData().getTabelle(tableId, 0).getZeilen()) {
				if (row.get(12).equals(kundenNummer)) {
					// The count rises before the parse, so a row whose amount fails to parse is
					// still counted but adds nothing to the sum; for example, amounts 12,50, 7,50
					// and "x" give a count of 3 and the sum of 12,50 and 7,50.
					try {
						anzahl.setEuro(anzahl.getEuro() + 1);
						umsatz = umsatz.plus(TmBetrag.parseString(row.get(11)));
					}
					catch (Exception e) {
					}
				}
			}
			
			// The row is written back only when the stored count text (column 19) or sum text
			// (column 20) differs from the new one.
			if (kundenZeile.get(19).equals(anzahl.getEuro() + "") == false ||
					kundenZeile.get(20).equals(umsatz.toString()) == false) {
				kundenZeile.set(19, anzahl.getEuro() + "");
				kundenZeile.set(20, umsatz.toString());
				controller.getData().updateTabelle(2620, kundenZeile);
			}
		}
	}

	@Override
	public JPanel getPanel() {
		return this;
	}

	@Override
	public boolean tabEscFragen() {
		// Returns false while save is enabled, that is, while there are edits that are not yet
		// saved.
		if (saveButton.isEnabled()) {
			return false;
		}
		return true;
	}

	@Override
	public String tabFrageTitle() {
		return controller.s("bestaetigung");
	}

	@Override
	public String tabFrageMess() {
		return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
	}

	@Override
	public boolean tabEscClickSave() {
		// Validates and writes the row like the first steps of save, then returns true; it does
		// not refresh the AppGui view or recompute the table 2620 row.
		if (!sindEingabenKorrekt()) {
			return false;
		}
		
    	if (currentRow == null) {
    		DataboxZeile neueZeile = controller.newDto();
    		setGuiToObj(neueZeile);
    		controller.getData().add(tableId, neueZeile);
    	}
    	else {
    		setGuiToObj(currentRow);
    		controller.getData().updateTabelle(tableId, currentRow);
    	}
    	tabHolder.refreshTabelle(null);
    	saveButton.setEnabled(false);
		return true;
	}

	@Override
	public void tabEscClickCancel() {
	}

	@Override
	public void feldeGeaendert(int feldNummer) {
		// Field 0 (either text field) only enables the save button.
		if (feldNummer == 0) {
    		saveButton.setEnabled(true);
    	}
    	else if (feldNummer == 1) {
    		// Finds the code for the chosen status text by column 2 in table 2612 variant 0, and
    		// selectedCode stays empty if no row matches; the order is then saved at once.
    		String value = TmUtils.getComboValue(statusCombo);
    		selectedCode = "";
    		for (DataboxZeile row : controller.getData().getTabelle(2612, 0).getZeilen()) {
    			if (value.equals(row.get(2))) {
    				selectedCode = row.get(3);
    				break;
    			}
    		}
    		autoSave();
    	}
		else if (feldNummer == 2) {
    		// Choosing paid with an empty invoice number builds one from the bondrucker.repr
    		// setting as prefix (empty if unset) and the lowest number from 1 that no other order
    		// uses; for example, prefix "R" with R1 and R2 taken gives R3.
    		if (paymentCombo.getSelectedIndex() == 1) {
    			if (invoiceNumberField.getText().isEmpty()) {
    				// initialised is false around setText, so isFormInitialisiert reports false
    				// during this change made by code.
    				initialised = false;
        			// Automatische Rechnungsnummer setzen.
    				String value = controller.getEinstellung("bondrucker.repr");
    				if (value == null) {
    					value = "";
    				}
    				int nummer = 1;
    				while (isNumberUsed(value + nummer)) {
    					nummer++;
    				}
					invoiceNumberField.setText(value + nummer);
    				initialised = true;
    			}
    		}
    		else {
    			// Choosing unpaid clears the invoice number, again with initialised false around
    			// the change.
    			initialised = false;
    			invoiceNumberField.setText("");
				initialised = true;
    		}
    		autoSave();
		}
		else if (feldNummer == 10 && tabHolder != null) {
			tabHolder.refreshTabName(getPanel(), getPanelTitelEdit());
		}
	}
	
	/**
	 * @param number Die zu überprüfende Rechnungsnummer
	 * @return true, wenn die Nummer schon verwendet wird.
	 */
	private boolean isNumberUsed(String number) {
		// Scans every order row of table 2610 variant 0; a match in the row whose id is currentId
		// is not counted, so the edited order does not block its own number.
		for (DataboxZeile row : controller.getData().getTabelle(tableId, 0).getZeilen()) {
			if (row.get(37).equals(number)) {
				if (row.getId() != currentId) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean isFormInitialisiert() {
		return initialised;
	}

	@Override
	public void tabClose(int mode) {
		tabHolder.tabClose(mode);
	}

	@Override
	public DataboxZeile getObj() {
		return currentRow;
	}

	@Override
	public void setEnterKeyListener(IListener listener) {
	}

	/**
	 * Delegates to the detail panel; like flushDetail, it needs setObjToGui to have run.
	 */
	public void reloadDetail() {
		detailPanel.reload();
	}

	public void flushDetail() {
		detailPanel.flush();
	}

	/**
	 * Setzt den Betrag in die GUI.
	 * 
	 * @param betrag der Betrag
	 */
	public void setAmount(TmBetrag betrag) {
		// The text comes from TmBetrag.toString, and setGuiToObj and sindEingabenKorrekt parse it
		// back.
		amountField.setText(betrag.toString());
	}
    
}
