/*
 * Singleton HomeItem carrying nothing; its type alone distinguishes it.
 */
package app.home.items

object SpacerItem : HomeItem
