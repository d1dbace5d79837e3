package app.continuation;

import bd.a_2;
import we.l_2;
import xe.j_2;

public final class StringLambda extends j_2 implements l_2 {
	public final int mode;
	public final String prefix;

	@Override
	public final Object j(Object o) {
		// Mode 0 compares the input with prefix. Any other mode prepends it, e.g. prefix "> " and
		// "a" give "> a".
		String line;
		switch (mode) {
			case 0:
				line = (String)o;
				return a_2.f(line, prefix);
			default:
				line = (String)o;
				a_2.s("line", line);
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(prefix);
				stringBuilder.append(line);
				return stringBuilder.toString();
		}
	}

	public StringLambda(String str, int i) {
		super(1);
		this.mode = i;
		this.prefix = str;
	}
}
