package info.welmenia.moredyes.block;

/** The render ids the client proxy takes from the registry; the blocks return them. */
public class RenderIds
{
	public static int chest;
	public static int layeredCube;
	public static int layeredPlant;
	public static int layeredPiston;
	public static int flowerPot;
	public static int bed;
	public static int litLamp;
}
