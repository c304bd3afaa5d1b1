/*
 * Builds the window and drawing surface, then drives a subclass through abstract hooks. The
 * constructor runs preInit first so systemVars can be changed before being read, then shows the
 * frame, creates the buffer strategy and an RGB image, builds the static managers and calls
 * afterInit. After start, RuntimeManager calls update and render() from its own thread.
 */
package de.LanroTro.Game;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import javax.swing.JFrame;

public abstract class Game extends Canvas {
	private static final long serialVersionUID = 1L;
	
	//vars
	public SystemVars systemVars = new SystemVars();
	
	private String frameTitle;
	
	private JFrame frame;
	
	private BufferStrategy bufferStrategy;
	
	private BufferedImage screenImage;
	private int[] pixels;
	
	/**
	 * Static, so each constructed Game replaces the managers all others see.
	 */
	public static RuntimeManager runtimeManager;
	public static InputManager inputManager;
	public static SpriteSheetManager spriteSheetManager;
	public static ScreenManager screenManager;
	
	//methods
	public Game(){
		//do stuff that must be done before init();
		preInit();
		
		frameTitle = systemVars.name + " " + systemVars.version;
		
		this.setSize(systemVars.width, systemVars.height);
		
		frame = new JFrame(frameTitle);
		frame.setSize(systemVars.width, systemVars.height);
		frame.setLayout(null);
		frame.setUndecorated(systemVars.undecorated);
		frame.setDefaultCloseOperation(systemVars.defaultCloseOperation);
		frame.setResizable(systemVars.resizable);
		frame.setLocationRelativeTo(null);
		frame.add(this);
		frame.setVisible(true);
		
		// The canvas must already sit in a visible frame for createBufferStrategy to succeed,
		// which is why this follows setVisible.
		if(this.getBufferStrategy() == null){
			this.createBufferStrategy(systemVars.buffers);
		}
		this.requestFocus();
		bufferStrategy = this.getBufferStrategy();
		
		screenImage = new BufferedImage(systemVars.width, systemVars.height, BufferedImage.TYPE_INT_RGB);
		// This array is the image's own raster storage, so writes into it change screenImage with
		// no copy.
		pixels = ((DataBufferInt)screenImage.getRaster().getDataBuffer()).getData();
		
		runtimeManager = new RuntimeManager(this);
		inputManager = new InputManager(this);
		spriteSheetManager = new SpriteSheetManager();
		screenManager = new ScreenManager();
		//do stuff that must be done after init();
		afterInit();
	}
	public abstract void preInit(); //call before init();
	
	public abstract void afterInit(); //call after init();
	
	/**
	 * timeElapsed is the milliseconds RuntimeManager measured since the previous update.
	 */
	public abstract void update(int timeElapsed);
	
	public abstract void render(int[] screenPixels);
	
	public void start(){
		runtimeManager.start();
	}
	
	public void render(){
		//let the game fill the pixels, then draw the frame
		this.render(pixels);
		
		Graphics g = bufferStrategy.getDrawGraphics();
		
		g.drawImage(screenImage, 0, 0, null);
		
		g.dispose();
		
		bufferStrategy.show();
	}
	
	public void stop(){
		runtimeManager.stop();
	}
	
	public JFrame getFrame(){
		return this.frame;
	}
}
