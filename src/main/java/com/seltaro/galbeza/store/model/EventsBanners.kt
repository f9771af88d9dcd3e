/*
 * Wraps a nullable banner list, so a missing list differs from an empty one.
 */
package com.seltaro.galbeza.store.model

data class EventsBanners(val banners: List<EventBanner>?)
