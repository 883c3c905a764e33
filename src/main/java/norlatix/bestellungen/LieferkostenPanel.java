/*
 * Swing edit panel for one lieferkosten row held in a DataboxZeile and tied to a bestellung
 * through bestellungId. The constructor builds the widgets, sets captions and empty values, picks
 * the default status and can prefill from a template row. setObjToGui then loads an existing row
 * or draws a new free number, and setGuiToObj writes the form back, deriving netto and ust columns
 * from price, count and ustSatz. feldeGeaendert handles state 3 by refreshing the summe and state
 * 4 by refreshing the status color code. The two select buttons open dialogs that are handed this
 * panel through their listeners.
 */
package norlatix.bestellungen;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import norlatix.gui.einstellungen.detail.EinstellungDetailPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

public final  class LieferkostenPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

    /**
     * Source of the settings, the currency sign and the Databox tables read below; it is assigned
     * in the constructor before fillLabels, which depends on it.
     */
    Controller controller;
	
    /**
     * Row last handed to the constructor or setObjToGui and returned by getObj; setGuiToObj writes
     * into its own parameter, not into this field.
     */
    private DataboxZeile obj;
    /**
     * Turns true only at the very end of the constructor, so isFormInitialisiert reports false
     * during all setup, including the default-row fill.
     */
    private boolean formInitialisiert=false;

    /**
     * Id of the loaded row, 0 until a non-null row is loaded; isNummerVergeben skips the row with
     * this id, so a record never collides with its own number.
     */
    private int id;
    /**
     * Timestamp strings shown in the stammdaten labels; they start at the time fillLabels runs and
     * are replaced by columns 0 and 2 of a loaded row when those are non-empty.
     */
    private String createdTimestamp;
    private String updatedTimestamp;
    
    /**
     * Settings keys for the number prefix and the last number issued; setObjToGui reads the
     * counter plus one, and setGuiToObj writes the drawn number back.
     */
    public static String praefixKey="num.praefix.2611";
    public static String nummerKey="num.nummer.2611";
    /**
     * Number drawn for a new row; 0 means none was drawn, which makes setGuiToObj leave the stored
     * counter untouched.
     */
    private int nummerZaehler;
    
    /**
     * ustSatz has no widget of its own: it comes from column 6 of a chosen template row or column
     * 10 of a loaded row, and an empty value fails sindEingabenKorrekt.
     */
    private String ustSatz="";
    /**
     * Color code paired with the selected status; fillLabels, setObjToGui and feldeGeaendert keep
     * it in step with statusCombo, and setGuiToObj saves it to column 21.
     */
    String statusFarbcode="";
    /**
     * Written to column 4 of every row saved by setGuiToObj.
     */
    private int bestellungId=0;
    
    public LieferkostenPanel(Controller controller, int bestellungId, DataboxZeile obj, DataboxZeile defaultZeile) {
    	
        // initComponents has to run first, because fillLabels and the listener setup below both
        // touch the widgets it creates.
        initComponents();
        
        this.controller=controller;
        
        this.bestellungId=bestellungId;
        
		this.obj=obj;
        
		// Needs controller, which is assigned just above.
		fillLabels();
		
      	 // The codes passed here, 3 for price and count and 4 for status, are exactly the states
      	 // feldeGeaendert distinguishes.
      	 TmListeners.initListener(this, preisField, 3);
   	     TmListeners.initListener(this, anzahlField, 3);
        TmListeners.initListener(this, statusCombo, 4);
      	        
      	 // A template row, when given, overwrites the values cleared by fillLabels and computes
      	 // the summe from its price.
      	 if (defaultZeile!=null){
      	    	fillFromZeile(defaultZeile);
      	    }

        formInitialisiert=true;
    }

 	public String getPanelTitelEdit() {
    	return controller.s("aendern");
	}
  	public String getPanelTitelNew() {
  		return controller.s("anlegen");
	}

	
	/**
	 * Sets every caption and both currency labels, starts the timestamps, clears the fields, then
	 * fills statusCombo from table 2413 and selects its default entry.
	 */
	private void fillLabels() {
		
		((TitledBorder) stammdatenPanel.getBorder()).setTitle(controller.s("stammdaten"));
	    createdtLabel.setText(controller.s("createdt")+":");
	    updatedtLabel.setText(controller.s("geaendert")+":");
	    nummerLabel.setText(controller.s("nummer")+":");
	    statusLabel.setText(controller.s("status")+":");
	    kommentarLabel.setText(controller.s("kommentar")+":");
		statusButton.setText(controller.s("auswaehlen..."));
	    
	    // lieferkosten:
		((TitledBorder) lieferkostenPanel.getBorder()).setTitle(controller.s("lieferkosten"));
		
		bezeichnungLabel.setText(controller.s("bezeichnung")+":");
	    beschreibungLabel.setText(controller.s("beschreibung")+":");
		
	    bezeichnungButton.setText(controller.s("auswaehlen..."));
	    
	      // preis:
	    ((TitledBorder) preisPanel.getBorder()).setTitle(controller.s("preis"));
	    preisLabel.setText(controller.s("preis")+":");
	    anzahlLabel.setText(controller.s("anzahl")+":");
	    summeLabel.setText(controller.s("summe")+":");


	    preisWaehrungLabel.setText(controller.getWaehrungszeichen());
	    summeWaehrungLabel.setText(controller.getWaehrungszeichen());
	    
		createdTimestamp=TmTimestamp.getCurTimeStamp();
		updatedTimestamp=createdTimestamp;	
		
		// die felder zurücksetzen
        nummerField.setText("");
        bezeichnungField.setText("");
    	preisField.setText("");
    	// The count starts at 1, so updateSumme has a count to work with as soon as a price is
    	// typed.
    	anzahlField.setText("1");
    	summeField.setText("");
    	kommentarField.setText("");
     	    
	    Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2413, 1, 2);
		
        // vorbelegten status auswählen
        for (DataboxZeile zeile: controller.getData().getTabelle(2413, 1).getZeilen()){
            // Only the first row of table 2413, variant 1, whose column 4 equals "J" is used: its
            // column 2 is selected and its column 3 becomes the color code; with no such row the
            // selection stays as the fill left it and the color code stays empty.
            if (zeile.get(4).equals("J")){
                TmUtils.setComboItem(zeile.get(2), statusCombo);
                statusFarbcode=zeile.get(3);
                break;
            }
        }
		
        TmTextArea.turnOffTabs(beschreibungArea);
        
		createdTimestamp=TmTimestamp.getCurTimeStamp();
		updatedTimestamp=createdTimestamp;
	}
	
	/**
	 * Shows a row in the form; with null it draws the next free number from the prefix setting
	 * (empty when unset) plus the stored counter plus one, raised until no other row uses it.
	 * Example: prefix "L-", stored counter 7, "L-8" belongs to another row, "L-9" is free, so the
	 * field shows L-9 and nummerZaehler keeps 9 for setGuiToObj.
	 */
	public  void setObjToGui(DataboxZeile obj){
	 
		this.obj=obj;
		
		if (obj==null){
    		String praefix;
    		
    		praefix=controller.getEinstellung(praefixKey);
            if (praefix==null) praefix="";
      
    		nummerZaehler=controller.getEinstellungInt(nummerKey)+1;
    		// nächste freie nummer suchen
    	    while (isNummerVergeben(controller,id, praefix+nummerZaehler)) nummerZaehler++;
    		nummerField.setText(praefix+nummerZaehler);
    	}
    	else{
    		this.id=obj.getId();
    		// Empty columns leave the start time in place instead of overwriting it with an empty
    		// string.
    		if (!obj.get(0).isEmpty()) createdTimestamp=obj.get(0);
    		if (!obj.get(2).isEmpty()) updatedTimestamp=obj.get(2);	
    	}
    	
		// The date and time labels are set before the null check, so a new row also shows the
		// panel's start time.
		createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTimestamp));
        createdTimeLabel.setText(TmZeit.getZeitAusTS(controller.getFormatTmZeitLang(), createdTimestamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTimestamp));
        updatedTimeLabel.setText(TmZeit.getZeitAusTS(controller.getFormatTmZeitLang(), updatedTimestamp));
        
    	if (obj==null) return;
    	
        // The column layout read here matches setGuiToObj: 5 number, 8 bezeichnung, 10 ustSatz, 12
        // price, 15 count, 16 summe, 19 kommentar, 20 status, 21 color code, 24 beschreibung.
        nummerField.setText(obj.get(5));
        
        bezeichnungField.setText(obj.get(8));
        // ustSatz is restored together with the row, so saving without a new selection keeps the
        // loaded rate.
        ustSatz=obj.get(10);
        preisField.setText(obj.get(12));
        anzahlField.setText(obj.get(15));
        summeField.setText(obj.get(16));
        kommentarField.setText(obj.get(19));
        TmUtils.setComboItem(obj.get(20), statusCombo);
        statusFarbcode=obj.get(21);
        beschreibungArea.setText(obj.get(24));
	}
	
	/**
	 * Copies the form into obj; columns 12 to 14 get unit price, ust and netto, 16 to 18 the same
	 * for the total, and 22 and 23 always get "2" and the lieferkosten text.
	 */
	public  void setGuiToObj(DataboxZeile obj){
        // Persists a drawn number as the new counter so the next new row starts one above it;
        // skipped when nummerZaehler is 0, as for a loaded row.
        if (nummerZaehler!=0) controller.setEinstellung(nummerKey, ""+nummerZaehler);
        
        obj.set(0, createdTimestamp); 
  		// An empty column 2 marks a row that was never saved, so it gets the creation time;
  		// otherwise the current time is written.
  		if (obj.get(2).isEmpty()) obj.set(2, createdTimestamp);
  		else obj.set(2, TmTimestamp.getCurTimeStamp());
   		obj.set(4, ""+bestellungId);
  		
        obj.set(5,nummerField.getText());
        
        obj.set(8,bezeichnungField.getText());
        obj.set(10,ustSatz);
        
        TmBetrag ustSatzBetrag, preisBetrag, anzahlBetrag, netto, ustSumme, summe;
        
        // These parses use parseStringOhneException, unlike the throwing parseString in
        // sindEingabenKorrekt; netto comes from getNetto over ustSatz and price, and ust from
        // getUst over netto and price.
        ustSatzBetrag=TmBetrag.parseStringOhneException(ustSatz);
        preisBetrag=TmBetrag.parseStringOhneException(preisField.getText());
        netto=TmBetrag.getNetto(ustSatzBetrag, preisBetrag);
        ustSumme=TmBetrag.getUst(netto, preisBetrag);
        // 1 stück preis
        obj.set(12,preisBetrag.toString());
        obj.set(13,ustSumme.toString());
        obj.set(14,netto.toString());

        anzahlBetrag=TmBetrag.parseStringOhneException(anzahlField.getText());
        obj.set(15,anzahlBetrag.toString());
        
        // If the multiplication throws, the error dialog appears and columns 16 to 18 keep their
        // previous values, but the columns after the catch are still written.
        try{
        	summe=preisBetrag.multiplizieren(anzahlBetrag);
            netto=TmBetrag.getNetto(ustSatzBetrag, summe);
            ustSumme=TmBetrag.getUst(netto, summe);
        	// summe
        	obj.set(16,summe.toString());
        	obj.set(17,ustSumme.toString());
        	obj.set(18,netto.toString());
       }catch (Exception e){
			controller.showUnerwartetenFehler();
		}
        obj.set(19,kommentarField.getText()); 

        obj.set(20,TmUtils.getComboValue(statusCombo)); 
        obj.set(21,statusFarbcode);
        
        obj.set(22, "2");
        obj.set(23, controller.s("lieferkosten"));
        obj.set(24,beschreibungArea.getText());
	}

	/**
	 * Collects every problem in one FehlerMeldungController and shows them together before
	 * returning false; a missing bezeichnung and a missing ustSatz both report the zusatzleistung
	 * field, as fillFromZeile sets them together.
	 */
	public  boolean sindEingabenKorrekt(){
    FehlerMeldungController fehlerMeldung=new FehlerMeldungController();
       	
        if (bezeichnungField.getText().isEmpty()||ustSatz.isEmpty()){
            fehlerMeldung.addFehlerLeeresFeld(controller.s("zusatzleistung"));
        }
        
        // Only parsability is checked for price and count; no range is enforced.
        try{
            TmBetrag.parseString(preisField.getText());
        }catch (Exception e){
        	fehlerMeldung.addFehlerInkorrektesFeld(controller.s("preis"));
        }
        
        try{
            TmBetrag.parseString(anzahlField.getText());
        }catch (Exception e){
        	fehlerMeldung.addFehlerInkorrektesFeld(controller.s("anzahl"));
        }

        if (fehlerMeldung.istFehlerhaft()){
        	fehlerMeldung.showFehlermeldung(controller);
        	return false;
        }

       	return true;
	}
	
	// prüft, ob die nummer schon bei einem anderen eintrag vergeben ist
	static boolean  isNummerVergeben(Controller controller, int id, String nummer){
		
        // Scans every row of table 2611, variant 0, comparing column 5; the row whose id equals id
        // is skipped, so passing the edited row's id lets it keep its own number.
        for (DataboxZeile zeile: controller.getData().getTabelle(2611, 0).getZeilen()){
            if (zeile.get(5).equals(nummer) && zeile.getId()!=id) return true;            
        }
    	return false;
    }
	
	// GEERBTE ---------------------------
	public JPanel getPanel(){
        // The panel is both the editor and the component that gets shown.
        return this;
    }
    
    /**
     * These tab hooks give fixed answers: no question on escape, save on an escape click, and a
     * confirmation built from the bestaetigung key and the fixed text Speichern?.
     */
    public boolean tabEscFragen(){
    	return false;
    }
    public String tabFrageTitle(){
    	return controller.s("bestaetigung");
    }
    public String tabFrageMess() {
    	return "Speichern?";
	}
    public boolean tabEscClickSave(){
    	return true;
    }
    public void tabEscClickCancel(){
    }

    // 3: preis oder anzahl geändert, 4: status geändert
    public void feldeGeaendert(int state){
        
    	// State 3 recomputes the summe; state 4 looks up the selected status in column 2 of table
    	// 2413, variant 0, and takes the first match's column 3 as color code, leaving it empty
    	// when nothing matches. Any other state does nothing.
    	if (state==3){
    		updateSumme();
    	}
    	else if (state==4){
    		String statusName=TmUtils.getComboValue(statusCombo);
    		statusFarbcode="";
            for (DataboxZeile zeile: controller.getData().getTabelle(2413, 0).getZeilen()){
                if (statusName.equals(zeile.get(2))) {
                	statusFarbcode=zeile.get(3);
                	return;
                }
            }
    	}    	
    }
	
	// füllt die felder aus einer vorlagezeile
      final void fillFromZeile(DataboxZeile zeile){
  
        // A null row clears bezeichnung, ustSatz, price and beschreibung and resets the count,
        // then returns before updateSumme, so summeField keeps its old text.
        if (zeile==null) {
        	ustSatz="";
        	preisField.setText("");
	        bezeichnungField.setText("");
	        anzahlField.setText("1,00");
	        beschreibungArea.setText("");

            return;
        }
        
        // Template columns read here are 5 bezeichnung, 6 ustSatz, 7 price and 10 beschreibung;
        // the count resets to 1,00 and the summe is recomputed for the new price.
        ustSatz=zeile.get(6);
        bezeichnungField.setText(zeile.get(5));
        preisField.setText(zeile.get(7));
        anzahlField.setText("1,00");
        beschreibungArea.setText(zeile.get(10));
        updateSumme();
    }

    public boolean isFormInitialisiert(){
    	return formInitialisiert;
    }
    
	public void tabClose(int state){
	}

	
	public DataboxZeile getObj(){
		return this.obj;
	}

	/**
	 * Registers the listener for Enter on the six single-line fields; beschreibungArea and
	 * statusCombo are left out.
	 */
	public void setEnterKeyListener(IListener listener) {
		
		TmListeners.initEnterListener(listener, kommentarField);
		TmListeners.initEnterListener(listener,preisField );
		TmListeners.initEnterListener(listener, bezeichnungField);
		TmListeners.initEnterListener(listener, nummerField);
		TmListeners.initEnterListener(listener, anzahlField);
		TmListeners.initEnterListener(listener, summeField);
	}

	
   	/**
   	 * Writes the product from multiplizieren into summeField only when both price and count parse;
   	 * a parse failure returns early and a failed multiplication is ignored, so the field keeps its
   	 * last value.
   	 */
   	private void updateSumme() {

   		TmBetrag anzahlBetrag, preisBetrag;
   		
   		try{
   			preisBetrag=TmBetrag.parseString(preisField.getText());
   		}catch (Exception e){
   			return;
   		}
   		try{
   			anzahlBetrag=TmBetrag.parseString(anzahlField.getText());   			
   		}catch (Exception e){
   			return;
   		}
   		
		try{
			summeField.setText(preisBetrag.multiplizieren(anzahlBetrag).toString());
		}catch (Exception e){
		}
	}	
	
	/** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the widgets and the three titled sub-panels; the fixed texts set here are
        // replaced by fillLabels and by the field resets that follow it.
        lieferkostenPanel = new javax.swing.JPanel();
        bezeichnungLabel = new javax.swing.JLabel();
        bezeichnungField = new javax.swing.JTextField();
        bezeichnungButton = new javax.swing.JButton();
        beschreibungLabel = new javax.swing.JLabel();
        beschreibungScroll = new javax.swing.JScrollPane();
        beschreibungArea = new javax.swing.JTextArea();
        stammdatenPanel = new javax.swing.JPanel();
        createdtLabel = new javax.swing.JLabel();
        updatedtLabel = new javax.swing.JLabel();
        createdDateLabel = new javax.swing.JLabel();
        createdTimeLabel = new javax.swing.JLabel();
        updatedDateLabel = new javax.swing.JLabel();
        updatedTimeLabel = new javax.swing.JLabel();
        nummerLabel = new javax.swing.JLabel();
        nummerField = new javax.swing.JTextField();
        statusLabel = new javax.swing.JLabel();
        statusCombo = new javax.swing.JComboBox<>();
        statusButton = new javax.swing.JButton();
        kommentarLabel = new javax.swing.JLabel();
        kommentarField = new javax.swing.JTextField();
        preisPanel = new javax.swing.JPanel();
        preisLabel = new javax.swing.JLabel();
        anzahlLabel = new javax.swing.JLabel();
        summeLabel = new javax.swing.JLabel();
        preisField = new javax.swing.JTextField();
        anzahlField = new javax.swing.JTextField();
        summeField = new javax.swing.JTextField();
        preisWaehrungLabel = new javax.swing.JLabel();
        summeWaehrungLabel = new javax.swing.JLabel();

        lieferkostenPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Liefernkosten"));

        bezeichnungLabel.setText("Bezeichnung:");

        // bezeichnungField is read-only, so its text comes only from fillFromZeile, setObjToGui or
        // the reset in fillLabels.
        bezeichnungField.setEditable(false);
        bezeichnungField.setText("jTextField5");

        bezeichnungButton.setText("auswählen...");
        // Clicks reach bezeichnungSelectButtonActionPerformed through BezeichnungButtonListener.
        bezeichnungButton.addActionListener(new BezeichnungButtonListener(this));

        beschreibungLabel.setText("Beschreibung:");

        beschreibungArea.setColumns(20);
        beschreibungArea.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 16)); // NOI18N
        beschreibungArea.setLineWrap(true);
        beschreibungArea.setRows(2);
        beschreibungArea.setWrapStyleWord(true);
        beschreibungScroll.setViewportView(beschreibungArea);

        javax.swing.GroupLayout lieferkostenPanelLayout = new javax.swing.GroupLayout(lieferkostenPanel);
        lieferkostenPanel.setLayout(lieferkostenPanelLayout);
        lieferkostenPanelLayout.setHorizontalGroup(
            lieferkostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lieferkostenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(lieferkostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(beschreibungLabel)
                    .addComponent(bezeichnungLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(lieferkostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(lieferkostenPanelLayout.createSequentialGroup()
                        .addComponent(bezeichnungField, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bezeichnungButton))
                    .addComponent(beschreibungScroll))
                .addContainerGap())
        );
        lieferkostenPanelLayout.setVerticalGroup(
            lieferkostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lieferkostenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(lieferkostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bezeichnungLabel)
                    .addComponent(bezeichnungField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bezeichnungButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lieferkostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(beschreibungLabel)
                    .addComponent(beschreibungScroll, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        stammdatenPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Stammdaten"));

        createdtLabel.setText("createdt:");

        updatedtLabel.setText("updatedt:");

        createdDateLabel.setText("jLabel8");

        createdTimeLabel.setText("jLabel9");

        updatedDateLabel.setText("jLabel10");

        updatedTimeLabel.setText("jLabel11");

        nummerLabel.setText("Nummer:");

        // nummerField is read-only; its value comes from setObjToGui, either a drawn number or
        // column 5 of the loaded row.
        nummerField.setEditable(false);
        nummerField.setText("jTextField6");

        statusLabel.setText("Status:");

        statusCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        statusButton.setText("auswählen...");
        // Clicks reach statusButtonActionPerformed through StatusButtonListener.
        statusButton.addActionListener(new StatusButtonListener(this));

        kommentarLabel.setText("Kommentar:");

        kommentarField.setText("jTextField3");

        javax.swing.GroupLayout stammdatenPanelLayout = new javax.swing.GroupLayout(stammdatenPanel);
        stammdatenPanel.setLayout(stammdatenPanelLayout);
        stammdatenPanelLayout.setHorizontalGroup(
            stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(kommentarLabel)
                    .addComponent(statusLabel)
                    .addComponent(nummerLabel)
                    .addComponent(updatedtLabel)
                    .addComponent(createdtLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(stammdatenPanelLayout.createSequentialGroup()
                        .addComponent(statusCombo, 0, 240, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(statusButton))
                    .addGroup(stammdatenPanelLayout.createSequentialGroup()
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                                .addComponent(createdDateLabel)
                                .addGap(18, 18, 18)
                                .addComponent(createdTimeLabel))
                            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                                .addComponent(updatedDateLabel)
                                .addGap(18, 18, 18)
                                .addComponent(updatedTimeLabel))
                            .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(kommentarField))
                .addContainerGap())
        );
        stammdatenPanelLayout.setVerticalGroup(
            stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(createdtLabel)
                    .addComponent(createdDateLabel)
                    .addComponent(createdTimeLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(updatedtLabel)
                    .addComponent(updatedDateLabel)
                    .addComponent(updatedTimeLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nummerLabel)
                    .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(statusLabel)
                    .addComponent(statusCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kommentarLabel)
                    .addComponent(kommentarField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        preisPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Preis"));

        preisLabel.setText("Preis:");

        anzahlLabel.setText("Anzahl:");

        summeLabel.setText("Summe:");

        preisField.setText("jTextField4");

        anzahlField.setText("jTextField8");
        // Selects the whole count on focus, so typing replaces a value such as 1,00 instead of
        // adding to it.
        anzahlField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                anzahlFieldFocusGained(evt);
            }
        });

        // summeField is read-only and is kept current by updateSumme.
        summeField.setEditable(false);
        summeField.setText("jTextField9");

        preisWaehrungLabel.setText("EUR");

        summeWaehrungLabel.setText("EUR");

        javax.swing.GroupLayout preisPanelLayout = new javax.swing.GroupLayout(preisPanel);
        preisPanel.setLayout(preisPanelLayout);
        preisPanelLayout.setHorizontalGroup(
            preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(preisPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(summeLabel)
                    .addComponent(anzahlLabel)
                    .addComponent(preisLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(anzahlField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(preisPanelLayout.createSequentialGroup()
                        .addComponent(summeField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(summeWaehrungLabel))
                    .addGroup(preisPanelLayout.createSequentialGroup()
                        .addComponent(preisField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(preisWaehrungLabel)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        preisPanelLayout.setVerticalGroup(
            preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(preisPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(preisLabel)
                    .addComponent(preisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(preisWaehrungLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(anzahlLabel)
                    .addComponent(anzahlField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(preisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(summeLabel)
                    .addComponent(summeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(summeWaehrungLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Stacks the three sub-panels vertically, stammdaten, lieferkosten, then preis, each
        // stretched to the full width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lieferkostenPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(stammdatenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(preisPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(stammdatenPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lieferkostenPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(preisPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

	/**
	 * Opens a DialogEinstellungenDict over table 2413 with the detail panel and the refresh, PDF,
	 * export, print and second-filter controls hidden, sized 700 by 600; this panel goes to the
	 * dialog inside a StatusSelectListener.
	 */
	void statusButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_statusButtonActionPerformed
        PE_TAB_Dict_FarbStatus_Detail pe=new PE_TAB_Dict_FarbStatus_Detail(controller, controller.s("status"), controller.s("status") , 2413, "16_16/laender16.png" );
        PanelEinstellungListeConfig conf=pe.getConfig();
        conf.setPanelDetailHide(true);
        conf.setTabellenVariante(1);
        conf.setButtonRefreshHide(true);
        conf.setButtonPDFHide(true);
        conf.setButtonExportHide(true);
        conf.setButtonPrintHide(true);
        conf.setFilter2Hide(true);
        conf.setDialogSize(new  Dimension(700, 600));
        
        DialogEinstellungenDict dialog=new DialogEinstellungenDict(controller, new PE_TAB(controller,pe, null) , new StatusSelectListener(this));
        dialog.setVisible(true);
	}//GEN-LAST:event_statusButtonActionPerformed

	/**
	 * Same dialog setup as the status button, but listing an EinstellungDetailPanel and passing
	 * this panel inside a ZusatzleistungSelectListener.
	 */
	void bezeichnungSelectButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bezeichnungSelectButtonActionPerformed
        EinstellungDetailPanel pd=new EinstellungDetailPanel(controller);
        PanelEinstellungListeConfig conf=pd.getConfig();
        conf.setPanelDetailHide(true);
        conf.setTabellenVariante(1);
        conf.setButtonRefreshHide(true);
        conf.setButtonPDFHide(true);
        conf.setButtonExportHide(true);
        conf.setButtonPrintHide(true);
        conf.setFilter2Hide(true);
        
        conf.setDialogSize(new  Dimension(700, 600));
        
        DialogEinstellungenDict dialog=new DialogEinstellungenDict(controller, new PE_TAB(controller,pd, null) , new ZusatzleistungSelectListener(this));
        dialog.setVisible(true);

	}//GEN-LAST:event_bezeichnungSelectButtonActionPerformed

