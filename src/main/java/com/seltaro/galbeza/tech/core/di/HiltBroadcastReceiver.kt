package com.seltaro.galbeza.tech.core.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Base class for all BroadcastReceiver that allow Dependency Injection
 */
abstract class HiltBroadcastReceiver : BroadcastReceiver() {

    /**
     * Empty on purpose; subclasses override this to handle received broadcasts.
     */
    override fun onReceive(context: Context, intent: Intent) {

    }
}
