package app.recycler

/**
 * What a RecyclerAdapter hands to each holder it creates (holder.bind(listener, viewType)); holders
 * keep it only weakly.
 */
interface ListItem
