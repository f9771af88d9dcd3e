/*
 * Dagger bindings for the conversion activity: the injected Activity is cast to
 * LoyaltyConversionActivity, and each injection builds a new LoyaltyConversionViewPresenter from
 * the view.
 */
package com.seltaro.galbeza.card.fragments.conversion

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object LoyaltyConversionModule {

    @Provides
    fun toLoyaltyActivity(activity: Activity): LoyaltyConversionActivity = activity as LoyaltyConversionActivity

    @Provides
    fun createPresenter(view: LoyaltyConversionView): LoyaltyConversionViewPresenter = LoyaltyConversionViewPresenter(view)

}
