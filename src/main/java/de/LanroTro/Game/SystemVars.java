/*
 * Mutable settings with defaults, read by Game's constructor and RuntimeManager's loop, so changes
 * made in preInit take effect. Defaults: 800 by 600, two buffers, 60 FPS and UPS.
 */
package de.LanroTro.Game;

import javax.swing.WindowConstants;

public class SystemVars {
	public int width = 800, height = 600;
	public String name = "A game powered by the IndieEngine", version = "1.0";
	public int defaultCloseOperation = WindowConstants.EXIT_ON_CLOSE;
	public boolean resizable = false, undecorated = false;
	
	public boolean debuggMode = false, debuggUpdateLimit = true, debuggFrameLimit = true;
	
	public int buffers = 2;
	
	public int transparentColor;
	
	public int preferredFPS = 60, preferredUPS = 60;
	public boolean showFps = false;
}
