package style

import resources.R

/**
 * Dialog themes of the card screens.
 */
object CardThemes {
    val preview = R.style.BottomSheetTheme
}
