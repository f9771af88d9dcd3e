/*
 * Holds fixed composable lambdas for the create-or-edit wishlist dialog: a close icon plus Delete
 * and Cancel labels. Each value is built once and reused by every caller, and both labels take a
 * RowScope receiver so they fit Row-based content slots such as Material3 button content.
 */
package com.seltaro.galbeza.wishlist.list.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.R

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
public val createOrEditWishlistDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
    )
}

public val createOrEditWishlistDialogDeleteLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.delete),
    )
}

public val createOrEditWishlistDialogCancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
    )
}
