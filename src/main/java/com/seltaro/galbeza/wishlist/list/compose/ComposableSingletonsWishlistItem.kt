/*
 * Holds fixed composable lambdas for a wishlist item: the texts of its confirmation dialog, tinted
 * status icons, two option texts and a preview. Colors pair by palette: the favorite and warning
 * icons share the neutral color41 with the neutral option text, while the error icon matches the
 * warm option text's color23. All strings and drawables resolve during composition, so they follow
 * the current configuration. The preview renders WishlistItem with a sample WishlistLight and
 * no-op callbacks for click, rename and delete.
 */
package com.seltaro.galbeza.wishlist.list.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.wishlist.model.WishlistLight
import resources.R

/**
 * Confirm and dismiss labels take a RowScope receiver so they can go into Row-based button
 * content, while the title and text lambdas below take no receiver.
 */
public val wishlistItemDialogConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wishlist_item_dialog_confirm),
    )
}

public val wishlistItemDialogDismissLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wishlist_item_dialog_dismiss),
    )
}

/**
 * Title and body text carry no color or size, so they use whatever text style the enclosing dialog
 * provides.
 */
public val wishlistItemDialogTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.wishlist_item_dialog_title),
    )
}

public val wishlistItemDialogText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.wishlist_item_dialog_text),
    )
}

/**
 * Each icon passes a null contentDescription, so these icons are treated as decorative and carry
 * no spoken label.
 */
public val wishlistItemFavoriteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.favorite_24px),
        contentDescription = null,
        tint = ColorPalettes.neutralPalette.color41,
    )
}

/**
 * Both option texts use the SpScale.sp16 font size. This neutral text shares its tint with
 * the favorite and warning icons.
 */
public val wishlistItemNeutralOptionText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.wishlist_item_neutral_option),
        color = ColorPalettes.neutralPalette.color41,
        fontSize = SpScale.sp16,
    )
}

public val wishlistItemWarningIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.warning_24px),
        contentDescription = null,
        tint = ColorPalettes.neutralPalette.color41,
    )
}

/**
 * The warm color23 tint set here must stay in step with the error icon below if the two are meant
 * to match.
 */
public val wishlistItemWarmOptionText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.wishlist_item_warm_option),
        color = ColorPalettes.warmPalette.color23,
        fontSize = SpScale.sp16,
    )
}

public val wishlistItemErrorIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.error_24px),
        contentDescription = null,
        tint = ColorPalettes.warmPalette.color23,
    )
}

// The second parameter of WishlistItem keeps its default value
public val wishlistItemPreview: @Composable () -> Unit = {
    WishlistItem(
        WishlistLight("test", "test", 0),
        onWishlistClicked = {},
        onEditWishlistName = {},
        onDeleteWishlist = {}
    )
}
