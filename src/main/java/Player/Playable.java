/*
 * Two callbacks any implementing class must provide: checkActions and onDeath.
 */
package Player;

public interface Playable {
	public void checkActions();
	public void onDeath();
}
