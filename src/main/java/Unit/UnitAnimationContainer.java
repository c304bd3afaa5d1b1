/*
 * Named animation slots for a unit: idle and walk in four directions, plus attack, defend and die,
 * all null until a subclass's loadAnimations, run by the base constructor, assigns them.
 */
package Unit;

import Animation.AnimationContainer;
import Animation.Animation_2;

public abstract class UnitAnimationContainer extends AnimationContainer{
	public Animation_2 idleLeftAnimation;
	public Animation_2 idleRightAnimation;
	public Animation_2 idleUpAnimation;
	public Animation_2 idleDownAnimation;

	public Animation_2 walkLeftAnimation;
	public Animation_2 walkRightAnimation;
	public Animation_2 walkUpAnimation;
	public Animation_2 walkDownAnimation;

	public Animation_2 attackAnimation;
	
	public Animation_2 defendAnimation;
	
	public Animation_2 dieAnimation;
			
	public abstract void loadAnimations();
}
