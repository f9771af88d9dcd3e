/*
 * Contract the card presenter uses to ask its activity to start sign-in.
 */
package com.seltaro.galbeza.card.activities

import app.base.ui.ActivityNavigator

interface CardActivityView : ActivityNavigator {
    fun openUser()
}
