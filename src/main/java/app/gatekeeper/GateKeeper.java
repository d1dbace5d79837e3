/*
 * Holds a named boolean gate as an immutable value with equality, hashing and a readable string
 * form.
 */
package app.gatekeeper;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        bd.a_2.s("name", name);
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) other;
        return bd.a_2.f(this.name, gateKeeper.name) && this.value == gateKeeper.value;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        boolean value = this.value;
        // The value adds 1 when true and 0 when false, so name "x" with true hashes to
        // "x".hashCode()*31+1, and with false to "x".hashCode()*31.
        int valueHash = 1;
        if (!value) {
            valueHash = value ? 1 : 0;
        }
        return hashCode + valueHash;
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ')';
    }
}
