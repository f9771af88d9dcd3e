package mappers

import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto
import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity
import com.seltaro.galbeza.tech.navigation.model.Media

/**
 * One entity per viewed product, in the same order; the media url, when there is one, becomes the
 * entity's only media.
 */
fun List<ProductViewedLightDto>.toEntities(): List<ViewedProductEntity> = map {
    ViewedProductEntity(
        dateConsultation = it.dateConsultation,
        productId = it.id,
        label = it.label,
        description = it.description,
        medias = listOfNotNull(it.urlMedia?.let { url -> Media.fromString(url) }),
        productType = it.businessUnit,
    )
}
