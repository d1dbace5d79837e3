package app.main;

/**
 * Hilt entry point through which the startup initializers reach the singleton component.
 * DEFAULT_VALUE is computed once, when the interface initializes, and is always 0.
 */
public interface InitializerEntryPoint {

    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }
}
