/*
 * Factory whose create result depends on index: 0 yields a new Counter starting at 0, any other
 * value a new LimitSpec.
 */
package app.ads;

public final class ProviderSwitch implements InstanceFactory {
    public final int index;

    public ProviderSwitch(int i) {
        this.index = i;
    }

    @Override
    public final Object create() {
        int i = this.index;
        if (i == 0) {
            return new common.Counter(0);
        }
        return new LimitSpec(15, 16, 1005);
    }
}
