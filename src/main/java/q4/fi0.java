/*
 * a() picks its result by the kind set at construction. Kind 0 gives a new t3_2, kind 1 wraps the
 * Context from the rk2 in b in an nj0, and any other kind returns field j of b, which must then be
 * a zr0.
 */
package q4;

import android.content.Context;

public final class fi0 implements jk2 {
    public final Object b;
    public final int a;

    public fi0(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Object a() {
        switch (a) {
            case 0:
                return new t3_2();
            case 1:
                Context sourceValue = (Context) ((rk2) b).a();
                return new nj0(sourceValue);
            default:
                return ((zr0) b).j;
        }
    }
}
