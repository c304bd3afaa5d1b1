package de.LanroTro.Graphics;

/**
 * A tile's packed ARGB pixels, row-major with its width as the stride.
 */
public class Tile {
	private int[] pixels;
	private int width, height;
	
	/**
	 * The array is kept as given, so pixels.length should be width * height.
	 */
	public Tile(int[] pixels, int width, int height){
		this.pixels = pixels;
		this.width = width;
		this.height = height;
	}
	
	public int[] getPixels(){
		return this.pixels;
	}
	
	public int getWidht(){
		return this.width;
	}
	
	public int getHeight(){
		return this.height;
	}
}
