/*
 * Contract that lets the presenter read the body item and show its details.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks

import com.talrarix.android.gdpr_commons.models.BodyItem
import com.talrarix.android.gdpr_commons.models.ItemDetail
import app.base.ui.FragmentBase

interface SdksView : FragmentBase {
    fun showItems(items: List<ItemDetail>)
    val bodyItem: BodyItem?
}
