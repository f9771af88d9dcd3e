/*
 * Maps the JSON symbology identifiers used by the parser to Symbology values, filled once when the
 * object is first initialized. Several aliases can name one symbology: "ean13Upca", "upca" and
 * "ean13" all resolve to EAN13_UPCA. Lookup is exact and case-sensitive, so both "itf" and "ITF"
 * are registered, but "Itf" resolves to nothing.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.data.Symbology

object SymbologyRegistry {
    private val symbologiesByName: MutableMap<String, Symbology> = mutableMapOf()
    private val namesBySymbology: MutableMap<Symbology, String> = mutableMapOf()

    /**
     * Order matters for the reverse map, because each register call overwrites the name stored for
     * its symbology.
     */
    init {
        register("ean13Upca", Symbology.EAN13_UPCA)
        register("upca", Symbology.EAN13_UPCA)
        register("ean13", Symbology.EAN13_UPCA)

        register("ean8", Symbology.EAN8)
        register("upce", Symbology.UPCE)
        register("code11", Symbology.CODE11)
        register("code25", Symbology.CODE25)
        register("code39", Symbology.CODE39)
        register("code93", Symbology.CODE93)
        register("code128", Symbology.CODE128)
        register("interleavedTwoOfFive", Symbology.INTERLEAVED_TWO_OF_FIVE)
        register("itf", Symbology.INTERLEAVED_TWO_OF_FIVE)
        register("ITF", Symbology.INTERLEAVED_TWO_OF_FIVE)
        register("qr", Symbology.QR)
        register("microQr", Symbology.MICRO_QR)
        register("dataMatrix", Symbology.DATA_MATRIX)
        register("pdf417", Symbology.PDF417)
        register("microPdf417", Symbology.MICRO_PDF417)
        register("msiPlessey", Symbology.MSI_PLESSEY)
        register("databar", Symbology.GS1_DATABAR)
        register("databarLimited", Symbology.GS1_DATABAR_LIMITED)
        register("databarExpanded", Symbology.GS1_DATABAR_EXPANDED)
        register("codabar", Symbology.CODABAR)
        register("aztec", Symbology.AZTEC)
        register("dotcode", Symbology.DOT_CODE)
        register("maxicode", Symbology.MAXI_CODE)
        register("kix", Symbology.KIX)
        register("rm4scc", Symbology.RM4SCC)
        register("lapa4sc", Symbology.LAPA4SC)
        register("iata2of5", Symbology.IATA_TWO_OF_FIVE)
        register("matrix2of5", Symbology.MATRIX_TWO_OF_FIVE)
        register("uspsIntelligentMail", Symbology.USPS_INTELLIGENT_MAIL)
    }

    /**
     * This returns null for any unregistered name, which the parser turns into a JSONException.
     */
    fun symbologyForName(name: String): Symbology? = symbologiesByName[name]

    private fun register(name: String, symbology: Symbology) {
        symbologiesByName[name] = symbology
        // The last alias registered wins here, for example "ean13" for EAN13_UPCA and "ITF" for
        // INTERLEAVED_TWO_OF_FIVE.
        namesBySymbology[symbology] = name
    }
}
