/*
 * Stores one row per searched label in tb_search_history, with optional display data, the kind of
 * search and of result as plain strings, and a Long date that defaults to 0. The two nested
 * annotation classes list the strings allowed for those kinds.
 */
package com.seltaro.galbeza.tech.database.model.dao

import androidx.annotation.Keep
import androidx.annotation.StringDef
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Label is the primary key, so no two rows can share a label. The id field has no ColumnInfo, so
 * Room names its column id, and it may be null.
 */
@Keep
@Entity(tableName = "tb_search_history")
data class SearchHistory (
    var id: String? = null,
    @PrimaryKey @ColumnInfo(name = "label") val label: String,
    @ColumnInfo(name = "sub_label")var subLabel: String?=null,
    @ColumnInfo(name = "picture_href")var pictureHref: String?=null,
    @ColumnInfo(name = "result_type") var resultType: String?=null,
    @ColumnInfo(name = "search_type") var searchType: String?=null,
    @ColumnInfo(name = "date") var date :Long = 0
){
    /**
     * With SOURCE retention, lint checks this string set at compile time only, and only where a
     * value carries the annotation. It leaves nothing at runtime.
     */
    @StringDef(SearchType.TEXT, SearchType.SCAN, SearchType.PHOTO)
    @Keep
    @Retention(AnnotationRetention.SOURCE)
    annotation class SearchType {
        @Keep
        companion object {
            const val TEXT = "TEXT"
            const val SCAN = "SCAN"
            const val PHOTO = "PHOTO"
        }
    }

    @StringDef(ResultType.CATEGORY, ResultType.STORE,ResultType.SERVICE,ResultType.WEB,ResultType.PRODUCT,ResultType.DISAMBIGUATION, ResultType.LINK,ResultType.NODE,ResultType.BRAND,ResultType.PRODUCTS_LIST,ResultType.ALL_PRODUCT,ResultType.PRODUCT_LIST)
    @Keep
    @Retention(AnnotationRetention.SOURCE)
    annotation class ResultType {
        @Keep
        companion object {
            const val CATEGORY = "CATEGORY"
            const val STORE = "STORE"
            const val SERVICE = "SERVICE"
            const val WEB = "WEB"

            const val PRODUCT = "PRODUCT"
            /**
             * PRODUCTS-LIST, with a hyphen, and PRODUCT_LIST, with an underscore, are two distinct
             * stored values. Matching needs the exact string.
             */
            const val PRODUCTS_LIST = "PRODUCTS-LIST"
            const val PRODUCT_LIST = "PRODUCT_LIST"

            const val DISAMBIGUATION="DISAMBIGUATION"
            const val LINK = "LINK"

            const val NODE = "NODE"
            const val BRAND = "BRAND"

            const val ALL_PRODUCT = "ALL_PRODUCT"
        }
    }
}
