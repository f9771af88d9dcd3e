/*
 * Field-less singleton HomeItem, a distinct type from the other marker objects.
 */
package app.home.items

object SeparatorItem : HomeItem
