package Unit;

//in this class you have to fill in the animations of your units (into the fields in the "UnitAnimationContainer" class)

public abstract class UnitTypeLoader extends UnitAnimationContainer{
	public abstract void loadAnimations();
}
