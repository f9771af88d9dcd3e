/*
 * Dagger module that casts the injected Activity to AddressesActivity and builds
 * AddressesListPresenter from the AddressesView binding.
 */
package com.galbeza.lmfr.addresses.list

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object AddressesActivityModule {
    @Provides
    fun provideHost(activity: Activity) = activity as AddressesActivity

    @Provides
    fun providePresenter(view: AddressesView) = AddressesListPresenter(view)
}
