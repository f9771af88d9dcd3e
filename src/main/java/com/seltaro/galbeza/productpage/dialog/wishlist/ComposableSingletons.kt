/*
 * Holds ready-made composable lambdas for a wishlist bottom sheet: text for a dialog title, body
 * and two buttons, an icon, and sample renderings of the sheet. The title lambda has a ColumnScope
 * receiver and the button labels have RowScope receivers, so they can only be passed to slots that
 * supply those scopes. The last three lambdas draw CreateWishlistDialog and
 * AddToWishListBottomSheetGraph with fixed data and empty callbacks, so user actions do nothing.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.di.DrawableResources
import app.di.StringResources
import com.seltaro.galbeza.wishlist.model.WishlistLight
import kotlin.collections.listOf

object `ComposableSingletons$AddToWishListBottomSheetGraphKt` {
  val `dialogTitleLambda`: @Composable ColumnScope.() -> Unit = {
    Text(
      text = stringResource(StringResources.wishlistDialogTitle),
      fontWeight = FontWeight.SemiBold,
    )
  }

  /**
   * The content description is null, so accessibility services announce nothing for this icon.
   */
  val `iconLambda`: @Composable () -> Unit = {
    Icon(painterResource(DrawableResources.wishlistDialogIcon), null)
  }

  val `bodyTextLambda`: @Composable () -> Unit = {
    Text(text = stringResource(StringResources.wishlistDialogBody))
  }

  val `textButtonLambda`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringResources.wishlistDialogTextButton))
  }

  val `secondaryButtonLambda`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringResources.wishlistDialogSecondaryButton))
  }

  val `sheetPreviewLambda`: @Composable () -> Unit = {
    CreateWishlistDialog({}, {})
  }

  /**
   * Two entries share the "beta" strings and differ only in the number; the Boolean arguments are
   * false, then true.
   */
  val `sheetWithItemsLambda`: @Composable () -> Unit = {
    AddToWishListBottomSheetGraph(
      Modifier,
      listOf(
        WishlistLight("alpha", "alpha", 1),
        WishlistLight("beta", "beta", 2),
        WishlistLight("beta", "beta", 3),
      ),
      false,
      true,
      {},
      {},
      {},
      {},
    )
  }

  /**
   * Uses the same three wishlists as sheetWithItemsLambda but swaps the two Boolean arguments to
   * true, false, so both flag states can be shown.
   */
  val `sheetWithItemsAltLambda`: @Composable () -> Unit = {
    AddToWishListBottomSheetGraph(
      Modifier,
      listOf(
        WishlistLight("alpha", "alpha", 1),
        WishlistLight("beta", "beta", 2),
        WishlistLight("beta", "beta", 3),
      ),
      true,
      false,
      {},
      {},
      {},
      {},
    )
  }
}
