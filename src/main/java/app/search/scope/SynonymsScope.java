/*
 * Fixed scope whose value is "synonyms", shared through INSTANCE.
 */
package app.search.scope;

public final class SynonymsScope extends Scope {

    public static final SynonymsScope INSTANCE = new SynonymsScope();

    public SynonymsScope() {
        super("synonyms");
    }
}
