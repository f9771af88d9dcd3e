// Stand-in for the barcode data-capture SDK's tracked barcode (the SDK and its tracking engine are not served): a
// code followed across frames under one identifier, with its last location.
package com.belritra.datacapture.barcode.tracking.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

class TrackedBarcode(val identifier: Int, val barcode: Barcode, val location: Quadrilateral)
