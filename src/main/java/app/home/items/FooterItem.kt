/*
 * Object HomeItem without state; one shared instance serves every placement.
 */
package app.home.items

object FooterItem : HomeItem
