package action

/** What a tap on a list row, a card or one of its buttons does with the item it shows. */
fun interface ClickListener {
    /**
     * The item can be null, as when a card is bound before its item is set.
     */
    fun onClick(item: Any?)
}
