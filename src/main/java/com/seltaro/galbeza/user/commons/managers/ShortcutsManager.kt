package com.seltaro.galbeza.user.commons.managers

/**
 * Declares clearing launcher shortcuts and adding the fidelity shortcut.
 */
interface ShortcutsManager {
    fun clearShortcuts()
    fun addFidelityShortcut()
}
