package World;

import Main.SystemData;
import de.LanroTro.Units.Point;

/**
 * Holds plot coordinates; a plot is one tile as cut at SystemData.scale.
 */
public class Location extends Point {
	
	public Location(int plotX, int plotY){
		super(plotX, plotY);
	}
	
	/**
	 * For example, plot 1 with 32 px tiles at scale 2 starts at pixel 64.
	 */
	public int toPixelPosX(){
		return this.getXAsInt() * SystemData.tileWidth * SystemData.scale;
	}
	
	public int toPixelPosY(){
		return this.getYAsInt() * SystemData.tileHeight * SystemData.scale;
	}
}
