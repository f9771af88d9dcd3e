/*
 * Re-exposes R.styleable entries: each bare name is the attribute array passed to
 * obtainStyledAttributes, and each Name_attr is an index into that array for the TypedArray
 * getters.
 */
package res

/**
 * Attribute sets of the custom views and their indexes.
 */
object Styleable {
    /**
     * The four indexes below are valid only on a TypedArray obtained with this same array; used on
     * another, they read a different attribute.
     */
    val BlocTwoTextIndicatorView = R.styleable.BlocTwoTextIndicatorView
    val BlocTwoTextIndicatorView_icon = R.styleable.BlocTwoTextIndicatorView_icon
    val BlocTwoTextIndicatorView_stateMode = R.styleable.BlocTwoTextIndicatorView_stateMode
    val BlocTwoTextIndicatorView_subTitle = R.styleable.BlocTwoTextIndicatorView_subTitle
    val BlocTwoTextIndicatorView_title = R.styleable.BlocTwoTextIndicatorView_title
    /**
     * Same pattern: the view's array, then its four attribute indexes.
     */
    val CmaBlockingMessageView = R.styleable.CmaBlockingMessageView
    val CmaBlockingMessageView_button = R.styleable.CmaBlockingMessageView_button
    val CmaBlockingMessageView_image = R.styleable.CmaBlockingMessageView_image
    val CmaBlockingMessageView_message = R.styleable.CmaBlockingMessageView_message
    val CmaBlockingMessageView_title = R.styleable.CmaBlockingMessageView_title
    val CmaInfoBlock = R.styleable.CmaInfoBlock
    val CmaInfoBlock_drawableRes = R.styleable.CmaInfoBlock_drawableRes
    val CmaInfoBlock_info = R.styleable.CmaInfoBlock_info
    val CmaInfoBlock_message = R.styleable.CmaInfoBlock_message
    val CmaInfoBlock_title = R.styleable.CmaInfoBlock_title
}
