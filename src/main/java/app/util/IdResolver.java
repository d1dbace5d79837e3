package app.util;

/**
 * Unboxes the nullable ids of the models (game, group, type ids) for the calls that take an int.
 */
public final class IdResolver {
    private IdResolver() {
    }

    /** A null id gives 0. */
    public static int resolve(Integer id) {
        return id != null ? id : 0;
    }
}
