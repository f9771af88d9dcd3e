package mappers

import android.content.Context
import android.graphics.Color
import com.seltaro.galbeza.store.model.EventBanner
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView

/**
 * Turns a store event banner into the advice card shown on the home page: the banner's colour
 * tints the card, its icon (an image url) fills the thumbnail, and an action shows the arrow.
 */
class BannerToAdviceCardMapper(private val context: Context) {

    fun map(banner: EventBanner): AdviceCardWidgetView.Companion.AdviceCardUi {
        val builder = AdviceCardWidgetView.Companion.AdviceCardBuilder(
            color = banner.color.toColorInt(),
            arrowVisible = banner.action != null,
            titleText = banner.title?.text.orEmpty(),
        )
            .setCategoryLabel(banner.categoryLabel?.text)
            .setDescription(banner.description?.text)
        banner.icon?.let { builder.setImageUrl(it.value) }
        banner.action?.let { builder.setAction(it.type, it.value) }
        return builder.build()
    }

    private fun EventBanner.Companion.ColorType?.toColorInt(): Int = when (this) {
        EventBanner.Companion.ColorType.BLACK -> Color.BLACK
        EventBanner.Companion.ColorType.BLUE -> Color.parseColor("#0000FF")
        EventBanner.Companion.ColorType.BLUE_DARK -> Color.parseColor("#00008B")
        EventBanner.Companion.ColorType.GREEN -> Color.parseColor("#008000")
        EventBanner.Companion.ColorType.ORANGE -> Color.parseColor("#FFA500")
        EventBanner.Companion.ColorType.RED -> Color.RED
        EventBanner.Companion.ColorType.YELLOW -> Color.YELLOW
        EventBanner.Companion.ColorType.PURPLE -> Color.parseColor("#800080")
        null -> Color.BLACK
    }
}
