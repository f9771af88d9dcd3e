package com.garleno.designsystem.cma.compose

/**
 * Brand a product command is shown for; it gives the command its accent colour.
 */
enum class PalMeasureBrand {
    CWC,
    CLUB,
    MLM,
    ENTREPRO,
}
