/*
 * A no-op block whose invoke takes the Intent and leaves it unchanged.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object CalculatorLaunchCalculatorActivityEmptyBlock : Lambda<Unit>(1), Function1<Intent, Unit> {
  override fun invoke(p1: Intent) {
  }
}
