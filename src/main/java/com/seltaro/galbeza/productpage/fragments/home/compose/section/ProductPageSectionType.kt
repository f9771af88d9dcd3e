/*
 * Kinds of page sections. Every kind except Divider has a list of item types in sectionsByType.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.section

enum class ProductPageSectionType {
    ProductHeader,
    Quantity,
    ProductVariant,
    ProductSample,
    Lot,
    ProductDelivery,
    Offers,
    VAD,
    ProductInformations,
    BoughtTogether,
    ProductReviews,
    ProductQuestions,
    ProductRelated,
    CategoryLink,
    Divider,
}
