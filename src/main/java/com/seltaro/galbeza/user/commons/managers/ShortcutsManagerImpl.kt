/*
 * Manages the launcher shortcut that opens the fidelity entry through Android's ShortcutManager.
 * The system service is fetched once at construction on API 25 and above. Each method repeats the
 * same version check, so on older devices both calls do nothing. addFidelityShortcut publishes the
 * fidelity shortcut as the only dynamic shortcut and re-enables it in case clearShortcuts had
 * disabled a pinned copy. clearShortcuts removes the dynamic shortcuts and disables the pinned
 * fidelity one.
 */
package com.seltaro.galbeza.user.commons.managers

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import resources.DrawableResources
import resources.StringResources

/**
 * Manager responsible for handling several interactions with Android [Build.VERSION_CODES.N_MR1] shortcuts.
 * You should check for [Build.VERSION.SDK_INT] >= [Build.VERSION_CODES.N_MR1] before calling any of this class methods.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
class ShortcutsManagerImpl(private val mContext: Context) : ShortcutsManager {
    /**
     * Stays null below API 25; the non-null assertions below are reached only behind the same
     * version check.
     */
    private var shortcutManager: ShortcutManager? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutManager = mContext.getSystemService(ShortcutManager::class.java)
        }
    }

    /**
     * Removes all dynamic shortcuts.
     *  For pinned shortcuts we just disable the fidelity one.
     */
    override fun clearShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (shortcutManager!!.dynamicShortcuts.size > 0) {
                shortcutManager!!.removeAllDynamicShortcuts()
            }
            if (shortcutManager!!.pinnedShortcuts.size > 0) {
                // Pinned shortcuts remain on the launcher, so the fidelity one is disabled rather
                // than removed.
                shortcutManager!!.disableShortcuts(listOf(SHORTCUT_FIDELITY))
            }
        }
    }

    override fun addFidelityShortcut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Builds only when no dynamic shortcut exists, so repeated calls leave the current one
            // in place.
            if (shortcutManager!!.dynamicShortcuts.isEmpty()) {
                val shortcut = ShortcutInfo.Builder(mContext, SHORTCUT_FIDELITY)
                        .setShortLabel(mContext.getString(StringResources.fidelityShortcutLabel))
                        .setLongLabel(mContext.getString(StringResources.fidelityShortcutLabel))
                        .setIcon(Icon.createWithResource(mContext, DrawableResources.fidelityShortcutIcon))
                        .setIntent(ActivitiesConstant.App.onBoardingActivityIntent(mContext) {
                            action = SHORTCUT_FIDELITY
                            putExtra("shortcut_id", SHORTCUT_FIDELITY)
                            // Launching from the shortcut starts onboarding in a fresh task,
                            // clearing any existing one.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                        .build()
                // Enabling first undoes a disable left by clearShortcuts on a pinned copy.
                shortcutManager!!.enableShortcuts(listOf(SHORTCUT_FIDELITY))
                // Setting the list replaces all dynamic shortcuts with this one.
                shortcutManager!!.dynamicShortcuts = listOf(shortcut)
            }
        }
    }

    companion object {
        private const val SHORTCUT_FIDELITY = "shortcut_fidelity"
    }
}
