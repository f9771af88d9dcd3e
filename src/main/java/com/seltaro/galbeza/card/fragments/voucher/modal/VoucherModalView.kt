/*
 * Marker view contract for the voucher modal, adding nothing to FragmentBase.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal

import app.base.ui.FragmentBase

interface VoucherModalView : FragmentBase {
}
