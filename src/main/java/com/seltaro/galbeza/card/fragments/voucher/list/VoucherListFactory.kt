/*
 * Casts a Fragment to the voucher list fragment, throwing ClassCastException for any other type,
 * and builds a presenter for a view.
 */
package com.seltaro.galbeza.card.fragments.voucher.list

import androidx.fragment.app.Fragment

object VoucherListFactory {

    fun asVoucherListFragment(fragment: Fragment): VoucherListFragment = fragment as VoucherListFragment

    fun createPresenter(view: VoucherListView): VoucherListPresenter = VoucherListPresenter(view)
}
