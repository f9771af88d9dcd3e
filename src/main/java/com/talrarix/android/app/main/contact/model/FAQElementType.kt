/*
 * Enumerates two kinds of FAQ element, with no data or behavior attached.
 */
package com.talrarix.android.app.main.contact.model

enum class FAQElementType {
    LINK,
    BUTTON
}
