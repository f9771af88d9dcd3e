package res

/**
 * Attributes of ProgressButton: the array and the index of each of its attributes.
 */
object StyleableIds {
    val progressButton: IntArray = R.styleable.ProgressButton
    val progressButtonText = R.styleable.ProgressButton_text
    val progressButtonProgressText = R.styleable.ProgressButton_progressText
}
