/*
 * Scope holding an arbitrary string, which also serves as its value, equality and hash code.
 */
package app.search.scope;

import checks.NullChecks;

import com.onesignal.a4_2;

public final class OtherScope extends Scope {

    public final String raw;

    public OtherScope(String raw) {
        super(raw);

        this.raw = raw;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherScope)) {
            return false;
        }
        OtherScope otherScope = (OtherScope) obj;
        // Only OtherScope instances can match, so OtherScope("rules") never equals
        // RulesScope.INSTANCE.
        return NullChecks.areEqual(this.raw, otherScope.raw);
    }

    @Override // app.search.scope.Scope
    public String getValue() {
        return this.raw;
    }

    @Override
    public int hashCode() {
        // raw must be non-null here, or hashCode throws NullPointerException.
        return this.raw.hashCode();
    }

    @Override
    public String toString() {
        return a4_2.n(new StringBuilder("Other(raw="), this.raw, ')');
    }
}
