/*
 * Operations the presenter calls on the pager screen, plus ui, the argument data the presenter
 * reads at construction.
 */
package com.seltaro.galbeza.brandpage.fragments.pager

import app.base.ui.FragmentBase
import com.seltaro.galbeza.brandpage.models.CommunicationContent

interface PagerAboutFragmentView : FragmentBase {
    fun setContentItems(items: List<CommunicationContent>)
    fun showContent(item: CommunicationContent)
    fun moveToNext()
    val ui: PagerAboutFragmentUi
    fun hideBottomWidget()
}
