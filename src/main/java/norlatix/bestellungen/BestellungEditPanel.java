/*
 * Edits one order item held as a DataboxZeile. The Gericht is found either by typing its number
 * into nummerFeld (feldeGeaendert case 1) or by picking it in a dialog; fuelleAusZeile then copies
 * its id, category, tax rate, name and price into the form. setObjToGui loads an item or draws a
 * new item number, and sindEingabenKorrekt checks fields and stock. setGuiToObj writes the form
 * into fixed row columns, derives unit and total gross, tax and net, and moves stock in table
 * 2650. setGuiToObj reads the Gericht row for gerichtId, so it relies on validation having
 * confirmed that a Gericht is set.
 */
package norlatix.bestellungen;

import java.util.Iterator;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import norlatix.PreisBerechner;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmTimestamp;

public final class BestellungEditPanel extends JPanel implements InterfacePanel_Edit {
	/**
	 * Numeric part of a newly drawn item number. It stays 0 when an existing row is loaded, which
	 * keeps setGuiToObj from overwriting the counter setting.
	 */
	private int nummer;
	/**
	 * Prefix plus number, written to column 5 of the item row.
	 */
	private String nummerKomplett = "";
	/**
	 * Setting keys for the number prefix and for the last used counter value.
	 */
	private static String praefixEinstellung = "num.praefix.2611";
	private static String nummerEinstellung = "num.nummer.2611";
	private String gerichtId = "";
	private String gerichtKategorie = "";
	private String ustSatz = "";
	private String zusatz = "";
	/**
	 * Id of the parent order, stored in column 4.
	 */
	private int bestellungId = 0;
	private DataboxZeile zeile;//eins zu eins korresp. mit Werten auf der GUI.
	/**
	 * Package-private so GerichtSelectListener can lower it while it sets nummerFeld from code;
	 * reported through isFormInitialisiert.
	 */
	boolean initialisiert = false;
	/**
	 * Id of the loaded row, passed to Bestellposten.nummerExistiert; it stays 0 until an existing
	 * row is loaded.
	 */
	private int zeileId;
	/**
	 * Creation time: the construction time, replaced by column 0 of a loaded row when that column
	 * is not empty.
	 */
	private String zeitstempel;
	Controller controller;

