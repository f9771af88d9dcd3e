package com.seltaro.galbeza.nomenclature.fragments.loader

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import dagger.hilt.android.AndroidEntryPoint

/**
 * Spinner shown while the presenter finds out which screen the requested category opens.
 */
@AndroidEntryPoint
class NomenclatureLoaderFragment :
    Hilt_NomenclatureLoaderFragment<NomenclatureLoaderComponent, NomenclatureLoaderFragmentPresenter>(),
    NomenclatureLoaderView {

    private val navArgs: NomenclatureLoaderFragmentArgs by navArgs()

    /**
     * Opened by a link (no nomenclature in the arguments), the category is asked for by its id; a link's path names
     * the kind (NODE, CATEGORY, GREAT_DEALS), so a great deals link lists the great deals.
     */
    override val nomenclatureUi: NomenclatureUi
        get() = navArgs.nomenclatureUi
            ?: NomenclatureUi(id = navArgs.id ?: "-1", url = navArgs.url, type = linkedKind ?: WhichElement.CATEGORY)

    private val linkedKind: WhichElement?
        get() = arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data?.lastPathSegment
            ?.let { kind -> WhichElement.values().firstOrNull { it.name == kind } }

    @Composable
    override fun Content(state: NomenclatureLoaderComponent) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
