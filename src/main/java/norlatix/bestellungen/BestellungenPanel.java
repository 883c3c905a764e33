/*
 * A tab container for orders. The first tab is a JournalPanel; further tabs hold OrderEditPanel
 * editors, opened for a row or for a search string through TmTabReiter, which records them in
 * openTabs. Save and cancel requests act only on a selected OrderEditPanel and do nothing when the
 * journal is selected.
 */
package norlatix.bestellungen;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.reiter.TmTabReiter;

public final class BestellungenPanel extends JPanel implements InterfaceOpenReiter {
	private JournalPanel journalPanel;//Journal:
	/**
	 * Open editor panels in tab order after the journal tab, which is why tabClose reads index
	 * pIndex - 1.
	 */
	private List openTabs = new ArrayList();
	/**
	 * Static, so each new instance overwrites it with its own localized title.
	 */
	public static String titel;
	private JTabbedPane tabs;
	private Controller controller;//zentraler Controller

	public BestellungenPanel(Controller pController) {
		tabs = new JTabbedPane();

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(tabs, GroupLayout.DEFAULT_SIZE, 400,
						Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(tabs, GroupLayout.DEFAULT_SIZE, 300,
						Short.MAX_VALUE));

		controller = pController;

		BestellungenPanel.titel = pController.s("bestellungen");

		// init Journaltab:
		journalPanel = new JournalPanel(pController, this);
		tabs.add(controller.s("journal"), journalPanel);

	} // BestellungenPanel ()


	public final void openTab (DataboxZeile pZeile) {
		OrderEditPanel panel = new OrderEditPanel (controller, this, pZeile, "");
		TmTabReiter.openTab (pZeile, openTabs, tabs, panel, 1);
	} // openTab ()

	public final void openSearchTab (String pSuche) {
		OrderEditPanel panel = new OrderEditPanel (controller, this, null, pSuche);
		// A search tab is opened without a row; the search text goes to the editor.
		TmTabReiter.openTab (null, openTabs, tabs, panel, 1);
	}

	public final void refreshTabName (Component pPanel, String pName) {
		TmTabReiter.refreshTabName(pPanel, pName, tabs);
	}

	/**
	 * Ignores the given row and reloads the whole journal.
	 */
	public final void refreshTabelle (DataboxZeile pZeile) {
		journalPanel.aktualisieren();
	}

	public final void tabClose (int pIndex) {
		InterfacePanel_Edit panel = (InterfacePanel_Edit) openTabs.get(pIndex - 1);
		openTabs.remove(panel);
	}

	public final void selectJournalTab () {
		tabs.setSelectedComponent(journalPanel);
	}

	/**
	 * For a selected OrderEditPanel, saving is done by its reloadDetail; other tab kinds are left
	 * alone.
	 */
	public final void saveSelectedTab () {

		if (tabs.getSelectedComponent() == journalPanel) {
			return;
		}
		if (tabs.getSelectedComponent() instanceof OrderEditPanel) {
			OrderEditPanel panel = ((OrderEditPanel) tabs.getSelectedComponent());
			panel.reloadDetail();
		}
	}

	/**
	 * For a selected OrderEditPanel, cancelling is done by its flushDetail.
	 */
	public final void cancelSelectedTab () {
		if (tabs.getSelectedComponent() == journalPanel) {
			return;
		}
		if (tabs.getSelectedComponent() instanceof OrderEditPanel) {
			OrderEditPanel panel = ((OrderEditPanel) tabs.getSelectedComponent());
			panel.flushDetail();
		}
	}
}
