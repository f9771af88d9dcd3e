/*
 * Starts the addresses activity with the no-history flag and stores the mode's name, which the
 * activity reads back with DisplayMode.valueOf.
 */
package com.galbeza.lmfr.addresses.list

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun ActivityResultLauncher<Intent>.launchAddresses(context: Context, mode: DisplayMode) {
  ActivitiesConstant.Addresses.launchAddressesActivity(this, context) {
    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    putExtra("KEY_DISPLAY_MODE", mode.name)
  }
}
