package com.talrarix.android.app.fragments.user

import androidx.fragment.app.DialogFragment
import app.base.ui.FragmentBase

/**
 * It gives the presenter a view type specific to this screen.
 */
interface UserView : FragmentBase {
    /**
     * Shows a card preview or a voucher's detail over the account screen.
     */
    fun showFragment(fragment: DialogFragment)
}
