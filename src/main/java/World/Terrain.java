/*
 * One map cell holding a terrain type and a plot position; render draws the type's texture at that
 * position converted to pixels, and tick does nothing.
 */
package World;

import de.LanroTro.Game.ScreenManager;
import de.LanroTro.Units.Point;

public class Terrain {
	private Location location;
	
	private TerrainType type;
	
	public Terrain(TerrainType type, int plotX, int plotY){
		this.type = type;
		location = new Location(plotX, plotY);
	}
	
	public void tick(){
		//nothing
	}
	
	public void render(ScreenManager.Screen screen){
		screen.renderTile(this.type.getTexture(), this.location.toPixelPosX(), this.location.toPixelPosY());
	}
	
	public TerrainType getType(){
		return this.type;
	}
	
	public Point getLocation(){
		return this.location;
	}
}
