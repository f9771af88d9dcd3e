/*
 * Lets the presenter ask the modal to show its copy confirmation.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail

import app.base.ui.FragmentBase

interface TargetedOfferModalView : FragmentBase {
    fun showSnackbar()
}
