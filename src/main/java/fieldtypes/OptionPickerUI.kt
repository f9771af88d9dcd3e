package fieldtypes

import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import ui.items.FieldType

/**
 * Column picker field: every option is shown at once; the value holds the selected ids joined by ",".
 */
data class OptionPickerUI(
    val options: List<OptionItemUI>,
) : FieldType
