/*
 * Renders a shadowed white cart footer with prices on the left and an action button on the right.
 * It holds no state, so the display changes only when the caller recomposes it with new arguments.
 * A non-null discountPrice adds a struck-through original price above the discounted one, and a
 * null onClick disables the button.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.utils.ResponsiveText
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.tech.core.extensions.formatDecimal
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import app.brirotia.di.AppStrings

@Composable
fun BrirotiaFooter(price:Double,discountPrice:Double?,buttonText:String,onClick:(()->Unit)? ) {
    Surface(shadowElevation = 5.dp,content = {
         Row (Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(Dimensions.space16),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically){
           // The price column has weight 1 and the button weight 2, so the button gets about two
           // thirds of the width left after padding.
           Column(modifier =Modifier  .padding(end = Dimensions.space16) .weight(1f)
               , verticalArrangement = Arrangement.SpaceBetween,
               horizontalAlignment = Alignment.Start) {

               // Original price, crossed out when a discount applies
               if(discountPrice.isNotNull())ResponsiveText(text = stringResource(
                   AppStrings.price_format,price.formatDecimal(withDecimal = true)),
                   color = ContentColors.previousPrice,
                   textDecoration = TextDecoration.LineThrough,
                   fontWeight = FontWeight.Normal,
                   fontSize = 14.sp)

               // The main price line shows both cases. With price 19.0 and discountPrice 18.9, it
               // shows 18.9 in the discounted color under a struck-through 19.0. With no discount,
               // it shows price in the regular color, formatted with decimals.
               ResponsiveText(text = (stringResource(
                   AppStrings.price_format,if(discountPrice.isNotNull())discountPrice.formatDecimal().orEmpty()else price.formatDecimal(withDecimal = true))),
                   color=if(discountPrice.isNotNull())ContentColors.discountedPrice else ContentColors.regularPrice,
                   fontWeight = FontWeight.SemiBold,
                   fontSize = 23.sp)

           }
             // The safe call lets the button always receive a non-null handler, even when onClick
             // is null and the button is disabled.
             MozaicButton( modifier = Modifier  .weight(2f) , isEnabled = onClick.isNotNull(),text = buttonText, onClick = { onClick?.invoke() })

         }
    })



}



@Preview
@Composable
fun BrirotiaFooterPreview() {
    // Previews the discounted layout with an enabled button.
    BrirotiaFooter(price = 19.0, discountPrice = 18.9, buttonText = "Done", onClick = {})
}
