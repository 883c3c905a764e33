// Ersatz für das Framework tmtemplate des Herstellers (nicht zu haben).
package tmtemplate.einstellungen;

public interface IListener {
	void updateListener(Object obj);
}
