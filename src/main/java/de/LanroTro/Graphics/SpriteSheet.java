/*
 * Loads an image resource into a flat array of packed ARGB pixels and cuts it into equal-size
 * tiles, numbered row by row. getTile copies one tile's pixels into a new Tile and can enlarge it
 * by repeating each pixel. The size getters report what the constructor worked out from the image.
 */
package de.LanroTro.Graphics;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class SpriteSheet {

	private int width, height;
	private int tileWidth, tileHeight;
	private int xTiles, yTiles;
	private int[] pixels;

	public SpriteSheet(String path, int tileWidth, int tileHeight) {
		try (InputStream stream = getClass().getResourceAsStream(path)) {
			BufferedImage image = ImageIO.read(stream);

			width = image.getWidth();
			height = image.getHeight();
			
			this.tileWidth = tileWidth;
			this.tileHeight = tileHeight;
			
			// Integer division drops partial tiles at the right and bottom edges; a 100-pixel-wide
			// image with 32-pixel tiles gives 3 columns.
			xTiles = width / tileWidth;
			yTiles = height / tileHeight;
			
			// getRGB fills a row-major array with scansize width, so pixel (x, y) sits at index x
			// + y * width, which getTile relies on.
			pixels = image.getRGB(0, 0, width, height, null, 0, width);
		}
		catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public Tile getTile(int tileNumber) {
		return getTile(tileNumber, 1);
	}
	
	public Tile getTile(int tileNumber, int scale) {
		// Tiles run left to right, then top to bottom; with xTiles 4 and tileWidth 16, tile 6
		// starts at x 32 in the second tile row.
		int xStart = (tileNumber % xTiles) * tileWidth;
		int yStart = (tileNumber / xTiles) * tileHeight;

		int finalTileWidth = tileWidth * scale;
		int finalTileHeight = tileHeight * scale;
		
		// Each source pixel is copied into a scale x scale block of the result
		int[] tilePixels = new int[finalTileWidth * finalTileHeight];
		for (int xCurr = 0; xCurr < tileWidth; xCurr++)	{
			for (int yCurr = 0; yCurr < tileHeight; yCurr++) {
				for(int xScale = 0; xScale < scale; xScale++) {
					for(int yScale = 0; yScale < scale; yScale++) {
						// With scale 2, source pixel (1, 0) fills destination pixels (2,0), (3,0),
						// (2,1) and (3,1).
						tilePixels[(xCurr * scale + xScale) + ((yCurr * scale + yScale) * finalTileWidth)] = pixels[(xStart + xCurr) + (yStart + yCurr) * width];	
					}
				}
			}
		}
		
		return new Tile(tilePixels, finalTileWidth, finalTileHeight);
	}
	
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
	
	public int getTileWidth() {
		return tileWidth;
	}

	public int getTileHeight() {
		return tileHeight;
	}

	public int getXTileAmount() {
		return xTiles;
	}

	public int getYTileAmount() {
		return yTiles;
	}
}
