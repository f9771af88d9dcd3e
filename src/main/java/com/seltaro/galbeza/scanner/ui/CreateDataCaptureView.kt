/*
 * Factory for AndroidView that creates a capture view bound to the given context and publishes it
 * through the shared state so other code can reach that instance.
 */
package com.seltaro.galbeza.scanner.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.ui.DataCaptureView

internal class CreateDataCaptureView(
    private val dataCaptureContext: DataCaptureContext,
    private val dataCaptureView: MutableState<DataCaptureView?>
) : Function1<Context, DataCaptureView> {
    override fun invoke(context: Context): DataCaptureView {
      val view = DataCaptureView.newInstance(context, dataCaptureContext)
      // The view is stored before it is returned, and each run of the factory replaces whatever
      // view was stored before.
      dataCaptureView.value = view
      return view
    }
}
