package app.main;

/**
 * DEFAULT_VALUE is computed once, when the interface initializes, and is always 0.
 */
public interface Defaults {

    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }
}
