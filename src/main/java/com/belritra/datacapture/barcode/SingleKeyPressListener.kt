/*
 * Fires a callback once per physical press of one key, based on unhandled key events, and ignores
 * repeated downs until the key is released.
 */
package com.belritra.datacapture.barcode

import android.annotation.TargetApi
import android.view.KeyEvent
import android.view.View

/**
 * Listens for a key push on a hardware device
 */
@TargetApi(28)
internal class SingleKeyPressListener(
   private val keyCode: Int,
   private val onEvent: Function0<Unit>
) : View.OnUnhandledKeyEventListener {

   private var keyPressed = false
   private val downAction = KeyEvent.ACTION_DOWN
   private val upAction = KeyEvent.ACTION_UP

   override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
      if (event.keyCode == keyCode && event.action == downAction) {
         // Repeated ACTION_DOWN events while the key is held still return true but do not call
         // onEvent again; only an ACTION_UP of the same key rearms it.
         if (!keyPressed) {
            onEvent.invoke()
            keyPressed = true
         }
         return true
      }
      if (event.keyCode == keyCode && event.action == upAction) {
         keyPressed = false
         return true
      }
      // Other keys are left unconsumed.
      return false
   }
}
