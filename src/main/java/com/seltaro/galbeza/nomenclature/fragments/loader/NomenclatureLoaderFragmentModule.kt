/*
 * Dagger module that exposes the injected Fragment as the loader fragment and builds the presenter
 * from the view and the node repository.
 */
package com.seltaro.galbeza.nomenclature.fragments.loader

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import dagger.Module
import dagger.Provides

/** DI: provides the loader fragment and its presenter. */
@Module
object NomenclatureLoaderFragmentModule {

    /**
     * The unchecked cast throws ClassCastException when the bound Fragment is of another type.
     */
    @Provides fun toLoaderFragment(fragment: Fragment): NomenclatureLoaderFragment =
        fragment as NomenclatureLoaderFragment

    @Provides fun providePresenter(v: NomenclatureLoaderView, nodeManager: NodeRepository): NomenclatureLoaderFragmentPresenter =
        NomenclatureLoaderFragmentPresenter(v, nodeManager)
}
