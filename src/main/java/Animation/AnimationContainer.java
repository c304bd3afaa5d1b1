/*
 * Constructing any subclass immediately runs its loadAnimations override.
 */
package Animation;

public abstract class AnimationContainer {
	
	public abstract void loadAnimations();
	
	public AnimationContainer(){
		loadAnimations();
	}
}
