/*
 * Contract the consent settings presenter uses to render consent groups.
 */
package com.talrarix.android.gdpr.ui.fragments.preference

import consent.ui.ConsentItem
import app.base.ui.FragmentBase

interface ConsentSettingsView : FragmentBase {
    fun showGroups(groups: List<ConsentItem>)
}
