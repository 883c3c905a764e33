// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): Tab wechselt das Feld.
package tmtemplate.tmUtils;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;

public class TmTextArea {
	public static void turnOffTabs(JTextArea feld) {
		feld.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		feld.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
	}
}
