/*
 * Tells whether the delete confirmation dialog is shown; the presenter switches between these two
 * values.
 */
package com.talrarix.android.app.main.deleteaccount

enum class DialogStatus {
    Visibile,
    Hidden
}
