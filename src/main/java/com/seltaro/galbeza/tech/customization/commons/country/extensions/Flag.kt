package com.seltaro.galbeza.tech.customization.commons.country.extensions

import app.di.providers.StringIds

/**
 * Enumeration of supported flags.
 * @property flag resource id of the flag
 */

enum class Flag(val flag: Int) {
    /**
     * Each constant carries a StringIds resource id as an Int, passed as-is.
     */
    BE(StringIds.stringLabelL),
    ES(StringIds.stringLabelM),
    FR(StringIds.stringLabelN),
    IT(StringIds.stringLabelO),
    PL(StringIds.stringLabelP),
    PT(StringIds.stringLabelQ),
    UA(StringIds.stringLabelR),
    WORLD(StringIds.stringLabelS);
}
