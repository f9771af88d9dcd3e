/*
 * Holds the WebView's saved Bundle while the fragment's view is recreated.
 */
package com.seltaro.galbeza.deeplinking.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel

class WebviewStateViewModel() : ViewModel() {
    var savedState: Bundle? = null
}
