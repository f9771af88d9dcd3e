/*
 * Inflates ImageButtonBinding into this layout and shows the number of active filters as the image
 * button's secondary text.
 */
package com.seltaro.galbeza.nomenclature.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ImageButtonBinding
import app.inject.NomenclaturePlurals
import com.seltaro.galbeza.tech.core.extensions.getLayoutInflater

/**
 * Банер фильтров по семействам.
 * Показывает информацию о количестве активных фильтров.
 */
class FamilyFilterBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface FilterClickListener

    /**
     * Assigned in init, so it is ready before setFilterCount can be called.
     */
    private lateinit var binding: ImageButtonBinding

    var filterClickListener: FilterClickListener?
        get() = null
        set(value) {}

    init {
        binding = ImageButtonBinding.inflate(
            getLayoutInflater(),
            this
        )

        binding.imageButton.setOnClickListener(::onBannerClick)
    }

    private fun onBannerClick(view: View) {
        filterClickListener?.let {  }
    }

    /**
     * Устанавливает количество активных фильтров для отображения
     */
    fun setFilterCount(count: Int) {
        // For a count of 3, getQuantityString picks the plural form for 3 and formats 3 into it. A
        // count of zero or less yields null instead.
        val filterCountText = if (count > 0) {
            context.resources.getQuantityString(
                NomenclaturePlurals.filters_selected,
                count,
                count
            )
        } else {
            null
        }

        binding.imageButton.setSecondaryTextAndVisibility(filterCountText)
    }
}
