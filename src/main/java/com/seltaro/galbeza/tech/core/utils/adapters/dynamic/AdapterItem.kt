/*
 * Lists the item kinds of a dynamic adapter.
 */
package com.seltaro.galbeza.tech.core.utils.adapters.dynamic

class AdapterItem {

    enum class AdapterItemType {
        UNLOGGED_HEADER,
        UNLOGGED_TIPS,
        TITLE,
        CARD,
        LINE,
        APP_INFO,
        SETTINGS_DEBUG_APP,
        LOGOUT_BUTTON,
        SQUARE_BUTTON,
        MARKETING_VOUCHERS,
        COMPLETION,
        LOYALTY_VOUCHERS;

        /**
         * Ids start at 1: UNLOGGED_HEADER is 1, LOYALTY_VOUCHERS 12; reordering entries changes
         * them.
         */
        val id = ordinal + 1
    }
}
