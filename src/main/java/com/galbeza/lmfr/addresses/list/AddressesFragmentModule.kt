/*
 * Dagger module that casts the injected Fragment to AddressesFragment and builds
 * AddressesPresenter from AddressesListView and AddressManager.
 */
package com.galbeza.lmfr.addresses.list

import androidx.fragment.app.Fragment
import com.galbeza.lmfr.addresses.list.manager.AddressManager
import dagger.Module
import dagger.Provides

@Module
object AddressesFragmentModule {
    @Provides
    fun provideHost(fragment: Fragment) = fragment as AddressesFragment

    @Provides
    fun providePresenter(view: AddressesListView, addressManager: AddressManager) =
        AddressesPresenter(view, addressManager)
}
