/*
 * Fragment contract exposing an ActivityResultLauncher for starting intents and receiving their
 * results.
 */
package com.seltaro.galbeza.wallet

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.base.ui.FragmentBase

interface WalletLauncherHost : FragmentBase {
    val resultLauncher: ActivityResultLauncher<Intent>
}
