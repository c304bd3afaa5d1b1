/*
 * Keeps off-screen pixel buffers into which tiles are copied with clipping, a transparent colour
 * and a view offset; a buffer is then copied into a target array such as the game frame. Screen is
 * an inner class, so it is created through a ScreenManager instance.
 */
package de.LanroTro.Game;

import de.LanroTro.Graphics.Tile;
import de.LanroTro.Units.Point;

public class ScreenManager {
	
	public Screen createScreen(int transparentColor, int width, int height){
		return new Screen(transparentColor, width, height);
	}
	
	public class Screen{
		private int transparenColor, width, height;
		
		private Point offset;
		private int[] pixels;
		
		public Screen(int transparentColor, int width, int height){
			this.transparenColor = transparentColor;
			this.width = width;
			this.height = height;
			
			this.offset = new Point(0.0, 0.0);
			
			// Row-major: pixel (x, y) sits at x + y * width.
			this.pixels = new int[width * height];
		}
		public void renderTile(Tile tile, int xPos, int yPos){
			this.renderTile(tile, xPos, yPos, false, false);
		}
		
		public void renderTile(Tile tile, int xPos, int yPos, boolean mirrorX, boolean mirrorY){
			int xScreenMin = offset.getXAsInt();
			int yScreenMin = offset.getYAsInt();
			
			int xScreenMax = xScreenMin + width;
			int yScreenMax = yScreenMin + height;
			
			int tileWidth = tile.getWidht();
			int tileHeight = tile.getHeight();
			
			// Skips tiles wholly outside the view; a tile just touching an edge passes and clips
			// to zero columns or rows.
			if(xPos + tileWidth < xScreenMin || xPos > xScreenMax || yPos + tileHeight < yScreenMin || yPos > yScreenMax){
				return;
			}
			
			int[] tilePixels = tile.getPixels();
			
			int xMin = 0, yMin = 0, xMax = tileWidth, yMax = tileHeight;
			
			int xStart = xPos - xScreenMin;
			int yStart = yPos - yScreenMin;
			
			// Left clipping, e.g. offset x 20, xPos 10, width 32: xStart is -10, so drawing starts
			// at tile column 10 with 22 columns left, at screen x 0.
			if(xStart < 0){
				xMin = -xStart;
				xMax = tile.getWidht() - xMin;
				xStart = 0;
			}
			if(yStart < 0){
				yMin = -yStart;
				yMax = tile.getHeight() - yMin;
				yStart = 0;
			}
			
			// This uses the columns (rows) still to draw, so it also holds after left (top) clipping.
			if(xStart + xMax > this.width){
				// E.g. screen width 800, xStart 790, 32 columns: only 10 are drawn.
				xMax = width - xStart;
			}
			if(yStart + yMax > this.height){
				yMax = height - yStart;
			}
			
			for(int xCurr = 0; xCurr < xMax; xCurr++){
				for(int yCurr = 0; yCurr < yMax; yCurr++){
					int color = tilePixels[(xCurr + xMin) + (yCurr + yMin) * tileWidth];
					// Pixels equal to the transparent colour are skipped, so what was drawn before
					// shows through.
					if(color != this.transparenColor){
						this.pixels[(xStart + xCurr) + (yStart + yCurr) * width] = color;
					}
				}
			}
		}
		
		public void wipe(){
			for(int i = 0; i < this.pixels.length; i++){
				this.pixels[i] = 0;
			}
		}
		
		public void render(int[] pixels){
			for(int i = 0; i < this.pixels.length; i++){
				pixels[i] = this.pixels[i];
			}
		}
		public int[] getPixels() {
			return pixels;
		}
		
		public int getWidth(){
			return width;
		}
		
		public int getHeight(){
			return height;
		}
		
		public Point getOffset() {
			return offset;
		}
		
		public void setPixels(int[] pixels){
			this.pixels = pixels;
		}
	}
}
