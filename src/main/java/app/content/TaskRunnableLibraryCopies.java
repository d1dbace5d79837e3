package app.content;

// Library-only branches of TaskRunnable (copies of library internals), moved here unchanged.
// Nothing in the app reaches them; pom.xml leaves this file out of the compile.
final class TaskRunnableLibraryCopies {
    // TaskRunnable.java, first-commit lines 29-51
    /**
     * Fixes kind to 2, so b builds descriptors named from target's e entries.
     */
    public TaskRunnable(int value, String argument, sf.a0_2 target) {
        this.kind = 2;
        this.value = value;
        this.argument = argument;
        this.target = target;
        super(0);
    }

    /**
     * Fixes kind to 3, which falls to the default branch and cancels stream value on the
     * connection.
     */
    public TaskRunnable(hg.q_2 target, int value, List argument) {
        this.kind = 3;
        this.target = target;
        this.value = value;
        this.argument = argument;
        super(0);
    }

    // TaskRunnable.java, first-commit lines 61-100
            case 1: {
                // Passes value and the text argument straight to target's a and returns its
                // result.
                return ((ef.i_2)this.target).a(this.value, ((CharSequence)this.argument));
            }
            case 2: {
                // value must be between zero and the length of target.e. A negative value throws
                // when the array is created, and a larger one throws inside the loop.
                int count = this.value;
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for(int index = 0; index < count; ++index) {
                    // Each name is argument, a dot, then the entry; for example, argument "Color"
                    // with e[0] "RED" gives "Color.RED".
                    descriptors[index] = m6.b_2.f(((String)this.argument) + "." + ((sf.a0_2)this.target).e[index], qf.n_2.d, new SerialDescriptor[0], pf.h_2.y);
                }
                return descriptors;
            }
            default: {
                t5.c_2 pushObserver = ((hg.q_2)this.target).F;
                bd.a_2.s("requestHeaders", ((List)this.argument));
                hg.q_2 connection = (hg.q_2)this.target;
                int streamId = this.value;
                try {
                    // Lets the compiler accept the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    // If sending CANCEL throws IOException, the removal below is skipped and the
                    // exception is dropped.
                    connection.S.v(streamId, hg.a_2.CANCEL);
                    // Removal from U happens under the connection's own lock.
                    synchronized(connection) {
                        connection.U.remove(streamId);
                    }
                }
                catch(IOException ignored) {
                }
                return le.w_2.a;
            }
        }
}
