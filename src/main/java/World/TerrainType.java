/*
 * Holds the Tile that terrains of this kind are drawn with.
 */
package World;

import de.LanroTro.Graphics.Tile;

public class TerrainType {
	private Tile texture;
	
	public TerrainType(Tile texture){
		this.texture = texture;
	}
	
	public Tile getTexture(){
		return this.texture;
	}
}
