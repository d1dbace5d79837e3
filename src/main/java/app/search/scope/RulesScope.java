/*
 * Fixed scope whose value is "rules", shared through INSTANCE.
 */
package app.search.scope;

public final class RulesScope extends Scope {

    public static final RulesScope INSTANCE = new RulesScope();

    public RulesScope() {
        super("rules");
    }
}
