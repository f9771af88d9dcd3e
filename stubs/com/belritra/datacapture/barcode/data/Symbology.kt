// Stand-in for the barcode data-capture SDK's symbology values (the SDK is not served).
package com.belritra.datacapture.barcode.data

enum class Symbology(internal val readableName: String) {
    EAN13_UPCA("EAN-13/UPC-A"), UPCE("UPC-E"), EAN8("EAN-8"), CODE39("Code 39"), CODE93("Code 93"), CODE128("Code 128"),
    CODE11("Code 11"), CODE25("Code 25"), CODABAR("Codabar"), INTERLEAVED_TWO_OF_FIVE("Interleaved Two of Five"),
    MSI_PLESSEY("MSI-Plessey"), QR("QR Code"), MICRO_QR("Micro QR Code"), DATA_MATRIX("Data Matrix"), AZTEC("Aztec"),
    PDF417("PDF417"), MICRO_PDF417("MicroPDF417"), GS1_DATABAR("GS1 DataBar 14"), GS1_DATABAR_LIMITED("GS1 DataBar Limited"),
    GS1_DATABAR_EXPANDED("GS1 DataBar Expanded"), DOT_CODE("DotCode"), MAXI_CODE("MaxiCode"), KIX("KIX"), RM4SCC("RM4SCC"),
    LAPA4SC("LAPA4SC"), IATA_TWO_OF_FIVE("IATA Two of Five"), MATRIX_TWO_OF_FIVE("Matrix Two of Five"),
    USPS_INTELLIGENT_MAIL("USPS Intelligent Mail")
}

class SymbologyDescription private constructor(val symbology: Symbology) {
    val readableName: String get() = symbology.readableName

    companion object {
        @JvmStatic
        fun create(symbology: Symbology): SymbologyDescription = SymbologyDescription(symbology)
    }
}

class Barcode(val symbology: Symbology, val data: String?)
