/*
 * Adapts the items of a StringSetView to both java.util.Iterator and the j$.util Iterator
 * interface by reading through the view's own iterator.
 */
package app.ads;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public final class BundleIteratorAdapter implements Iterator, j$.util.Iterator {
    public final Iterator delegate;

    public BundleIteratorAdapter(StringSetView view) {
        this.delegate = view.items.iterator();
    }

    @Override // java.util.Iterator, j$.util.Iterator
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    /**
     * The java Consumer is converted with Consumer$VivifiedWrapper and sent to the same default
     * forEachRemaining as the j$ variant.
     */
    @Override // java.util.Iterator
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override // java.util.Iterator, j$.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator, j$.util.Iterator
    public final Object next() {
        // The cast means a non-String item fails here with ClassCastException.
        return (String) this.delegate.next();
    }

    /**
     * Removal is refused, so the view cannot change through this iterator.
     */
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
