/*
 * Holds the two string arguments this message screen needs and rebuilds them from a Bundle,
 * refusing any argument that is absent or null.
 */
package com.seltaro.galbeza.messagecenter.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class MessageFragmentArgs(
  val messageTitle: String,
  val messageUrl: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessageFragmentArgs {
      // Set before reading so the Bundle unparcels with this class's loader.
      bundle.classLoader = MessageFragmentArgs::class.java.classLoader
      val __messageTitle : String?
      if (bundle.containsKey("messageTitle")) {
        __messageTitle = bundle.getString("messageTitle")
        // A key that is present with a null value is rejected just like a missing key, so both
        // fields end up non-null.
        if (__messageTitle == null) {
          throw IllegalArgumentException("Argument \"messageTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageTitle\" is missing and does not have an android:defaultValue")
      }
      // The title is checked first, so a Bundle lacking both keys reports only the title.
      val __messageUrl : String?
      if (bundle.containsKey("messageUrl")) {
        __messageUrl = bundle.getString("messageUrl")
        if (__messageUrl == null) {
          throw IllegalArgumentException("Argument \"messageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageUrl\" is missing and does not have an android:defaultValue")
      }
      return MessageFragmentArgs(__messageTitle, __messageUrl)
    }
  }
}
