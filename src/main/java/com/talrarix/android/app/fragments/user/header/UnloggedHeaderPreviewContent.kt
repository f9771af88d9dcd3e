/*
 * Shows the unlogged header at full width inside a box, with empty sign-in and sign-up callbacks
 * so that taps do nothing.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
private fun UnloggedHeaderPreviewContent() {
    Box {
        UnloggedHeader(
            modifier = Modifier.fillMaxWidth(),
            onSignInClicked = {},
            onSignUpClicked = {}
        )
    }
}
