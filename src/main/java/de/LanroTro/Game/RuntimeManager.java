package de.LanroTro.Game;

public class RuntimeManager implements Runnable{
	
	private Game game;
	
	/**
	 * Written by stop on another thread, so it is volatile for the loop to see the change.
	 */
	private volatile boolean running = false; 
	
	public RuntimeManager(Game game){
		this.game = game;
	}
	public void start(){
		running = true;
		new Thread(this).start();
	}
	public void stop(){
		running = false;
	}
	public void run(){
		//main loop with frame and update limit
		long initialTime = System.nanoTime();
		// These are integer divisions, so 1000000000 / 60 gives 16666666 instead of 16666666.67.
		double timeU = 1000000000 / game.systemVars.preferredUPS; //nanoseconds per update
		double timeF = 1000000000 / game.systemVars.preferredFPS; //nanoseconds per frame
		
		final int frameWaitTime, updateWaitTime;
		if(game.systemVars.debuggMode){
			// In debug mode a limit turned off makes the wait zero, so update or render runs on
			// every loop pass.
			frameWaitTime = game.systemVars.debuggFrameLimit? 1: 0;
			updateWaitTime = game.systemVars.debuggUpdateLimit? 1: 0;
		}
		else{
			// A wait of 1 means one full period; deltaU counts periods, so 2.5 means two and a
			// half updates are due.
			frameWaitTime = updateWaitTime = 1;
		}
		
		double deltaU = 0, deltaF = 0; //accumulated update and frame periods
		int frames = 0, ticks = 0; //for counting purposes
		
		long lastLoopTime = System.currentTimeMillis(); //time of the last loop
		long loopTime = lastLoopTime; //time of the current loop
		
		double timeElapsed = 0; //time passed since the last loop
		double updateTimeElapsed = 0; //time passed since the last update
		
		double fpsTimeElapsed = 0; //will be used for (to show) FPS
		while(running){
			loopTime = System.currentTimeMillis();
			timeElapsed = loopTime - lastLoopTime; //time passed since last loop
			updateTimeElapsed += timeElapsed; //time passed since last update
			
			long currentTime = System.nanoTime();
			deltaU	+= (currentTime - initialTime) / timeU;
			deltaF	+= (currentTime - initialTime) / timeF;
			
			initialTime = currentTime;
			
			//run once an update period has passed
			if(deltaU >= updateWaitTime){
				// Each update receives the milliseconds since the previous update, not a fixed
				// step.
				game.update((int) updateTimeElapsed);
				updateTimeElapsed = 0;
				ticks++;
				deltaU -= updateWaitTime;
			}
			
			//run once a frame period has passed
			if(deltaF >= frameWaitTime){
				game.render();
				frames++;
				deltaF -= frameWaitTime;
			}
			
			if(game.systemVars.showFps){
				// Prints about once a second; subtracting 1000 keeps the rest so the reporting
				// does not drift.
				if(fpsTimeElapsed > 1000){
					System.out.println(String.format("UPS: %s, FPS: %s", ticks, frames));
					frames = 0;
					ticks = 0;
					fpsTimeElapsed -= 1000;
					
				}
				else{
					fpsTimeElapsed += timeElapsed;
				}
			}
			lastLoopTime = loopTime;
		}
	}
}
