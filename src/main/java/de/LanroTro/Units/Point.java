/*
 * A mutable pair of double coordinates, used as a screen's scroll offset and as plot numbers, and
 * read back whole through the int getters.
 */
package de.LanroTro.Units;

public class Point {
	private double x, y;
	
	public Point(double x, double y){
		this.x = x;
		this.y = y;
	}
	
	public double getX(){
		return this.x;
	}
	
	public double getY(){
		return this.y;
	}
	
	public void setX(double x){
		this.x = x;
	}
	
	public void setY(double y){
		this.y = y;
	}
	
	//the int casts truncate toward zero
	public int getXAsInt(){
		return (int) this.x;
	}
	
	public int getYAsInt(){
		return (int) this.y;
	}
}
