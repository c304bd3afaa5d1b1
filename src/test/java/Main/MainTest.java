/*
 * Runs the real game through IndieEngine and checks, end to end, the frame title, that the loop
 * both updates and renders, the colours of the first frame, scrolling by an arrow key, and that
 * end stops updates. The subclass counts updates and keeps the last frame while still running
 * Main's code.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import de.LanroTro.IndieEngine.IndieEngine;

public class MainTest {
	
	/**
	 * Polls up to 100 times, 50 ms apart (about five seconds), then asserts once more, so a
	 * condition that never turns true fails with its label.
	 */
	private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		for(int i = 0; i < 100 && !condition.getAsBoolean(); i++){
			Thread.sleep(50);
		}
		assertTrue(what, condition.getAsBoolean());
	}
	
	@Test
	public void gameOpensRendersTerrainScrollsByKeyAndEnds() throws Exception {
		AtomicInteger updates = new AtomicInteger();
		AtomicReference<int[]> frame = new AtomicReference<int[]>();
		Main game = new Main(){
			public void update(int timeElapsed){
				super.update(timeElapsed);
				updates.incrementAndGet();
			}
			public void render(int[] screenPixels){
				super.render(screenPixels);
				frame.set(screenPixels);
			}
		};
		assertEquals(game.systemVars.name + " " + game.systemVars.version, game.getFrame().getTitle());
		IndieEngine engine = new IndieEngine();
		engine.start(game);
		waitFor("updated", () -> updates.get() > 0);
		waitFor("rendered", () -> frame.get() != null);
		
		//plots of 64 px from the placeholder sheet: green at (0, 0), blue at (1, 0), a transparent patch in (3, 0)
		int width = game.systemVars.width;
		assertEquals(0xFF3A8A3A, frame.get()[0]);
		// Pixel (64, 10) lies in the first column of plot (1, 0), which afterInit fills with
		// types[1].
		assertEquals(0xFF3A5ACA, frame.get()[64 + 10 * width]);
		// Pixel (224, 32) lies in the middle of plot (3, 0). Its patch is skipped when drawn, so
		// the wiped 0 stays.
		assertEquals(0, frame.get()[3 * 64 + 32 + 32 * width]);
		
		game.dispatchEvent(new KeyEvent(game, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
		assertTrue(game.right.isPressed());
		waitFor("scrolled", () -> game.screen.getOffset().getX() > 0);
		game.dispatchEvent(new KeyEvent(game, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
		assertFalse(game.right.isPressed());
		
		engine.end(game);
		// The first sleep lets an update already under way finish. After that, the count must not
		// change for 300 ms.
		Thread.sleep(100);
		int stopped = updates.get();
		Thread.sleep(300);
		assertEquals(stopped, updates.get());
		game.getFrame().dispose();
	}
}
