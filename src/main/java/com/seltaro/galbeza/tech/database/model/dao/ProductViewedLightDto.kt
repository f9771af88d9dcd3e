package com.seltaro.galbeza.tech.database.model.dao

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import java.util.Date

/**
 * ce [data class] [ProductViewedLightDto] permet de representer une consultation d'un produit dans la base
 *
 * @param[id] id du produit consulté
 * @param[businessUnit] businessUnit associéee au produit consulté
 *
 *
 * @EXEMPLE
 * <pre>
 *     {@code
 *   ProductViewedLightDto(id ="productID_01", businessUnit ="store_4")
 *     }
 * </pre>
 */
@Keep
data class ProductViewedLightDto constructor(
    @ColumnInfo("productId") val id: String,
    @ColumnInfo("bu") var businessUnit: String,
    @ColumnInfo("label") var label: String? = null,
    @ColumnInfo("desc") var description: String? = null,
    @ColumnInfo("urlMedia") var urlMedia: String? = null,
    @ColumnInfo("date_consultation") var dateConsultation: Date? = null
)
