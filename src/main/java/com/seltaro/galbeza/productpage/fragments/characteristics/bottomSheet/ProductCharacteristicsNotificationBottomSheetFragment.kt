/*
 * A bottom sheet fragment that draws its content with Compose rather than an inflated layout.
 * createBinding gives the base class a ContainerHolder. onCreateView then forces the sheet fully
 * expanded and returns a ComposeView hosting previewTheme.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.view.ViewProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import holder.ContainerHolder

class ProductCharacteristicsNotificationBottomSheetFragment :
    Hilt_CharacteristicsBottomSheet<ProductCharacteristicsNotificationBottomSheetPresenter, ViewProvider>(),
    ProductCharacteristicsNotificationBottomSheetView {
    override fun createBinding(
        container: ViewGroup?, attachToParent: Boolean
    ): ViewProvider {
        // With a null container, a blank View is wrapped so the holder always gets a view.
        return ContainerHolder(container ?: View(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assumes the dialog already exists and is a BottomSheetDialog; otherwise the cast throws.
        val bsDialog = dialog as BottomSheetDialog
        with(bsDialog.behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state makes a dismiss go straight from expanded to hidden.
            skipCollapsed = true
        }

        return ComposeView(requireContext()).apply {
            setContent(ComposableSingletonsProductCharacteristicsNotificationBottomSheetFragment.previewTheme)
        }
    }

    companion object
}