private void anzahlFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_anzahlFieldFocusGained
   				anzahlField.selectAll();
}//GEN-LAST:event_anzahlFieldFocusGained
    
	
    // Variables declaration - do not modify//GEN-BEGIN:variables
    javax.swing.JTextField anzahlField;
    private javax.swing.JLabel anzahlLabel;
    private javax.swing.JTextArea beschreibungArea;
    private javax.swing.JLabel beschreibungLabel;
    private javax.swing.JScrollPane beschreibungScroll;
    private javax.swing.JTextField bezeichnungField;
    private javax.swing.JButton bezeichnungButton;
    private javax.swing.JLabel bezeichnungLabel;
    private javax.swing.JLabel createdDateLabel;
    private javax.swing.JLabel createdTimeLabel;
    private javax.swing.JLabel createdtLabel;
    private javax.swing.JLabel kommentarLabel;
    private javax.swing.JTextField kommentarField;
    private javax.swing.JPanel lieferkostenPanel;
    private javax.swing.JTextField nummerField;
    private javax.swing.JLabel nummerLabel;
    private javax.swing.JTextField preisField;
    private javax.swing.JLabel preisLabel;
    private javax.swing.JPanel preisPanel;
    private javax.swing.JButton statusButton;
    /**
     * statusCombo and anzahlField are package-visible, unlike the other widgets, so classes in
     * norlatix.bestellungen can reach them.
     */
    javax.swing.JComboBox<String> statusCombo;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JPanel stammdatenPanel;
    private javax.swing.JTextField summeField;
    private javax.swing.JLabel summeLabel;
    private javax.swing.JLabel updatedDateLabel;
    private javax.swing.JLabel updatedTimeLabel;
    private javax.swing.JLabel updatedtLabel;
    private javax.swing.JLabel preisWaehrungLabel;
    private javax.swing.JLabel summeWaehrungLabel;
    // End of variables declaration//GEN-END:variables
	
}
