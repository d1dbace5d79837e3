/*
 * One-argument function on strings, chosen by mode: mode 0 tests the argument for equality with
 * prefix, and any other mode returns prefix followed by the argument.
 */
package app.continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringLambda extends Lambda implements Function1 {
	public final int mode;
	public final String prefix;

	@Override
	public final Object invoke(Object o) {
		String line;
		switch (mode) {
			case 0:
				line = (String)o;
				// areEqual accepts null on either side, so mode 0 never throws on a null line.
				return Intrinsics.areEqual(line, prefix);
			default:
				line = (String)o;
				Intrinsics.checkNotNullParameter(line, "line");
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(prefix);
				// E.g. prefix "> " and line "abc" give "> abc".
				stringBuilder.append(line);
				return stringBuilder.toString();
		}
	}

	public StringLambda(String prefix, int mode) {
		super(1);
		this.mode = mode;
		this.prefix = prefix;
	}
}
