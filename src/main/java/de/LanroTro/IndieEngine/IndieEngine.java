/*
 * Passes start and stop requests on to the given Game.
 */
package de.LanroTro.IndieEngine;

import de.LanroTro.Game.Game;

public class IndieEngine {
	
	public void start(Game game) {
		game.start();
	}
	
	public void end(Game game) {
		game.stop();
	}
}
