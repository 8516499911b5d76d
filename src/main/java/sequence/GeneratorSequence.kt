/*
 * Produces items lazily: first() gives the opening item and step derives each next one from the
 * previous, ending at the first null; every iterator restarts from first().
 */
package sequence

class GeneratorSequence<T : Any>(private val first: () -> T?, private val step: (T) -> T?) : Sequence<T> {
    override operator fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null

        // -2 before the first item, -1 next item not computed yet, 0 finished, 1 item ready
        var nextState: Int = -2

        fun calcNext() {
            // The !! holds because state -1 is only set after next returned a non-null item.
            nextItem = if (nextState == -2) first() else step(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            // State 0 is final, so once a null ends the sequence neither function is called again.
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
