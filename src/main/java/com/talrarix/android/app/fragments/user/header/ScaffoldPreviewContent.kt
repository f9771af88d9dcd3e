/*
 * Wraps the extra-info preview in the base scaffold and passes the scaffold's content padding
 * straight through.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold

@Composable
private fun ScaffoldPreviewContent() {
    BaseScaffold {
        ExtraInfoPreviewContent(it)
    }
}
