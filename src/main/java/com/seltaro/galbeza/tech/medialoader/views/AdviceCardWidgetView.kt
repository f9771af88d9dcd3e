/*
 * Inflates an advice card layout into this ConstraintLayout and renders an AdviceCardUi model into
 * its arrow icon, thumbnail, category label, title and description views. A model reaches the view
 * in one of two ways: XML attributes are read once during construction and turned into a model
 * through AdviceCardBuilder, or a caller builds a model and passes it to bind. AdviceCardUi,
 * ImageParam and Action are Parcelable through hand-written writer and reader pairs whose field
 * order must match exactly. The binding is created inside the constructor, so bind, clicks and
 * setActionListener only work after construction.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import bindings.AdviceCardWidgetBinding
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import com.seltaro.galbeza.tech.core.extensions.tintDrawable
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrlWithCoil
import media.di.AdviceCardStyleable
import media.di.AppColors
import media.di.PlaceholderIcons
import com.jakewharton.rxbinding2.view.RxView

class AdviceCardWidgetView : ConstraintLayout {

    /**
     * Assigned in initAttributes before anything reads it, so every public member can rely on it
     * once the constructor has returned.
     */
    private lateinit var binding: AdviceCardWidgetBinding

    /**
     * The shorter constructors delegate down to the three-argument one, so inflation and attribute
     * reading run exactly once, whichever constructor the framework calls.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs, defStyleAttr)
    }

    companion object {

        /**
         * An immutable card model; color is the card's base colour and is also the default tint
         * for the image.
         */
        data class AdviceCardUi(
            val color: Int = 0,
            val image: ImageParam,
            val isArrowVisible: Boolean,
            val categoryLabel: String?,
            val title: String,
            val description: String?,
            val action: Action?
        ) : Parcelable {
            /**
             * The parcel layout is color, then ImageParam's fields written inline rather than as a
             * nested parcelable, then the arrow flag as 0 or 1, then three strings, then a 0/1
             * presence marker that is followed by the Action fields only when it is 1.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(color)
                image.writeToParcel(dest, flags)
                dest.writeInt(if (isArrowVisible) 1 else 0)
                dest.writeString(categoryLabel)
                dest.writeString(title)
                dest.writeString(description)
                if (action == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    action.writeToParcel(dest, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AdviceCardUi> =
                    object : Parcelable.Creator<AdviceCardUi> {
                        // Kotlin evaluates the constructor arguments left to right, so this
                        // positional order must mirror writeToParcel; title is read with !!
                        // because the writer always writes a non-null title.
                        override fun createFromParcel(source: Parcel) = AdviceCardUi(
                            source.readInt(),
                            ImageParam.CREATOR.createFromParcel(source),
                            source.readInt() != 0,
                            source.readString(),
                            source.readString()!!,
                            source.readString(),
                            if (source.readInt() == 0) null else {
                                Action.CREATOR.createFromParcel(source)
                            }
                        )

                        override fun newArray(size: Int): Array<AdviceCardUi?> = arrayOfNulls(size)
                    }
            }

        }

        /**
         * Collects optional card parts around the three required values; the titleText passed in
         * becomes the title unchanged.
         */
        class AdviceCardBuilder(
            private val color: Int,
            private val arrowVisible: Boolean,
            private val titleText: String
        ) {

            /**
             * Until setImage or setImageUrl is called, the card shows the placeholder icon
             * untinted with a transparent colour.
             */
            private var image = ImageParam(PlaceholderIcons.DEFAULT_ICON)
            private var title: String = titleText
            private var categoryLabel: String? = null
            private var description: String? = null
            private var action: Action? = null

            /**
             * Color.TRANSPARENT marks "use the card colour". For example, setImage(icon, true) on
             * a builder with colour 0xFF00FF00 yields an ImageParam tinted 0xFF00FF00, so an
             * explicitly transparent tint cannot be requested here.
             */
            fun setImage(
                ico: Int,
                tintable: Boolean,
                color: Int = Color.TRANSPARENT
            ): AdviceCardBuilder {
                this.image = ImageParam(
                    ico = ico,
                    tintable = tintable,
                    color = if (color == Color.TRANSPARENT) this.color else color
                )
                return this
            }

            /**
             * Remote images are always tintable with the card colour and keep the placeholder as
             * ico, which bind shows first and uses as the fallback when loading fails.
             */
            fun setImageUrl(url: String): AdviceCardBuilder {
                this.image =
                    ImageParam(
                        ico = PlaceholderIcons.DEFAULT_ICON,
                        url = url,
                        tintable = true,
                        color = color
                    )
                return this
            }

            fun setDescription(text: String?): AdviceCardBuilder {
                this.description = text
                return this
            }

            fun setCategoryLabel(text: String?): AdviceCardBuilder {
                this.categoryLabel = text
                return this
            }

            fun setAction(type: String, value: String): AdviceCardBuilder {
                this.action = Action(type, value)
                return this
            }

            fun build() = AdviceCardUi(
                color = color,
                image = image,
                isArrowVisible = arrowVisible,
                categoryLabel = categoryLabel,
                title = title,
                description = description,
                action = action,
            )
        }

        /**
         * Written as two strings and read back with !!, so neither field may be null in a parcel
         * this class reads.
         */
        data class Action(val type: String, val value: String) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
                dest.writeString(value)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
                    override fun createFromParcel(source: Parcel): Action {
                        return Action(source.readString()!!, source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * ico is a drawable resource shown immediately and reused as the load-error image; url,
         * when present, is loaded over it; color is the tint that bind applies when tintable is
         * true.
         */
        data class ImageParam(
            val ico: Int,
            val url: String? = null,
            val tintable: Boolean = false,
            @param:ColorInt val color: Int = Color.TRANSPARENT
        ) : Parcelable {
            /**
             * The booleans are stored as ints because the reader turns any non-zero value back
             * into true.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(ico)
                dest.writeString(url)
                dest.writeInt(if (tintable) 1 else 0)
                dest.writeInt(color)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ImageParam> =
                    object : Parcelable.Creator<ImageParam> {
                        // Each field is read into a local in write order before the object is
                        // built, which keeps the sequence of reads explicit.
                        override fun createFromParcel(source: Parcel): ImageParam {
                            val ico: Int = source.readInt()
                            val url: String? = source.readString()
                            val tint: Int = source.readInt()
                            val color: Int = source.readInt()
                            return ImageParam(
                                ico = ico,
                                url = url,
                                tintable = tint != 0,
                                color = color
                            )
                        }

                        override fun newArray(size: Int) = arrayOfNulls<ImageParam>(size)
                    }
            }
        }
    }

    fun bind(data: AdviceCardUi) = with(binding) {
        setVisibleIf(iconView, data.isArrowVisible)
        // The resource icon is set first so the view shows something while the URL loads, and the
        // error block restores that same icon if the load fails.
        thumbnailView.setImageResource(data.image.ico)
        data.image.url?.let {
            thumbnailView.loadUrlWithCoil(it) {
                error(data.image.ico)
            }
        }

        // When tintable, the thumbnail background gets the app primary colour and the drawable
        // that is current at this point is tinted with the image colour.
        if (data.image.tintable) {
            thumbnailView.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, AppColors.primary, null)
            )
            tintDrawable(thumbnailView.drawable, data.image.color)
        }
        // A null label hides the view outright; any non-null label, including the empty string
        // that XML parsing can produce, is handed to setTextOrHide.
        if (data.categoryLabel != null) {
            setTextOrHide(tipTitle, data.categoryLabel)
        } else {
            setGone(tipTitle)
        }
        // The title is non-null in the model, so it always goes through setTextOrHide without a
        // null check.
        setTextOrHide(title, data.title)

        if (data.description != null) {
            setTextOrHide(description, data.description)
        } else {
            setGone(description)
        }
    }

    /**
     * The layout is inflated and attached to this view first, because the bind call below needs
     * the binding; without attrs, which is the code-only constructor, the layout keeps its XML
     * defaults until bind is called.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        binding = AdviceCardWidgetBinding.inflate(layoutInflater(context), this, true)

        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                AdviceCardStyleable.STYLEABLE,
                defStyleAttr,
                0
            )

            // These are the defaults for attributes missing from XML: no icon, untinted, black
            // card colour, empty title and no label or description.
            var ico = 0
            var tintable = false
            var categoryLabel: String? = null
            var titleText = ""
            var description: String? = null
            var color = Color.BLACK
            @Suppress("UNUSED_VARIABLE")
            var unusedColor = Color.TRANSPARENT

            try {
                // indexCount and getIndex visit only the attributes actually set in XML or the
                // default style, so absent ones keep the defaults above.
                for (i in 0 until a.indexCount) {
                    val attr = a.getIndex(i)

                    when (attr) {
                        AdviceCardStyleable.ICO -> {
                            ico = a.getResourceId(attr, ico)
                        }

                        AdviceCardStyleable.TINTABLE -> {
                            tintable = a.getBoolean(attr, tintable)
                        }

                        AdviceCardStyleable.CATEGORY_LABEL -> {
                            // A present label with no string value becomes "" rather than null, so
                            // in bind it reaches setTextOrHide instead of setGone.
                            categoryLabel = a.getString(attr) ?: ""
                        }

                        AdviceCardStyleable.TITLE -> {
                            titleText = a.getString(attr) ?: ""
                        }

                        AdviceCardStyleable.DESCRIPTION -> {
                            description = a.getString(attr)
                        }

                        AdviceCardStyleable.COLOR -> {
                            color = a.getColor(attr, color)
                        }

                        AdviceCardStyleable.UNUSED_COLOR -> {
                            unusedColor = a.getColor(attr, Color.TRANSPARENT)
                        }
                    }
                }
            } finally {
                // recycle runs in finally, so the TypedArray is returned to the system even if
                // reading an attribute throws.
                a.recycle()
            }

            // XML-declared cards always show the arrow, and because setImage keeps its default
            // transparent colour, the icon tint becomes the card colour.
            bind(
                AdviceCardBuilder(
                    color = color,
                    arrowVisible = true,
                    titleText = titleText,
                )
                    .setImage(ico, tintable)
                    .setCategoryLabel(categoryLabel)
                    .setDescription(description)
                    .build()
            )
        }
    }

    /**
     * Lazy creation defers the observable until first access, after the binding exists;
     * RxView.clicks installs a click listener on contentLayout when subscribed, replacing any
     * earlier one on that view.
     */
    val clicks by lazy {
        RxView.clicks(binding.contentLayout)
    }

    /**
     * This replaces the click listener on the same view that clicks uses, so whichever of the two
     * is set last receives the clicks.
     */
    fun setActionListener(onClick: () -> Unit) {
        binding.contentLayout.setOnClickListener { onClick() }
    }
}
