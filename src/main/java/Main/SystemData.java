/*
 * Shared constants: a 32 by 32 tile size and a scale factor of 2.
 */
package Main;

public class SystemData {
	public static final int tileWidth = 32;
	public static final int tileHeight = 32;
	
	public static final int scale = 2;
}
