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
import cloud.talrarix.designsystem.compose.theme.a_2
import cloud.talrarix.designsystem.compose.theme.d_2
import cloud.talrarix.designsystem.compose.theme.j_2
import cloud.talrarix.designsystem.compose.theme.l_2
import com.seltaro.galbeza.store.activities.productonmap.ProductList
import androidx.compose.foundation.shape.CircleShape
import app.inject2.e_2

@Composable
public fun ProductListComponent(
  modifier: Modifier = Modifier,
  productList: ProductList,
  onProductListClick: (ProductList) -> Unit = { it: ProductList ->
  },
): Unit  {
  // clickable comes before padding, so the padded edges also respond to clicks.
  Column(
      modifier = modifier
          .clickable { onProductListClick(productList) }
          .padding(horizontal = j_2.d()),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // These when expressions have no else branch, so a new ProductList subtype needs a branch in
    // each.
    val backgroundColor: Color = when (productList) {
      is ProductList.Wishlist -> a_2.d().f()
      is ProductList.ViewRecently -> a_2.d().a()
    }
    val painter: Painter = when (productList) {
      is ProductList.Wishlist -> d_2.y().b()
      is ProductList.ViewRecently -> d_2.M().b()
    }
    val tint: Color = when (productList) {
      is ProductList.Wishlist -> a_2.b().j()
      is ProductList.ViewRecently -> a_2.d().g()
    }
    // Background is applied before padding, so the colored shape also fills the padded area around
    // the icon.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .background(backgroundColor, CircleShape)
            .padding(j_2.d()),
        tint = tint,
    )
    Spacer(modifier = Modifier.size(j_2.d()))
    Text(
        text = productList.name,
        modifier = Modifier.fillMaxWidth(),
        fontSize = l_2.c(),
        textAlign = TextAlign.Center,
        lineHeight = l_2.e(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // nbProducts is passed twice: once to choose the plural form, once as the format argument, so
    // 12 picks the form for 12 and shows "12".
    Text(
        text = pluralStringResource(e_2.a, productList.nbProducts, productList.nbProducts),
        modifier = Modifier.fillMaxWidth(),
        color = a_2.b().f(),
        fontSize = l_2.a(),
        textAlign = TextAlign.Center,
        lineHeight = l_2.d(),
    )
  }
}

@Composable
public fun ProductListComponentViewRecentlyPreview(): Unit  {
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
