/*
 * Checks that an anonymous UnitTypeLoader can fill its walk-left animation with two one-pixel
 * frames, and that rendering picks a frame by index: frame 1 puts 6 at pixel 0, while indices 2
 * and -1 draw nothing, so pixel 1 stays 0.
 */
package Animation;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import Unit.UnitTypeLoader;
import de.LanroTro.Game.ScreenManager;
import de.LanroTro.Graphics.Tile;

public class AnimationTest {
	private static final Tile first = new Tile(new int[]{5}, 1, 1), second = new Tile(new int[]{6}, 1, 1);
	
	@Test
	public void loaderFillsAnAnimationThatRendersTheFrameAsked(){
		UnitTypeLoader unit = new UnitTypeLoader(){
			public void loadAnimations(){
				this.walkLeftAnimation = new Animation_2(){
					public void loadAnimation(){
						this.addTile(first);
						this.addTile(second);
					}
				};
			}
		};
		ScreenManager.Screen screen = new ScreenManager().createScreen(0, 2, 1);
		// No load call comes first, so the test relies on construction having run both loaders.
		unit.walkLeftAnimation.render(screen, 1, 0, 0);
		//out of range: nothing drawn
		unit.walkLeftAnimation.render(screen, 2, 1, 0);
		unit.walkLeftAnimation.render(screen, -1, 1, 0);
		assertArrayEquals(new int[]{6, 0}, screen.getPixels());
	}
}
