package app.brand.detail;

import androidx.activity.ComponentActivity;

/**
 * Produces the activity's f() result on every call to b(). Nothing is cached between calls.
 */
public final class CreationExtrasSupplier extends xe.j_2 implements we.a_2 {
    public final int key;
    public final ComponentActivity what;

    public final f1.c_2 creationExtras() {
        int key = this.key;
        ComponentActivity what = this.what;
        // All keys, including ones outside 0 to 3, end in the same what.f() call, so the key never
        // changes the result.
        switch (key) {
            case 0:
                return what.f();
            case 1:
                return what.f();
            case 2:
                return what.f();
            case 3:
                return what.f();
            default:
                return what.f();
        }
    }

    @Override
    public final Object b() {
        switch (key) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    public CreationExtrasSupplier(ComponentActivity activity, int i) {
        super(0);
        key = i;
        what = activity;
    }
}
