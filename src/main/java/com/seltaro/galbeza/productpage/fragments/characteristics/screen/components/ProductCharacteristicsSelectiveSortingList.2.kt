package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.runtime.Composable

import com.seltaro.galbeza.tech.navigation.model.Media

/**
 * This preview renders selectiveSortingList inside SurfaceStyle with six sample entries. It needs
 * no product or screen state.
 */
@Composable
private fun ProductCharacteristicsSelectiveSortingListPreview() {
    SurfaceStyle {
        // Each sample string goes through Media.fromString, the same conversion used for real
        // media.
        val pictos = listOf(
            "https://media.example/media/3284776/info%20tri%20appareil%20elec.png",
            "https://media.example/media/3284778/info%20tri%20ampoule.png",
            "https://media.example/media/3284775/info%20tri%20meuble.png",
            "https://media.example/media/3284774/315529517_703852741443044_27807889377689",
            "https://media.example/media/3284777/info%20tri%20emballage.png",
            "https://media.example/media/3284779/info%20tri%20batterie.png",
        ).map { Media.fromString(it) }
        selectiveSortingList(pictos)
    }
}
