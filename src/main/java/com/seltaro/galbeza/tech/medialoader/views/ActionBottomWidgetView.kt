/*
 * Shows a bottom action widget built from one DataUi item and reports taps on it as that item's
 * id. bindItem stores the id and fills the image, title, label and description views. A tap on the
 * root view then emits the stored id through actionOnClick, so bindItem must run before the first
 * tap.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings.ActionBottomWidgetBinding
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import io.reactivex.subjects.PublishSubject

class ActionBottomWidgetView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : WidgetView<ActionBottomWidgetView.Companion.DataUi, ActionBottomWidgetBinding>(
        context,
        attrs,
        defStyleAttr
)
{

    /**
     * Each tapped id goes only to observers subscribed at that moment; earlier taps are not
     * replayed.
     */
    val actionOnClick by lazy { PublishSubject.create<String>() }

    lateinit var parentId: String

    init
    {
        // Reading the lateinit parentId before bindItem has set it throws, so a tap on an unbound
        // view fails instead of emitting.
        binding.root.setOnClickListener { actionOnClick.onNext(parentId) }
    }

    fun bindItem(item: DataUi)
    {
        parentId = item.id

        if (item.imageUrl != null)
        {
            binding.imageView.setVisible()
            binding.imageView.loadUrl(item.imageUrl)
        }
        else
        {
            // Hiding the image here keeps an earlier item's picture from staying visible when the
            // view is bound again to an item without imageUrl.
            binding.imageView.setGone()
        }
        binding.titleView.text = item.titleWidget
        binding.labelView.text = item.labelAction
        binding.descriptionView.text = item.descritpion
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup,
            attachToRoot: Boolean): ActionBottomWidgetBinding
    {
        return ActionBottomWidgetBinding.inflate(inflater, parent, attachToRoot)
    }

    companion object
    {

        data class DataUi(
                val id: String,
                val titleWidget: String,
                val labelAction: String,
                val descritpion: String,
                val imageUrl: String?,
        )
    }
}
