package app.home.items

/**
 * One row of the loyalty screen's list; each kind of row is its own class.
 */
interface HomeItem
