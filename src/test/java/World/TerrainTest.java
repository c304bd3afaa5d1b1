/*
 * Checks that a terrain draws its one-pixel texture at its plot's pixel position, index 64 + 128 *
 * 200 on a 200-wide screen, and that every other pixel stays zero.
 */
package World;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import de.LanroTro.Game.ScreenManager;
import de.LanroTro.Graphics.Tile;

public class TerrainTest {
	
	@Test
	public void terrainDrawsItsTextureAtItsPlotsPixelPosition(){
		ScreenManager.Screen screen = new ScreenManager().createScreen(0, 200, 200);
		new Terrain(new TerrainType(new Tile(new int[]{9}, 1, 1)), 1, 2).render(screen);
		int[] expected = new int[200 * 200];
		expected[64 + 128 * 200] = 9; //plot (1, 2) of 32 px tiles at scale 2
		assertArrayEquals(expected, screen.getPixels());
	}
}
