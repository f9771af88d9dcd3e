/*
 * Enumerates three kinds of contact, with no data or behavior attached.
 */
package com.talrarix.android.app.main.contact.model

enum class ContactType {
    STORE,
    ONLINE,
    HELPLINE
}
