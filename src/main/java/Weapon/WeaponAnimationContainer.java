/*
 * One fireball animation slot, null until a subclass's loadAnimations assigns it.
 */
package Weapon;

import Animation.AnimationContainer;
import Animation.Animation_2;

public abstract class WeaponAnimationContainer extends AnimationContainer{
	public Animation_2 fireballAnimation;
	
	public abstract void loadAnimations();
}
