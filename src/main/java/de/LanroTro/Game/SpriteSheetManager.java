/*
 * Stateless factory building a SpriteSheet from a path and a tile width and height.
 */
package de.LanroTro.Game;

import de.LanroTro.Graphics.SpriteSheet;

public class SpriteSheetManager {
	public SpriteSheetManager(){
	}
	public SpriteSheet loadSpriteSheet(String path, int tileWidth, int tileHeight){
		return new SpriteSheet(path, tileWidth, tileHeight);
	}
}
