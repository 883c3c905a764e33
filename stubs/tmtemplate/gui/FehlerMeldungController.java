// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben): sammelt Eingabefehler und meldet sie zusammen.
package tmtemplate.gui;

import java.util.ArrayList;
import java.util.List;

import tmtemplate.Controller;

public class FehlerMeldungController {
	private final List<String> leereFelder = new ArrayList<>();
	private final List<String> inkorrekteFelder = new ArrayList<>();

	public void addFehlerLeeresFeld(String feld) {
		leereFelder.add(feld);
	}

	public void addFehlerInkorrektesFeld(String feld) {
		inkorrekteFelder.add(feld);
	}

	public boolean istFehlerhaft() {
		return !leereFelder.isEmpty() || !inkorrekteFelder.isEmpty();
	}

	public void showFehlermeldung(Controller controller) {
		StringBuilder text = new StringBuilder();
		for (String feld : leereFelder) {
			text.append(controller.s("feld_leer")).append(": ").append(feld).append('\n');
		}
		for (String feld : inkorrekteFelder) {
			text.append(controller.s("feld_inkorrekt")).append(": ").append(feld).append('\n');
		}
		controller.showFehler(text.toString().trim());
	}
}
