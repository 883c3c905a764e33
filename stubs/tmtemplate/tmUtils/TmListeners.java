// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): meldet Änderungen und Enter an ein Panel.
package tmtemplate.tmUtils;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

public class TmListeners {
	public static void initListener(InterfacePanel_Edit panel, JComponent feld, int nummer) {
		Aenderung aenderung = new Aenderung(panel, nummer);
		if (feld instanceof JTextComponent) {
			((JTextComponent) feld).getDocument().addDocumentListener(aenderung);
		} else if (feld instanceof JComboBox) {
			((JComboBox<?>) feld).addItemListener(aenderung);
		}
	}

	public static void initEnterListener(IListener listener, JComponent feld) {
		feld.addKeyListener(new Enter(listener));
	}

	static final class Aenderung implements DocumentListener, ItemListener {
		private final InterfacePanel_Edit panel;
		private final int nummer;

		Aenderung(InterfacePanel_Edit panel, int nummer) {
			this.panel = panel;
			this.nummer = nummer;
		}

		private void melde() {
			if (panel.isFormInitialisiert()) {
				panel.feldeGeaendert(nummer);
			}
		}

		public void insertUpdate(DocumentEvent e) {
			melde();
		}

		public void removeUpdate(DocumentEvent e) {
			melde();
		}

		public void changedUpdate(DocumentEvent e) {
		}

		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				melde();
			}
		}
	}

	static final class Enter extends KeyAdapter {
		private final IListener listener;

		Enter(IListener listener) {
			this.listener = listener;
		}

		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				listener.updateListener(e.getSource());
			}
		}
	}
}
