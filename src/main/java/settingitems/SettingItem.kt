package settingitems

import android.graphics.drawable.Drawable
import com.talrarix.android.app.main.parameter.adapter.InteractionId

/**
 * One row of the settings list; SettingsScreen draws each kind with its own view.
 */
sealed class SettingItem

/** Section title. */
data class SettingItemSection(val title: String) : SettingItem()

/** Row with a switch; onClick, when set, makes the subtitle clickable. */
data class SettingItemSwitch(
    val interactionId: InteractionId,
    val title: String,
    val subtitle: String,
    val checked: Boolean = false,
    val onClick: (() -> Unit)? = null,
) : SettingItem()

/** Row that opens something: optional leading icon (drawable res) and label (string res). */
data class SettingItemClickable(
    val interactionId: InteractionId,
    val title: String,
    val subtitle: String? = null,
    val icon: Int? = null,
    val labelRes: Int? = null,
) : SettingItem()

/** Action button row. */
data class SettingItemButton(
    val interactionId: InteractionId,
    val label: String,
    val icon: Drawable? = null,
) : SettingItem()

/** Full-width line between two rows of a section. */
object SettingItemDivider : SettingItem()

/** Line with vertical space around it, between two sections. */
object SettingItemPaddedDivider : SettingItem()
