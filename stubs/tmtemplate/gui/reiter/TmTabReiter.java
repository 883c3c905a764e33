// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): öffnet, benennt und schließt Reiter.
package tmtemplate.gui.reiter;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

public class TmTabReiter {
	// Neue Reiter kommen ans Ende, hinter die festen (fixedTabs).
	public static void openTab(DataboxZeile zeile, List openTabs, JTabbedPane tabs, InterfacePanel_Edit panel, int fixedTabs) {
		for (Object offen : openTabs) {
			InterfacePanel_Edit offenesPanel = (InterfacePanel_Edit) offen;
			if (zeile != null && offenesPanel.getObj() != null && offenesPanel.getObj().getId() == zeile.getId()) {
				tabs.setSelectedComponent(offenesPanel.getPanel());
				return;
			}
		}
		panel.setObjToGui(zeile);
		String titel = zeile == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit();
		tabs.addTab(titel, panel.getPanel());
		JPanel reiter = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		reiter.setOpaque(false);
		reiter.add(new JLabel(titel));
		JButton schliessen = new JButton("x");
		schliessen.setBorder(null);
		schliessen.setContentAreaFilled(false);
		schliessen.addActionListener(new Schliessen(tabs, panel));
		reiter.add(schliessen);
		tabs.setTabComponentAt(tabs.getTabCount() - 1, reiter);
		openTabs.add(panel);
		tabs.setSelectedComponent(panel.getPanel());
	}

	public static void refreshTabName(Component panel, String name, JTabbedPane tabs) {
		int index = tabs.indexOfComponent(panel);
		if (index >= 0) {
			tabs.setTitleAt(index, name);
			((JLabel) ((Container) tabs.getTabComponentAt(index)).getComponent(0)).setText(name);
		}
	}

	static void schliesse(JTabbedPane tabs, InterfacePanel_Edit panel) {
		if (!panel.tabEscFragen()) {
			int antwort = JOptionPane.showConfirmDialog(tabs, panel.tabFrageMess(), panel.tabFrageTitle(), JOptionPane.YES_NO_OPTION);
			if (antwort == JOptionPane.YES_OPTION) {
				if (!panel.tabEscClickSave()) {
					return;
				}
			} else if (antwort == JOptionPane.NO_OPTION) {
				panel.tabEscClickCancel();
			} else {
				return;
			}
		}
		int index = tabs.indexOfComponent(panel.getPanel());
		panel.tabClose(index);
		tabs.remove(index);
	}

	static final class Schliessen implements ActionListener {
		private final JTabbedPane tabs;
		private final InterfacePanel_Edit panel;

		Schliessen(JTabbedPane tabs, InterfacePanel_Edit panel) {
			this.tabs = tabs;
			this.panel = panel;
		}

		public void actionPerformed(ActionEvent e) {
			schliesse(tabs, panel);
		}
	}
}
