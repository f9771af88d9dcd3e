/*
 * Feeds the pager one AboutFragment per CommunicationContent: the page count is the list size, and
 * page n shows items[n].
 */
package com.seltaro.galbeza.brandpage.fragments.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.seltaro.galbeza.brandpage.fragments.pager.about.AboutFragment
import com.seltaro.galbeza.brandpage.models.CommunicationContent

// Behavior 1: only the current fragment is resumed.
class PagerAboutAdapter(fm: FragmentManager, val items: List<CommunicationContent>) : FragmentPagerAdapter(fm, 1) {
    override fun getCount(): Int = items.size

    /**
     * Position must lie in 0 until items.size, or the list access throws.
     */
    override fun getItem(position: Int): Fragment =
        AboutFragment.newInstance(items[position])
}
