/*
 * Singleton HomeItem with no fields, so all references compare equal.
 */
package app.home.items

object EmptyItem : HomeItem
