/*
 * Shows a product's characteristics screen built with Compose, with the activity's action bar
 * hidden from onResume until onStop. The product comes from navigation arguments and reaches the
 * presenter through getProductDescription. Content draws the screen and gives it a callback; the
 * callback hides the sheet state and then sets a flag, and that flag makes the modal bottom sheet
 * appear. Dismissing the sheet clears the flag.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.components.ProductCharacteristicsFgasBottomSheet
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.components.ProductCharacteristicsScreen
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import kotlinx.coroutines.launch

class ProductCharacteristicsFragment :
    Hilt_ProductCharacteristicsFragment<ProductCharacteristicsState, ProductCharacteristicsPresenter>(),
    ProductCharacteristicsView {
    /**
     * The navArgs delegate builds the args lazily from the fragment's arguments Bundle through
     * ProductCharacteristicsFragmentArgs.fromBundle, so a missing or null product throws on first
     * access.
     */
    private val args: ProductCharacteristicsFragmentArgs by navArgs()

    override fun getProductDescription(): ProductDescriptionUi = args.product

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content(state: ProductCharacteristicsState) {
        val coroutineScope = rememberCoroutineScope()
        // Since PartiallyExpanded is both skipped and refused, the sheet moves only between hidden
        // and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.PartiallyExpanded }
        )
        // Plain remember keeps the flag across recompositions but not when the fragment's view is
        // recreated, so the sheet starts closed again.
        var showBottomSheet by remember { mutableStateOf(false) }
        ProductCharacteristicsScreen(
            state,
            ::popFragment,
        ) {
            // invokeOnCompletion runs when the job finishes, even if it is cancelled. The flag is
            // set only then, and only when sheetState.isVisible is false.
            coroutineScope
                .launch { sheetState.hide() }
                .invokeOnCompletion {
                    if (!sheetState.isVisible) showBottomSheet = true
                }
        }

        if (showBottomSheet) {
            // The sheet is composed only while the flag is true; onDismissRequest clears it, which
            // removes the sheet.
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet = false },
                sheetState = sheetState,
                shape = RoundedCornerShape(CompactSpacings.dp6, CompactSpacings.dp6),
                tonalElevation = 0.dp,
            ) {
                // Pads the sheet content so it is not drawn under the system navigation bar.
                ProductCharacteristicsFgasBottomSheet(Modifier.navigationBarsPadding())
            }
        }
    }
}
