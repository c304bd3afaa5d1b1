/*
 * Compares every pixel of the placeholder sheet's four tiles, at scale 1 and at scale 2, with the
 * image read directly through ImageIO. This shows that tiles are numbered across then down, and
 * that scaling repeats each source pixel in a square.
 */
package de.LanroTro.Graphics;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

import de.LanroTro.Game.SpriteSheetManager;

public class SpriteSheetTest {
	
	@Test
	public void tilesAreNumberedAcrossThenDownAndScaled() throws Exception {
		//the game's placeholder sheet: 2 x 2 tiles of 32 px, each of its own colour
		BufferedImage image = ImageIO.read(getClass().getResourceAsStream("/spritesheet.png"));
		SpriteSheet sheet = new SpriteSheetManager().loadSpriteSheet("/spritesheet.png", 32, 32);
		for(int scale = 1; scale <= 2; scale++){
			for(int n = 0; n < 4; n++){
				Tile tile = scale == 1? sheet.getTile(n): sheet.getTile(n, scale);
				assertEquals(32 * scale, tile.getWidht());
				assertEquals(32 * scale, tile.getHeight());
				for(int x = 0; x < tile.getWidht(); x++){
					for(int y = 0; y < tile.getHeight(); y++){
						// Tile n sits at column n % 2 and row n / 2, and dividing by scale maps a
						// scaled pixel back: at scale 2, pixel (5, 7) of tile 3 reads image (34,
						// 35).
						int expected = image.getRGB((n % 2) * 32 + x / scale, (n / 2) * 32 + y / scale);
						assertEquals("tile " + n + " at " + x + "," + y, expected, tile.getPixels()[x + y * tile.getWidht()]);
					}
				}
			}
		}
	}
}
