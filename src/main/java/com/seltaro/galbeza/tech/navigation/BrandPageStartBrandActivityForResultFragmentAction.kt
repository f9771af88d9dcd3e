/*
 * Holds a for-result launch of the brandPageIntent activity as a no-argument function. `$this`
 * builds the intent with block, and `$this$startBrandActivityForResult` starts it, so that
 * fragment gets the result under requestCode.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Lambda(0) records an arity of zero, matching Function0.
 */
internal class BrandPageStartBrandActivityForResultFragmentAction(
    private val `$this$startBrandActivityForResult`: Fragment,
    private val `$this`: Context,
    private val block: (Intent) -> Unit,
    private val requestCode: Int
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    `$this$startBrandActivityForResult`.startActivityForResult(ActivitiesConstant.BrandPage.brandPageIntent(`$this`, block), requestCode)
  }
}
