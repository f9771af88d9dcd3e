/*
 * Draws one product list as a tappable tile: a coloured circular icon above the list name and a
 * pluralised product count, centred in a column. The ProductList subtype picks the icon, its tint
 * and the circle colour. Wishlist gets a darker green circle with a bright icon, and ViewRecently
 * gets a pale green circle with a darker green icon.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.SpScale
import com.seltaro.galbeza.store.activities.productonmap.ProductList
import androidx.compose.foundation.shape.CircleShape
import app.inject2.PluralIds

/**
 * A tap anywhere in the column passes the same productList to onProductListClick; the default
 * handler does nothing, so the tile reacts to taps but has no effect unless a caller supplies one.
 */
@Composable
public fun ProductListComponent(
  modifier: Modifier = Modifier,
  productList: ProductList,
  onProductListClick: (ProductList) -> Unit = { it: ProductList ->
  },
): Unit  {
  Column(
      modifier = modifier
          .clickable { onProductListClick(productList) }
          .padding(horizontal = SpacingScale.dp8),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // These when expressions have no else branch, so they compile only while these two subtypes
    // cover ProductList; a new subtype needs a branch in each of the three.
    val backgroundColor: Color = when (productList) {
      is ProductList.Wishlist -> ColorPalettes.greenPalette().c600
      is ProductList.ViewRecently -> ColorPalettes.greenPalette().c100
    }
    val painter: Painter = when (productList) {
      is ProductList.Wishlist -> IconCatalog.navigationPublishFavoriteFullIcon().getIcon()
      is ProductList.ViewRecently -> IconCatalog.serviceTimeTimedeclineIcons().icon32
    }
    val tint: Color = when (productList) {
      is ProductList.Wishlist -> ColorPalettes.neutralPalette().brightest
      is ProductList.ViewRecently -> ColorPalettes.greenPalette().c700
    }
    // The background is applied before the padding, so the circle covers the icon plus 8 dp on
    // every side.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .background(backgroundColor, CircleShape)
            .padding(SpacingScale.dp8),
        tint = tint,
    )
    Spacer(modifier = Modifier.size(SpacingScale.dp8))
    // Held to one ellipsized line so long names don't change the tile height.
    Text(
        text = productList.name,
        modifier = Modifier.fillMaxWidth(),
        fontSize = SpScale.sp13,
        textAlign = TextAlign.Center,
        lineHeight = SpScale.sp16,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // nbProducts is passed twice, once to choose the plural form and once as the format argument;
    // in English, 12 selects the plural form and fills it with 12.
    Text(
        text = pluralStringResource(PluralIds.productCount, productList.nbProducts, productList.nbProducts),
        modifier = Modifier.fillMaxWidth(),
        color = ColorPalettes.neutralPalette().c600,
        fontSize = SpScale.sp11,
        textAlign = TextAlign.Center,
        lineHeight = SpScale.sp14,
    )
  }
}

@Composable
public fun ProductListComponentViewRecentlyPreview(): Unit  {
  // Uses 12 products so the preview shows the plural count text.
  ProductListComponent(productList = ProductList.ViewRecently(
      name = "Vus récemment",
      nbProducts = 12,
  ),
  )
}

@Composable
public fun ProductListComponentWishlistPreview(): Unit  {
  ProductListComponent(productList = ProductList.Wishlist(
      name = "Salon",
      nbProducts = 12,
      "",
  ),
  )
}
