package app.categories;

import androidx.fragment.app.a0_2;

import xe.j_2;

public final class FragmentFactoryProvider extends j_2 implements we.a_2 {
    public final a0_2 fragment;
    public final int kind;

    /**
     * All four branches return fragment.S().f(), so kind never changes the factory. S() is called
     * again on every request and the result is not kept.
     */
    public final f1.c_2 createFactory() {
        switch (this.kind) {
            case 0:
                return this.fragment.S().f();
            case 1:
                return this.fragment.S().f();
            case 2:
                return this.fragment.S().f();
            default:
                return this.fragment.S().f();
        }
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return createFactory();
            case 1:
                return createFactory();
            case 2:
                return createFactory();
            default:
                return createFactory();
        }
    }

    public FragmentFactoryProvider(a0_2 fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
