/*
 * Declares an empty UiState implementation for the loader screen, with no fields or behavior of
 * its own.
 */
package com.seltaro.galbeza.nomenclature.fragments.loader

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class NomenclatureLoaderComponent : UiState
