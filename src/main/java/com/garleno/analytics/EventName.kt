/*
 * Gathers the analytics event names as string constants, each written as a subject, a dot and an
 * action, such as "product.add_to_cart". The constants are grouped by area: generic page, button
 * and consent events; account, error and pop-in events; self-promotion; list and search; wishlist;
 * and product. Being const val, each value is inlined wherever it is referenced.
 */
package com.garleno.analytics

object EventName {
    const val PAGE_VIEW = "page.display"
    const val BUTTON_CLICK = "button.click"
    const val BUTTON_DISPLAY = "button.display"
    const val CONSENT_REPLY = "consent.reply"

    const val ACCOUNT_CREATION = "account.creation"
    const val ERROR_DISPLAY = "error.display"
    const val POPIN_DISPLAY = "popin.display"

    const val SELF_PROMOTION_DISPLAY = "self_promotion.display"
    const val SELF_PROMOTION_CLICK = "self_promotion.click"

    const val LIST_FILTER = "list.filter"
    const val LIST_SORT = "list.sort"
    const val ELEMENT_SELECT = "element.select"
    const val INTERNAL_SEARCH_RESULT_DISPLAY = "internal_search_result.display"
    const val INTERNAL_SEARCH_RESULT_CLICK = "internal_search_result.click"

    const val WISHLIST_DISPLAY = "wishlist.display"
    const val WISHLIST_CREATION = "wishlist.creation"
    const val WISHLIST_PRODUCT_DISPLAY = "wishlist.product_display"

    const val PRODUCT_CLICK = "product.click"
    const val PRODUCT_DISPLAY = "product.display"
    const val PRODUCT_PAGE_DISPLAY = "product.page_display"
    const val PRODUCT_MEDIA_DISPLAY = "product_media.display"
    const val PRODUCT_ADD_TO_CART = "product.add_to_cart"
    const val PRODUCT_ADD_TO_WISHLIST = "product.add_to_wishlist"
}
