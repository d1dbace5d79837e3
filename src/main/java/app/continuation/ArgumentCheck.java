package app.continuation;

import android.os.Bundle;

import bd.a_2;
import we.l_2;
import xe.j_2;

public final class ArgumentCheck extends j_2 implements l_2 {
	public final int mode;
	public final Bundle bundle;

	/**
	 * True when the key is absent. The two modes differ only in the label given to the null check.
	 */
	public final Boolean isMissing(String parameters) {
		switch (mode) {
			case 0:
				a_2.s("argName", parameters);
				return !bundle.containsKey(parameters);
			default:
				a_2.s("key", parameters);
				return !bundle.containsKey(parameters);
		}
	}

	@Override
	public final Object j(Object o) {
		switch (mode) {
			case 0:
				String str = (String)o;
				return isMissing(str);
			default:
				str = (String)o;
				return isMissing(str);
		}
	}

	public ArgumentCheck(int i, Bundle bundle) {
		super(1);
		this.mode = i;
		this.bundle = bundle;
	}
}
