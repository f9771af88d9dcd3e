/*
 * A private no-op that takes an Intent and leaves it unchanged.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

private object StartDemoActivityForResultBlock:(Intent)-> Unit{override fun invoke(p1:Intent){}
}
