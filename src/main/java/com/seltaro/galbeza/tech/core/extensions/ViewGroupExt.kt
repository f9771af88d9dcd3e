/*
 * Gives a ViewGroup a LayoutInflater built from its own context.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.view.LayoutInflater
import android.view.ViewGroup

val <T : ViewGroup> T.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
