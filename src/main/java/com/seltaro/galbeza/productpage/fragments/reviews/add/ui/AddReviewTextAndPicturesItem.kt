/*
 * Lays out the title, review text and picture area of the add-review form, then a divider with
 * 32dp vertical padding. It reads title, review and both picture lists from ProductAddReviewState
 * and forwards the edit, cancel and remove callbacks unchanged to AddReviewContent. Validation
 * lists arrive as Compose State and are read here, so a change in them recomposes this item.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import com.seltaro.galbeza.tech.navigation.model.Media

@Composable
fun LazyItemScope.AddReviewTextAndPicturesItem(
    state: ProductAddReviewState,
    onCancelUpload: (uri: Uri) -> Unit,
    onRemoveUpload: (media: Media) -> Unit,
    onTitleChanged: (String) -> Unit,
    onReviewChanged: (String) -> Unit,
    focusManager: FocusManager,
    onShowBottomSheet: () -> Unit,
    titleValidations: State<List<ValidationInfo>>,
    reviewValidations: State<List<ValidationInfo>>,
) {

    // Null title and review are shown as empty strings. The upload click clears focus from the
    // text fields first, then calls onShowBottomSheet.
    AddReviewContent(
        title = state.title.orEmpty(),
        review = state.review.orEmpty(),
        uploading = state.uploadingPictures,
        images = state.uploadedPictures,
        onUploadPictureClick = {
            focusManager.clearFocus()
            onShowBottomSheet()
        },
        onCancelUpload = onCancelUpload,
        onRemoveUpload = onRemoveUpload,
        onTitleChanged = onTitleChanged,
        onReviewChanged = onReviewChanged,
        titleValidations = titleValidations.value,
        reviewValidations = reviewValidations.value,
    )

    CmaDivider(
        modifier = Modifier.padding(vertical = SpacingScale.dp32),
        color = ColorPalettes.neutralPalette().main(),
    )
}
