/*
 * Runs a scrolling tile map on the IndieEngine loop. afterInit cuts the sprite sheet into terrain
 * types, lays them over a 20 by 15 grid, creates a window-sized screen and binds the arrow keys.
 * update and render use those fields, so they need afterInit to have run first. Each update moves
 * the screen offset by the pressed keys, and each render redraws every terrain and copies the
 * screen into the frame.
 */
package Main;

import java.awt.event.KeyEvent;

import World.Terrain;
import World.TerrainType;
import de.LanroTro.Game.Game;
import de.LanroTro.Game.InputManager;
import de.LanroTro.Game.ScreenManager;
import de.LanroTro.Graphics.SpriteSheet;
import de.LanroTro.IndieEngine.IndieEngine;
import de.LanroTro.Units.Point;

/**
 * Game's constructor runs preInit and afterInit before this class's field initializers, so the
 * fields set there have none.
 */
public class Main extends Game {
	private static final long serialVersionUID = 1L;
	
	private static final int plotsX = 20, plotsY = 15; //the grid is larger than the window
	private static final int scrollSpeed = 4; //pixels per update
	
	ScreenManager.Screen screen;
	Terrain[] terrains;
	InputManager.Key left, right, up, down;
	
	public static void main(String[] args){
		new IndieEngine().start(new Main());
	}
	
	@Override
	public void preInit(){
		this.systemVars.name = "Tile game";
		this.systemVars.showFps = true;
		this.systemVars.transparentColor = 0xFFFF00FF; //magenta in the sprite sheet
	}
	
	@Override
	public void afterInit(){
		SpriteSheet sheet = Game.spriteSheetManager.loadSpriteSheet("/spritesheet.png", SystemData.tileWidth, SystemData.tileHeight);
		// There is one type per sheet tile, numbered across then down; a sheet with no tiles would
		// leave the modulo below dividing by zero.
		TerrainType[] types = new TerrainType[sheet.getXTileAmount() * sheet.getYTileAmount()];
		for(int i = 0; i < types.length; i++){
			types[i] = new TerrainType(sheet.getTile(i, SystemData.scale));
		}
		
		this.terrains = new Terrain[plotsX * plotsY];
		for(int x = 0; x < plotsX; x++){
			for(int y = 0; y < plotsY; y++){
				// The array is row-major, and types repeat along diagonals: with 4 types, plot (3,
				// 1) gets types[(3 + 1) % 4], which is types[0].
				this.terrains[x + y * plotsX] = new Terrain(types[(x + y) % types.length], x, y);
			}
		}
		
		this.screen = Game.screenManager.createScreen(this.systemVars.transparentColor, this.systemVars.width, this.systemVars.height);
		
		this.left = Game.inputManager.createKey(KeyEvent.VK_LEFT);
		this.right = Game.inputManager.createKey(KeyEvent.VK_RIGHT);
		this.up = Game.inputManager.createKey(KeyEvent.VK_UP);
		this.down = Game.inputManager.createKey(KeyEvent.VK_DOWN);
	}
	
	@Override
	public void update(int timeElapsed){
		//the arrow keys move the view over the world
		Point offset = this.screen.getOffset();
		// Opposite keys cancel out within one update, and the step ignores timeElapsed, so
		// scrolling speed follows the update rate.
		if(this.left.isPressed()){
			offset.setX(offset.getX() - scrollSpeed);
		}
		if(this.right.isPressed()){
			offset.setX(offset.getX() + scrollSpeed);
		}
		if(this.up.isPressed()){
			offset.setY(offset.getY() - scrollSpeed);
		}
		if(this.down.isPressed()){
			offset.setY(offset.getY() + scrollSpeed);
		}
	}
	
	@Override
	public void render(int[] screenPixels){
		// Wiping first keeps the previous frame from showing through transparent pixels.
		this.screen.wipe();
		for(Terrain terrain: this.terrains){
			terrain.render(this.screen);
		}
		this.screen.render(screenPixels);
	}
}
