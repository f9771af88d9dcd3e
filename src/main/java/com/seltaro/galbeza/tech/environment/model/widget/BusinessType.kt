/*
 * Lists the kinds of widget a LocalWidget can carry; LocalWidget parcels these by constant name.
 */
package com.seltaro.galbeza.tech.environment.model.widget

enum class BusinessType {
    recently_viewed_products,
    great_deals,
    shortcuts,
    highlights,
    loyalty_quick_access,
    in_store_banner,
    feature_cards,
    instant_offers_cards,
    secondary_ope_com,
    event_banners
}
