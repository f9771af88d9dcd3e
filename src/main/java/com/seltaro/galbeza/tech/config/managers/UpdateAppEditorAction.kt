/*
 * An editor action that writes its boolean under FirebaseRemoteManager's update flag key.
 */
package com.seltaro.galbeza.tech.config.managers

import android.content.SharedPreferences

private class UpdateAppEditorAction(private val value: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(FirebaseRemoteManager.SHOULD_UPDATE_FLAG, value)
    }
}
