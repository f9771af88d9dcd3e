/*
 * HomeItem data class; equal whenever both boolean flags match.
 */
package app.home.items

data class VoucherHeaderItem(val showSeeAllButton: Boolean, val loyalty: Boolean) : HomeItem
