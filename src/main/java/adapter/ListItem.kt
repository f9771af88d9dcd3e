package adapter

/**
 * An item of an EnumListAdapter list; its viewType picks the holder that shows it.
 */
interface ListItem<E : Enum<E>> {
    val viewType: E
}
