/*
 * Holds a version string constant in a class that cannot be instantiated.
 */
package info.welmenia.moredyes;

public class Tags {

	public static final String VERSION = "1.11.5";

	private Tags() {
	}
}
