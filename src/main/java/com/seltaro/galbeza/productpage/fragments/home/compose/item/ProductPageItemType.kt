/*
 * Names the kinds of product-page item; addOrReplaceItem drops every item of a given kind before
 * appending its replacement.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.item

enum class ProductPageItemType {
    Gallery,
    Header,
    Price,
    Calculator,
    Vendor,
    Variants,
    Samples,
    Offers,
    Delivery,
    Bundle,
    BoughtTogether,
    Reviews,
    QnA,
    CrossSell,
    CategoryLink,
    RemoteSelling,
    ProductInfo,
    SecondLife,
    Installment
}
