package de.LanroTro.Game;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

public class InputManager implements KeyListener{

	/**
	 * Static and reset by each constructor, so keys created before a second InputManager stop
	 * receiving events.
	 */
	private static ArrayList<Key> registeredKeys;
	
	/**
	 * Several keys may share one code; all of them change state together.
	 */
	public class Key{
		private int keyCode;
		private volatile boolean pressed = false;
		
		public Key(int keyCode){
			this.keyCode = keyCode;
			// Registration happens in the constructor, so every created Key is held for the
			// manager's lifetime.
			registerKey(this); //so each key will get registered automatically at InputManager
		}
		
		public boolean isPressed(){
			return this.pressed;
		}
		
		public int getKeyCode(){
			return this.keyCode;
		}
	}
	
	public InputManager(Canvas canvas){
		registeredKeys = new ArrayList<Key>();
		canvas.addKeyListener(this);
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		int keyCode = e.getKeyCode();
		// Key events arrive on the AWT thread while the game loop reads pressed, so it is volatile.
		for(Key key: registeredKeys){
			if(keyCode == key.getKeyCode()){
				key.pressed = true;
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		int keyCode = e.getKeyCode();
		for(Key key: registeredKeys){
			if(keyCode == key.getKeyCode()){
				key.pressed = false;
			}
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		//do nothing
	}
	
	public void registerKey(Key key){
		registeredKeys.add(key);
	}
	
	public Key createKey(int keyCode){
		return new Key(keyCode);
	}
}
