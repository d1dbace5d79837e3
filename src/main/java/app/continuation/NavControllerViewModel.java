/*
 * Keeps a LinkedHashMap of named k1_2 stores. b calls a on each store and then empties the map,
 * and toString lists the keys in insertion order.
 */
package app.continuation;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.k1_2;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends e1_2 implements i1.s0_2 {
	public static final g1.a_2 FACTORY;
	public final LinkedHashMap viewModelStores;

	static {
		FACTORY = new g1.a_2(1);
	}

	public NavControllerViewModel() {
		super();
		this.viewModelStores = new LinkedHashMap();
	}

	@Override
	public final void b() {
		Iterator iterator = this.viewModelStores.values().iterator();
		while (iterator.hasNext()) {
			((k1_2)iterator.next()).a();
		}
		// Cleared only after the loop, so every store has had a run first; a second b call finds
		// nothing to do.
		this.viewModelStores.clear();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("NavControllerViewModel{");
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append("} ViewModelStores (");
		// Keys are joined by ", " with no trailing separator, e.g. keys x and y give
		// "NavControllerViewModel{1a2b} ViewModelStores (x, y)".
		final Iterator iterator2 = this.viewModelStores.keySet().iterator();
		while (iterator2.hasNext()) {
			sb.append((String) iterator2.next());
			if (iterator2.hasNext()) {
				final String str = ", ";
				sb.append(str);
			}
		}
		sb.append(')');
		String string = sb.toString();
		bd.a_2.r("sb.toString()", string);
		return string;
	}
}