	public BestellungEditPanel(Controller pController, int pBestellungId, DataboxZeile pZeile) {

		// Components start with placeholder texts; after the layout is built, these are replaced
		// by localized labels and empty values.
		inhaltPanel = new JPanel();
		nummerLabel = new JLabel();
		nummerFeld = new JTextField();
		anzahlLabel = new JLabel();
		anzahlFeld = new JTextField();
		kommentarLabel = new JLabel();
		kommentarFeld = new JTextField();
		auswahlButton = new JButton();
		preisLabel = new JLabel();
		preisFeld = new JTextField();
		gerichtLabel = new JLabel();
		gerichtFeld = new JTextField();

		nummerLabel.setText("Gerichtnummer:");

		nummerFeld.setText("jTextField1");

		anzahlLabel.setText("Anzahl:");

		anzahlFeld.setText("jTextField2");
		anzahlFeld.addFocusListener(new AnzahlFocusListener (this));

		kommentarLabel.setText("Kommentar:");

		kommentarFeld.setText("jTextField3");

		auswahlButton.setIcon(new ImageIcon(getClass().getResource("/16_16/hinz2_16.png")));
		auswahlButton.setToolTipText("");
		auswahlButton.setFocusable(false);
		auswahlButton.addActionListener(new AuswahlButtonListener (this));

		preisLabel.setText("Preis:");

		preisFeld.setEditable(false);
		preisFeld.setText("jTextField4");
		preisFeld.setFocusable(false);

		gerichtLabel.setText("Gericht:");

		gerichtFeld.setEditable(false);
		gerichtFeld.setText("jTextField5");
		gerichtFeld.setFocusable(false);

		GroupLayout inhaltPanelLayout = new GroupLayout(inhaltPanel);
		inhaltPanel.setLayout(inhaltPanelLayout);
		inhaltPanelLayout.setHorizontalGroup(
				inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(inhaltPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addComponent(gerichtLabel)
								.addComponent(preisLabel)
								.addComponent(kommentarLabel)
								.addComponent(anzahlLabel)
								.addComponent(nummerLabel))
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(kommentarFeld)
										.addGroup(inhaltPanelLayout.createSequentialGroup()
												.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(inhaltPanelLayout.createSequentialGroup()
																.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
																		.addComponent(anzahlFeld, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
																		.addComponent(nummerFeld, GroupLayout.Alignment.LEADING))
																		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(auswahlButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
																		.addComponent(preisFeld, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE))
																		.addGap(0, 224, Short.MAX_VALUE))
																		.addComponent(gerichtFeld))
																		.addContainerGap())
				);
		inhaltPanelLayout.setVerticalGroup(
				inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(inhaltPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(nummerLabel)
										.addComponent(nummerFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addComponent(auswahlButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(anzahlLabel)
												.addComponent(anzahlFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(kommentarLabel)
														.addComponent(kommentarFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																.addComponent(preisLabel)
																.addComponent(preisFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addGroup(inhaltPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																		.addComponent(gerichtLabel)
																		.addComponent(gerichtFeld, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(inhaltPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(inhaltPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		);



		controller = pController;
		bestellungId = pBestellungId;

		// The labels come from controller.s lookups, which override the fixed texts set above.
		auswahlButton.setToolTipText(controller.s("auswaehlen..."));
		nummerLabel.setText(controller.s("nummer") + ":");
		anzahlLabel.setText(controller.s("anzahl") + ":");
		kommentarLabel.setText(controller.s("kommentar") + ":");
		preisLabel.setText(controller.s("preis") + ":");
		gerichtLabel.setText(controller.s("gericht") + ":");

		nummerFeld.setText("");
		gerichtFeld.setText("");
		preisFeld.setText("");
		// New items default to a quantity of 1.
		anzahlFeld.setText("1");
		kommentarFeld.setText("");
		zeitstempel = TmTimestamp.getCurTimeStamp();

		// Field number 1 matches the nummerFeld case in feldeGeaendert.
		TmListeners.initListener(this, nummerFeld, 1);

		// A passed row is read as a Gericht row: column 5 is its number, the same column
		// feldeGeaendert matches on.
		if (pZeile != null) {
			nummerFeld.setText(pZeile.get(5));
			fuelleAusZeile(pZeile);
		}

		// Set last, so all the field changes above happen while the form still reports itself as
		// not initialized.
		initialisiert = true;

	} // BestellungEditPanel ()


	public final String getPanelTitelEdit () {
		return controller.s("aendern");
	}
	public final String getPanelTitelNew () {
		return controller.s("anlegen");
	}

	/**
	 * A null row means a new item: the next free number is drawn from the stored counter. Example:
	 * prefix "B", counter 41, and "B42" already exists, so nummer becomes 43 and nummerKomplett
	 * "B43". A given row keeps its id, number and creation time.
	 */
	public final void setObjToGui (DataboxZeile pZeile) {
		zeile = pZeile;
		if (pZeile == null) {
			String praefix = controller.getEinstellung(praefixEinstellung);
			if (praefix == null) { 
				praefix = "";
			}
			nummer = controller.getEinstellungInt(nummerEinstellung);
			nummer += 1;//nächste freie Nummer:
			while (Bestellposten.nummerExistiert(controller, zeileId, praefix + nummer)) {
				nummer += 1;
			}
			nummerKomplett = praefix + nummer;
		} else {
			zeileId = pZeile.getId();
			nummerKomplett = pZeile.get(5);
			if (!pZeile.get(0).isEmpty()) {//Erstellzeit
				zeitstempel = pZeile.get(0);
			}
		}

		// A new item keeps the values set by the constructor.
		if (pZeile == null) {
			return;
		}

		// Reads the same columns that setGuiToObj writes: the Gericht number, name, unit price,
		// quantity and comment.
		nummerFeld.setText(pZeile.get(7));
		gerichtFeld.setText(pZeile.get(8));
		preisFeld.setText(pZeile.get(12));
		anzahlFeld.setText(pZeile.get(15));
		kommentarFeld.setText(pZeile.get(19));

	}

	/**
	 * Runs the same free-number search as setObjToGui, but without changing any panel state and
	 * without saving the counter.
	 */
	public static String naechsteNummer (Controller pController, int pZeileId) {
		String praefix = pController.getEinstellung(praefixEinstellung);
		if (praefix == null) {
			praefix = "";
		}
		int nummer = pController.getEinstellungInt(nummerEinstellung);
		nummer += 1;//nächste freie Nummer:
		while (Bestellposten.nummerExistiert(pController, pZeileId, praefix + nummer)) {
			nummer += 1;
		}
		return praefix + nummer;
	}

	/**
	 * Writes the form into pZeile and books stock, so it should run only after sindEingabenKorrekt
	 * returned true. The counter setting advances only here, and only when a new number was drawn.
	 */
	public final void setGuiToObj (DataboxZeile pZeile) {

		if (nummer != 0) {
			controller.setEinstellung(nummerEinstellung, "" + nummer);
		}

		// Column 0 keeps the creation time. Column 2 gets the creation time on the first write and
		// the current time on later writes.
		pZeile.set(0, zeitstempel);
		if (pZeile.get(2).isEmpty()) {
			pZeile.set(2, zeitstempel);
		} else {
			pZeile.set(2, TmTimestamp.getCurTimeStamp());
		}

		pZeile.set(4, "" + bestellungId);
		pZeile.set(5, nummerKomplett);
		//Bestand: die bisher abgebuchte Anzahl des Postens zurückbuchen
		final DataboxZeile zeileBestandAlt = controller.getData().getTabelle(2650, 0).getObjById(pZeile.get(6));
		// Column 6 still holds the previous Gericht id and column 15 the previous quantity, so
		// this step must come before both columns are overwritten below.
		if (zeileBestandAlt != null && zeileBestandAlt.get(13).equals("J")) {
			zeileBestandAlt.set(14, TmBetrag.parseStringOhneException(zeileBestandAlt.get(14)).plus(TmBetrag.parseStringOhneException(pZeile.get(15))).toString());
			controller.getData().updateTabelle(2650, zeileBestandAlt);
		}
		pZeile.set(6, "" + gerichtId);
		pZeile.set(7, nummerFeld.getText());
		pZeile.set(8, gerichtFeld.getText());
		pZeile.set(9, gerichtKategorie);
		pZeile.set(10, ustSatz);
		pZeile.set(11, zusatz);

		// Unit values: preisFeld is the gross price; the net value comes from the tax rate and the
		// gross price, and the tax from the net and gross values.
		final TmBetrag ustSatzBetrag = TmBetrag.parseStringOhneException(ustSatz);
		final TmBetrag preisNeu = TmBetrag.parseStringOhneException(preisFeld.getText());
		final TmBetrag pNetto = TmBetrag.getNetto(ustSatzBetrag, preisNeu);
		final TmBetrag ust = TmBetrag.getUst(pNetto, preisNeu);
		pZeile.set(12, preisNeu.toString());
		pZeile.set(13, ust.toString());
		pZeile.set(14, pNetto.toString());

		//Bestand:
		final TmBetrag anzahl = TmBetrag.parseStringOhneException(anzahlFeld.getText());
		pZeile.set(15, anzahl.toString());
		// Example: stock 8, the row previously booked 2, and 3 are now entered for the same
		// Gericht; the step above raises stock to 10, and this one lowers it to 7.
		DataboxZeile zeileBestand = controller.getData().getTabelle(2650, 0).getObjById(gerichtId);
		if (zeileBestand.get(13).equals("J")) {
			TmBetrag bestandAktuell = TmBetrag.parseStringOhneException(zeileBestand.get(14));
			// If the subtraction fails, the exception is ignored and the stock row is left as it
			// was.
			try {
				zeileBestand.set(14, bestandAktuell.minus(anzahl).toString());
				controller.getData().updateTabelle(2650, zeileBestand);
			} catch (Exception ignore) {}
		}
		// Totals are unit price times quantity, split into net and tax in the same way; on
		// failure, a generic error is shown and columns 16 to 18 keep their old values.
		try {
			final TmBetrag gesamt = preisNeu.multiplizieren(anzahl);
			final TmBetrag gesNetto = TmBetrag.getNetto(ustSatzBetrag, gesamt);
			final TmBetrag gesUst = TmBetrag.getUst(gesNetto, gesamt);
			pZeile.set(16, gesamt.toString());
			pZeile.set(17, gesUst.toString());
			pZeile.set(18, gesNetto.toString());
		} catch (Exception ex) {
			controller.showUnerwartetenFehler();
		}

		pZeile.set(19, kommentarFeld.getText());

		//Drucker:
		final TmString drucker = new TmString();
		for (DataboxZeile drZeile : controller.getData().getTabelle(2413, 1).getZeilen()) {
			if (drZeile.get(4).equals("J")) {
				drucker.setString1(drZeile.get(2));
				drucker.setString2(drZeile.get(3));
				break;
			}
		}
		pZeile.set(20, drucker.getString1());//Drucker-Bezeichnung
		pZeile.set(21, drucker.getString2());//Drucker-Adresse

	}

	/**
	 * Collects every field error and shows them together. The stock check runs only after the
	 * fields pass, because it needs a Gericht id and the parsed quantity.
	 */
	public final boolean sindEingabenKorrekt () {
		final FehlerMeldungController mess = new FehlerMeldungController();

		if (gerichtId.isEmpty() || ustSatz.isEmpty()) {
			mess.addFehlerLeeresFeld(controller.s("gericht"));
		}

		try {
			TmBetrag.parseString(preisFeld.getText());
		} catch (Exception ex) {
			mess.addFehlerInkorrektesFeld(controller.s("preis"));
		}
		TmBetrag anzahl = new TmBetrag();
		try {
			anzahl = TmBetrag.parseString(anzahlFeld.getText());
		} catch (Exception ex) {
			mess.addFehlerInkorrektesFeld(controller.s("anzahl"));
		}
		if (mess.istFehlerhaft()) {
			mess.showFehlermeldung(controller);
			return false;
		}

		// Only Gerichte with "J" in column 13 track stock in column 14. When the row being edited
		// already books this Gericht, that quantity counts as available again, matching
		// setGuiToObj. Example: stock 2 with 3 booked on this row gives 5 available for the
		// comparison.
		DataboxZeile zeileBestand = controller.getData().getTabelle(2650, 0).getObjById(gerichtId);
		if (zeileBestand.get(13).equals("J")) {
			TmBetrag bestandAktuell = TmBetrag.parseStringOhneException(zeileBestand.get(14));
			if (zeile != null && gerichtId.equals(zeile.get(6))) {//Anzahl des Postens ist schon abgebucht
				bestandAktuell = bestandAktuell.plus(TmBetrag.parseStringOhneException(zeile.get(15)));
			}
			if (anzahl.istGroesse(bestandAktuell)) {
				controller.showFehler(controller.s("verfuegbare_menge") + ": " + bestandAktuell.toString());
				return false;
			}
		}

		return true;
	} // sindEingabenKorrekt ()


	public final JPanel getPanel () {
		return this;
	}
	public final boolean tabEscFragen () {
		return false;
	}
	public final String tabFrageTitle () {
		return controller.s("bestaetigung");
	}
	public final String tabFrageMess () {
		return "Speichern?";
	}
	public final boolean tabEscClickSave () {
		return true;
	}
	public final void tabEscClickCancel () {}

	//Listener auf Formfeldern:
	public final void feldeGeaendert (int pFeldNr) {
		// Case 1 picks the first Gericht in table 2650 whose column 5 equals the typed text
		// exactly. No match clears the Gericht data, so validation later reports the field as
		// empty.
		switch (pFeldNr) {
		case 0:
			break;
		case 1://nummerFeld
			//Gericht suchen
			initialisiert = false;
			final String suchString = nummerFeld.getText();
			final Iterator<DataboxZeile> iterator = controller.getData().getTabelle(2650, 0).getZeilen().iterator();
			DataboxZeile treffer = null;
			while(iterator.hasNext()){
				DataboxZeile gericht = iterator.next();
				String suchZeile = gericht.get(5);
				if (suchZeile.equals (suchString) ) {
					treffer = gericht;//bei gleicher Artikelnummer ersten nehmen
					break;
				}
			}
			fuelleAusZeile(treffer);
			initialisiert = true;
			break;
		}

	}

	/**
	 * Takes a Gericht row from table 2650, or null to clear all Gericht data. The price and its
	 * extra text (zusatz) come from PreisBerechner for the Gericht id, not from the row itself.
	 */
	final void fuelleAusZeile (DataboxZeile pZeile) {
		if (pZeile == null) {
			gerichtId = "";
			ustSatz = "";
			gerichtKategorie = "";
			zusatz = "";
			preisFeld.setText("");
			gerichtFeld.setText("");
			return;
		}

		gerichtId = "" + pZeile.getId();
		ustSatz = pZeile.get(7);
		gerichtKategorie = pZeile.get(6);

		gerichtFeld.setText(pZeile.get(4));
		final TmString preisInformationen = PreisBerechner.ermittlePreis(controller, pZeile.getId());
		preisFeld.setText(preisInformationen.getString1());
		zusatz = preisInformationen.getString2();
	}

	public final boolean isFormInitialisiert () {
		return initialisiert;
	}
	public final void tabClose (int pIndex) {}

	public final DataboxZeile getObj () {
		return zeile;
	}

	/**
	 * Attaches the Enter listener to every text field, including the read-only price and name
	 * fields.
	 */
	public final void setEnterKeyListener (IListener pListener) {
		TmListeners.initEnterListener(pListener, nummerFeld);
		TmListeners.initEnterListener(pListener, preisFeld);
		TmListeners.initEnterListener(pListener, anzahlFeld);
		TmListeners.initEnterListener(pListener, kommentarFeld);
		TmListeners.initEnterListener(pListener, gerichtFeld);
	}


	/**
	 * nummerFeld and anzahlFeld are package-private because the listener classes access them
	 * directly.
	 */
	private JPanel inhaltPanel;
	JTextField nummerFeld;
	private JLabel nummerLabel;
	JTextField anzahlFeld;
	private JLabel anzahlLabel;
	private JTextField kommentarFeld;
	private JLabel kommentarLabel;
	private JButton auswahlButton;
	private JTextField preisFeld;
	private JLabel preisLabel;
	private JTextField gerichtFeld;
	private JLabel gerichtLabel;
}
