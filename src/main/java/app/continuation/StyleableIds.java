/*
 * Holds three int arrays built once when the class loads; the first has five values, the other two
 * one each.
 */
package app.continuation;

public abstract class StyleableIds {
	public final static int[] NAV_HOST_ATTRS;
	public final static int[] NAV_FRAGMENT_ATTRS;
	public final static int[] NAV_NAVIGATOR_ATTRS;

	static {
		NAV_HOST_ATTRS = new int[]{16842755, 2130903040, 2130903404, 2130903405, 2130904120};
		NAV_FRAGMENT_ATTRS = new int[]{2130903888};
		NAV_NAVIGATOR_ATTRS = new int[]{2130903579};
	}
}
