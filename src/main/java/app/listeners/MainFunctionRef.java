/*
 * Wraps MainActivity.FalseSupplier.INSTANCE: b returns its p() result as a boolean, a returns the
 * instance itself, and hashCode is the instance's own hash.
 */
package app.listeners;

import com.tallevan.learnturkish.activities.MainActivity;

/** Function reference wrapping MainActivity.FalseSupplier. */
public final class MainFunctionRef implements e1.b_2.a_2, g8.e_2 {
    @Override
    public final boolean b() {
        // Unboxing throws NullPointerException if p() returns null.
        return (Boolean) MainActivity.FalseSupplier.INSTANCE.p();
    }

    @Override
    public final boolean equals(Object obj) {
        // An object can be equal only if it implements both interfaces; its a() result is then
        // compared with the wrapped instance.
        if (!(obj instanceof e1.b_2.a_2) || !(obj instanceof g8.e_2)) {
            return false;
        }
        return g8.j_2.a(MainActivity.FalseSupplier.INSTANCE, ((g8.e_2) obj).a());
    }

    @Override
    public final f8.a_2 a() {
        return MainActivity.FalseSupplier.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return MainActivity.FalseSupplier.INSTANCE.hashCode();
    }
}
