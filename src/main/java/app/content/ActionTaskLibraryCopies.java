package app.content;

// Library-only branches of ActionTask (copies of library internals), moved here unchanged.
// Nothing in the app reaches them; pom.xml leaves this file out of the compile.
final class ActionTaskLibraryCopies {
    // ActionTask.java, first-commit lines 34-69
    /**
     * Fixes kind to 4, which createDescriptor handles in its default branch.
     */
    public ActionTask(String argument, sf.b0_2 target) {
        this.kind = 4;
        this.argument = argument;
        this.target = target;
        super(0);
    }

    public final SerialDescriptor createDescriptor() {
        switch(this.kind) {
            case 3: {
                sf.b0_2 enumSerializer = (sf.b0_2)this.target;
                // An existing descriptor in d is returned as is; a new one is built only when d is
                // null.
                SerialDescriptor descriptor = (SerialDescriptor)enumSerializer.d;
                if(descriptor == null) {
                    Enum[] values = (Enum[])enumSerializer.c;
                    sf.a0_2 enumDescriptor = new sf.a0_2(((String)this.argument), values.length);
                    descriptor = enumDescriptor;
                    // Elements are added in the order of the values array, one per enum constant,
                    // named by name().
                    for(Enum value: values) {
                        enumDescriptor.m(value.name(), false);
                    }
                }
                return descriptor;
            }
            default: {
                // Covers kind 4 and any other kind except 3.
                return m6.b_2.f(((String)this.argument), qf.n_2.d, new SerialDescriptor[0], new qf.g_2(1, ((sf.b0_2)this.target)));
            }
        }
    }

    // ActionTask.java, first-commit lines 139-162
                try {
                    // Lets the compiler accept the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    ((hg.q_2)this.target).b.c(((hg.w_2)this.argument));
                }
                catch(IOException exception) {
                    // A listener failure is logged with the connection's d, then the stream is
                    // closed with PROTOCOL_ERROR.
                    ig.l_2.i(4, ("Http2Connection.Listener failure for " + ((hg.q_2)this.target).d), exception);
                    hg.w_2 stream = (hg.w_2)this.argument;
                    try {
                        // Lets the compiler accept the catch below
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException while closing the stream is dropped, so runAction still
                        // returns normally.
                        stream.c(hg.a_2.PROTOCOL_ERROR, exception);
                    }
                    catch(IOException ignored) {
                    }
                }
}
