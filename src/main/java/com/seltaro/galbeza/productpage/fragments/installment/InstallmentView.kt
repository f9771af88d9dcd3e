package com.seltaro.galbeza.productpage.fragments.installment

import app.base.ui.FragmentBase

/**
 * The instalment simulation screen: what it shows comes from its navigation arguments.
 */
interface InstallmentView : FragmentBase {
    val content: String
    val contentType: InstallmentContentType
}
