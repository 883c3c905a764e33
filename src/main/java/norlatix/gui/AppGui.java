/*
 * Builds the main window around one BestellungenPanel, adds an orders menu whose items are told
 * apart by index, and starts the program in main.
 */
package norlatix.gui;

import java.io.File;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import norlatix.bestellungen.BestellungenPanel;

import tmtemplate.Controller;

/**
 * Das Hauptfenster mit den Bestellungen.
 */
public final class AppGui extends JFrame {

	public AppGui(Controller controller) {
		BestellungenPanel bestellungenPanel = new BestellungenPanel(controller);
		setContentPane(bestellungenPanel);
		setTitle(BestellungenPanel.titel);
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		JMenu menu = new JMenu(controller.s("bestellungen"));
		String[] texte = { controller.s("journal"), controller.s("speichern"), controller.s("abbrechen") };
		// Each item's index becomes the action code of AppGuiMenuListener, so the order of texte
		// must stay journal, save, cancel as 0, 1, 2.
		for (int i = 0; i < texte.length; i++) {
			JMenuItem item = new JMenuItem(texte[i]);
			item.addActionListener(new AppGuiMenuListener(bestellungenPanel, i));
			menu.add(item);
		}
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		setJMenuBar(menuBar);

		setSize(1400, 800);
		setLocationRelativeTo(null);
	}

	public void refreshView() {
		revalidate();
		repaint();
	}

	public static void main(String[] args) {
		Locale.setDefault(Locale.GERMANY);
		// The data folder is the first argument if one is given, otherwise norlatix-daten in the
		// user's home folder.
		File datenOrdner = args.length > 0 ? new File(args[0]) : new File(System.getProperty("user.home"), "norlatix-daten");
		Controller controller = new Controller(datenOrdner);
		AppGui gui = new AppGui(controller);
		// The window is handed to the controller before it is made visible.
		controller.setGui(gui);
		gui.setVisible(true);
	}
}
