/*
 * Groups a flat list of page items into typed sections in a fixed display order. Each section
 * keeps only the item types listed for it, and empty sections are dropped. The remaining sections
 * go through pairWithElement with SectionDivider before being returned.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.section

import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItemType
import com.seltaro.galbeza.tech.core.extensions.pairWithElement

/**
 * mapOf keeps insertion order, so this order sets the section order, not the enum order. For
 * example, Offers comes before ProductVariant and Quantity.
 */
private val sectionsByType = mapOf(
    ProductPageSectionType.ProductHeader to listOf(
        ProductPageItemType.Gallery,
        ProductPageItemType.Header,
        ProductPageItemType.Price,
        ProductPageItemType.Installment,
        ProductPageItemType.Vendor,
        ProductPageItemType.SecondLife,
    ),
    ProductPageSectionType.Offers to listOf(
        ProductPageItemType.Offers,
    ),
    ProductPageSectionType.ProductVariant to listOf(
        ProductPageItemType.Variants,
    ),
    ProductPageSectionType.Quantity to listOf(
        ProductPageItemType.Calculator,
    ),
    ProductPageSectionType.Lot to listOf(
        ProductPageItemType.Bundle,
    ),
    ProductPageSectionType.ProductDelivery to listOf(
        ProductPageItemType.Delivery,
    ),
    ProductPageSectionType.VAD to listOf(
        ProductPageItemType.RemoteSelling,
    ),
    ProductPageSectionType.ProductSample to listOf(
        ProductPageItemType.Samples,
    ),
    ProductPageSectionType.ProductInformations to listOf(
        ProductPageItemType.ProductInfo,
    ),
    ProductPageSectionType.BoughtTogether to listOf(
        ProductPageItemType.BoughtTogether,
    ),
    ProductPageSectionType.ProductReviews to listOf(
        ProductPageItemType.Reviews,
    ),
    ProductPageSectionType.ProductQuestions to listOf(
        ProductPageItemType.QnA,
    ),
    ProductPageSectionType.ProductRelated to listOf(
        ProductPageItemType.CrossSell,
    ),
    ProductPageSectionType.CategoryLink to listOf(
        ProductPageItemType.CategoryLink,
    ),
)

internal fun buildSections(items: List<ProductPageItem>): List<ProductPageSection> {
    // Within a section, items follow the listed item-type order, not their input order. Items of
    // Price and Gallery type give a ProductHeader section with Gallery first.
    val sectionItems = sectionsByType
        .map { (sectionType, itemTypes) ->
            val sectionItems = itemTypes
                .mapNotNull { itemType -> items.find { it.type == itemType } }

            SectionItem(sectionType, sectionItems)
        }
        .filter { sectionItem -> sectionItem.items.isNotEmpty() }
        .pairWithElement(SectionDivider)

    return sectionItems
}
