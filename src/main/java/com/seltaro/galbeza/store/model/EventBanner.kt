/*
 * Holds one event banner's content, with every field nullable. The nested action, icon, color and
 * text types are Parcelable, so they can be put in a Bundle, although the banner itself is not.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class EventBanner(
    val id: String?,
    val action: Action?,
    val bannerType: IconBannerType?,
    val icon: Icon?,
    val color: ColorType?,
    val categoryLabel: TextParam?,
    val title: TextParam?,
    val description: TextParam?
) {
    /**
     * Each text part carries its own color, so category label, title and description can each be
     * colored separately from the banner's color field.
     */
    companion object {
        @Parcelize
        data class Action(val type: String, val value: String): Parcelable
        @Parcelize
        enum class IconBannerType: Parcelable { INFO, COMMERCIAL, CUSTOM }
        @Parcelize
        enum class ColorType: Parcelable { BLACK, BLUE, BLUE_DARK, GREEN, ORANGE, RED, YELLOW, PURPLE }
        @Parcelize
        data class Icon(val value: String): Parcelable
        @Parcelize
        data class IcoParam(val image: String, val tint: ColorType): Parcelable
        @Parcelize
        data class TextParam(val text: String, val color: ColorType): Parcelable
    }
}
