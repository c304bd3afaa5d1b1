/*
 * Keeps an ordered list of tiles, filled by a subclass's loadAnimation during construction, and
 * draws or returns one by index; out-of-range indices give null or draw nothing.
 */
package Animation;

import de.LanroTro.Game.ScreenManager;
import de.LanroTro.Graphics.Tile;

import java.util.ArrayList;

public abstract class Animation_2 {
	private ArrayList<Tile> animTiles = new ArrayList<Tile>();
	private int ticksPerUpdate;
	
	public Animation_2(){
		// Runs before any subclass constructor body or field initializer, so loadAnimation cannot
		// rely on subclass fields.
		loadAnimation();
	}
	
	//in here must be filled with animation tiles (addTile())
	public abstract void loadAnimation();
	
	public void addTile(Tile tile){
		animTiles.add(tile);
	}
	
	public Tile getTile(int index){
		if(index >= 0 && index < animTiles.size()){
			return animTiles.get(index);
		}
		return null;
	}
	
	public void render(ScreenManager.Screen screen, int tileIndex, int x, int y){
		if(tileIndex < animTiles.size() && tileIndex >= 0){
			screen.renderTile(animTiles.get(tileIndex), x, y);
		}
	}
	
	public void setTicksPerUpdate(int updatesPerSwitch){
		this.ticksPerUpdate = updatesPerSwitch;
	}
	
	public int getTicksPerUpdate(){
		return this.ticksPerUpdate;
	}
	
	//get the max number of tiles in this animation
	public int getMaxIndex(){
		return animTiles.size();
	}
}
