/*
 * Stateless HomeItem object; identity checks suffice since only one exists.
 */
package app.home.items

object LoadingItem : HomeItem
