/*
 * Re-exports this module's R.styleable entries under one object, so view code reads them without
 * naming R.
 */
package app.attrs

/**
 * Attribute sets of the checkbox and notification views and their indexes.
 */
object AttrIds {
    /**
     * CheckBoxes is the attribute array passed to obtainStyledAttributes; each CheckBoxes_ value
     * is an index into the TypedArray it returns, and the Notification entries work the same way.
     */
    val CheckBoxes = R.styleable.CheckBoxes
    val CheckBoxes_enabled = R.styleable.CheckBoxes_enabled
    val CheckBoxes_text = R.styleable.CheckBoxes_text
    val CheckBoxes_textSize = R.styleable.CheckBoxes_textSize
    val CheckBoxes_fontFamily = R.styleable.CheckBoxes_fontFamily
    val CheckBoxes_textColor = R.styleable.CheckBoxes_textColor
    val Notification = R.styleable.Notification
    val Notification_title = R.styleable.Notification_title
    val Notification_paragraph = R.styleable.Notification_paragraph
    val Notification_link = R.styleable.Notification_link
    val Notification_type = R.styleable.Notification_type
}
