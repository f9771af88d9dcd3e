package com.seltaro.galbeza.nomenclature.fragments.loader

import app.base.ui.FragmentBase
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi

/** View contract of the loader fragment, used by its presenter. */
interface NomenclatureLoaderView: FragmentBase {
    /**
     * Non-null here, while the navigation arguments carry it as nullable.
     */
    val nomenclatureUi: NomenclatureUi
}
