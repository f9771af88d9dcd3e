/*
 * Data-free singleton HomeItem; every use shares this one instance.
 */
package app.home.items

object DividerItem : HomeItem
