package de.LanroTro.Game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import de.LanroTro.Graphics.Tile;

public class ScreenTest {
	/**
	 * Every tile pixel is at least 1, so background -1 marks a screen pixel no tile pixel reached.
	 */
	private static final int transparent = 1, background = -1;
	
	//each pixel tells where it came from: (x, y) holds 1 + x + y * width, so (0, 0) is transparent
	private static Tile tile(int width, int height){
		int[] pixels = new int[width * height];
		for(int i = 0; i < pixels.length; i++){
			pixels[i] = 1 + i;
		}
		return new Tile(pixels, width, height);
	}
	
	//renders the tile over a filled screen and compares every screen pixel with the tile pixel it shows
	private static void assertRendered(ScreenManager.Screen screen, Tile tile, int xPos, int yPos){
		Arrays.fill(screen.getPixels(), background);
		screen.renderTile(tile, xPos, yPos);
		for(int x = 0; x < screen.getWidth(); x++){
			for(int y = 0; y < screen.getHeight(); y++){
				// Screen pixel (x, y) shows world pixel (x + offset, y + offset). With offset (5,
				// 2) and the tile at (7, 4), screen (2, 2) shows tile pixel (0, 0).
				int xTile = x + screen.getOffset().getXAsInt() - xPos, yTile = y + screen.getOffset().getYAsInt() - yPos;
				int expected = background;
				if(xTile >= 0 && xTile < tile.getWidht() && yTile >= 0 && yTile < tile.getHeight() && tile.getPixels()[xTile + yTile * tile.getWidht()] != transparent){
					expected = tile.getPixels()[xTile + yTile * tile.getWidht()];
				}
				assertEquals("tile at " + xPos + "," + yPos + ", screen pixel " + x + "," + y, expected, screen.getPixels()[x + y * screen.getWidth()]);
			}
		}
	}
	
	@Test
	public void renderTileMovesByOffsetClipsAndSkipsTransparentPixels(){
		ScreenManager screens = new ScreenManager();
		ScreenManager.Screen screen = screens.createScreen(transparent, 10, 8);
		screen.getOffset().setX(5);
		screen.getOffset().setY(2);
		Tile small = tile(4, 3);
		assertRendered(screen, small, 7, 4); //inside
		assertRendered(screen, small, 3, 0); //cut at the left and top
		assertRendered(screen, small, 13, 8); //cut at the right and bottom
		assertRendered(screen, small, 20, 4); //outside
		
		//a tile larger than the screen, cut on all four sides
		assertRendered(screens.createScreen(transparent, 40, 40), tile(64, 64), -50, -50);
	}
	
	@Test
	public void wipeClearsAndRenderCopiesIntoTheFrame(){
		ScreenManager.Screen screen = new ScreenManager().createScreen(transparent, 3, 2);
		screen.renderTile(tile(3, 2), 0, 0);
		int[] frame = new int[6];
		screen.render(frame);
		// Tile pixel (0, 0) holds 1, the transparent colour, so it is skipped and the first pixel
		// stays 0.
		assertArrayEquals(new int[]{0, 2, 3, 4, 5, 6}, frame);
		screen.wipe();
		screen.render(frame);
		// wipe clears to 0, not to the transparent colour.
		assertArrayEquals(new int[6], frame);
	}
}
