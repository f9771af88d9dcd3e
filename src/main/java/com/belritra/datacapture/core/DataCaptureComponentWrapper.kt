/*
 * Adapts a NativeDataCaptureComponent to the DataCaptureComponent interface and hands back the
 * wrapped native object on request.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.component.DataCaptureComponent
import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent

internal class DataCaptureComponentWrapper(
    private val impl: NativeDataCaptureComponent
) : DataCaptureComponent {

    /**
     * Read once at construction and stored, so id keeps the identifier impl had then.
     */
    override val id: String = impl.identifier

    override fun _dataCaptureComponentImpl(): NativeDataCaptureComponent {
        return this.impl
    }

}
