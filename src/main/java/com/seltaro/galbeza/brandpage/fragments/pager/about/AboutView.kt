/*
 * The contract the presenter uses to read the fragment's content argument and to have that content
 * rendered.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about

import app.base.ui.FragmentBase
import com.seltaro.galbeza.brandpage.models.CommunicationContent

interface AboutView : FragmentBase {
    fun getArgument() : CommunicationContent?
    fun showContent(content: CommunicationContent)
}
