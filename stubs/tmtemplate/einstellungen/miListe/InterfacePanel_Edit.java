// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): ein Panel, das eine Zeile bearbeitet.
package tmtemplate.einstellungen.miListe;

import javax.swing.JPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

public interface InterfacePanel_Edit {
	String getPanelTitelEdit();

	String getPanelTitelNew();

	void setObjToGui(DataboxZeile zeile);

	void setGuiToObj(DataboxZeile zeile);

	boolean sindEingabenKorrekt();

	JPanel getPanel();

	boolean tabEscFragen();

	String tabFrageTitle();

	String tabFrageMess();

	boolean tabEscClickSave();

	void tabEscClickCancel();

	void feldeGeaendert(int feldNummer);

	boolean isFormInitialisiert();

	void tabClose(int index);

	DataboxZeile getObj();

	void setEnterKeyListener(IListener listener);
}
