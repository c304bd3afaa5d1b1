package Weapon;

//in this class you have to fill in the animations of your weapons (into the fields in the "WeaponAnimationContainer" class)

public abstract class WeaponTypeLoader extends WeaponAnimationContainer{
		public abstract void loadAnimations();
}
