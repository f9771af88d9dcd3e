/*
 * Room entity for tb_history that records one viewed product with its text, media, business-unit
 * type and review summary. Rows are keyed by update time, not by product.
 */
package com.seltaro.galbeza.tech.database.model.dto

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.seltaro.galbeza.tech.navigation.model.Media
import java.util.Date
import org.joda.time.DateTime

/**
 * The key defaults to DateTime.now(), so one productId can have several rows.
 */
@Keep
@Entity(tableName = "tb_history")
class ViewedProductEntity constructor(
    @PrimaryKey @ColumnInfo(name = "date_updated") var dateTimeUpdated: DateTime = DateTime.now(),
    @ColumnInfo(name = "date_consultation") var dateConsultation: Date? = Date(),
    @ColumnInfo(name = "product_id") var productId: String? = null,
    @ColumnInfo(name = "label") var label: String? = null,
    @ColumnInfo(name = "description") var description: String? = null,
    @ColumnInfo(name = "medias")
    var medias: List<Media> = emptyList(),
    @ColumnInfo(name = "bu") var productType: String = "",
    @ColumnInfo(name = "review_overall") var reviewOverall: ProductReview? = null
)
