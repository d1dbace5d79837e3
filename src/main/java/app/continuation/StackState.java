/*
 * Mutable holder that pairs a name with a list of entries, empty at start.
 */
package app.continuation;

import java.util.ArrayList;

public final class StackState {
    public final ArrayList entries;
    public String name;

    public StackState() {
        super();
        this.entries = new ArrayList();
    }
}
