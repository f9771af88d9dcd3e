/*
 * Renders the nickname entry of the add-review list by passing review state and callbacks to
 * AddReviewNickname, then closes the item with a divider.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState

internal class NicknameItemContent(
    private val state: ProductAddReviewState,
    private val onShowFirstName: (Boolean) -> Unit,
    private val onFirstnameChanged: (String) -> Unit,
    private val nicknameValidations: State<List<ValidationInfo>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AddReviewNickname(
            state.nickname.orEmpty(),
            state.shouldShowFirstname,
            onShowFirstName,
            onFirstnameChanged,
            nicknameValidations.value
        )
        // 24dp of vertical padding separates the divider from this entry and from the next one.
        CmaDivider(
            Modifier.padding(vertical = SpacingScale.dp24),
            ColorPalettes.neutralPalette.dividerColor
        )
    }
}
