/*
 * Names the pieces of the AdviceCardWidgetView styleable by the attribute each one reads.
 */
package media.di

/**
 * The attributes an advice card reads from its layout XML.
 */
object AdviceCardStyleable {
    /**
     * STYLEABLE is the int array of attributes to request. Every other value is an index into the
     * TypedArray that request returns.
     */
    val STYLEABLE: IntArray = R.styleable.AdviceCardWidgetView
    val ICO = R.styleable.AdviceCardWidgetView_ico
    val TINTABLE = R.styleable.AdviceCardWidgetView_tintable
    val CATEGORY_LABEL = R.styleable.AdviceCardWidgetView_categoryLabel
    val TITLE = R.styleable.AdviceCardWidgetView_title
    val DESCRIPTION = R.styleable.AdviceCardWidgetView_description
    val COLOR = R.styleable.AdviceCardWidgetView_color
    val UNUSED_COLOR = R.styleable.AdviceCardWidgetView_backgroundColor
}
