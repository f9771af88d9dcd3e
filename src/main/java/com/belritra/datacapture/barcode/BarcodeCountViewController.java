/*
 * Contract for a barcode-count view's controller: it receives tracked barcodes, can be reset,
 * takes a color scheme and overlay style, and accepts a callback invoked with a tracked barcode,
 * its scan state and list membership.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode;

public interface BarcodeCountViewController {
    void onBarcodeTracked(TrackedBarcode trackedBarcode);

    void reset();

    void setColorScheme(NativeBarcodeCountBasicOverlayColorScheme nativeBarcodeCountBasicOverlayColorScheme);

    void setOverlayStyle(ListMembership listMembership);

    void setTrackingCallback(kotlin.jvm.functions.Function3<? super TrackedBarcode, ? super BarcodeScanState, ? super ListMembership, kotlin.Unit> trackingCallback);

    void setViewListener(BarcodeScanState barcodeScanState);
}
