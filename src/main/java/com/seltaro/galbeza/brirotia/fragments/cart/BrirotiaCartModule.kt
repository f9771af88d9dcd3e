package com.seltaro.galbeza.brirotia.fragments.cart

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import dagger.Module
import dagger.Provides

/**
 * The cast below throws ClassCastException if this module is used for any fragment that is not a
 * BrirotiaCartFragment.
 */
@Module
object BrirotiaCartModule {
  @Provides
  fun provideCartFragment(fragment: Fragment) : BrirotiaCartFragment = fragment as BrirotiaCartFragment

  @Provides
  fun providePresenter(
      v : BrirotiaCartView,
      brirotiaManager: BrirotiaManager,
      storeManager: StoreManager
  ) : BrirotiaCartPresenter =
      BrirotiaCartPresenter(v, brirotiaManager, storeManager)
}
