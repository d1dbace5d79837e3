/*
 * Tests whether a Bundle lacks a key, as a one-argument function: invoke casts its argument to
 * String and returns Boolean true when the key is absent.
 */
package app.continuation;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArgumentCheck extends Lambda implements Function1 {
	public final int mode;
	public final Bundle bundle;

	/**
	 * Both modes give the same answer; mode only changes the parameter name reported when key is
	 * null.
	 */
	public final Boolean isMissing(String key) {
		switch (mode) {
			case 0:
				Intrinsics.checkNotNullParameter(key, "argName");
				return !bundle.containsKey(key);
			default:
				Intrinsics.checkNotNullParameter(key, "key");
				return !bundle.containsKey(key);
		}
	}

	@Override
	public final Object invoke(Object o) {
		switch (mode) {
			case 0:
				String key = (String)o;
				return isMissing(key);
			default:
				key = (String)o;
				return isMissing(key);
		}
	}

	public ArgumentCheck(int mode, Bundle bundle) {
		super(1);
		this.mode = mode;
		this.bundle = bundle;
	}
}
