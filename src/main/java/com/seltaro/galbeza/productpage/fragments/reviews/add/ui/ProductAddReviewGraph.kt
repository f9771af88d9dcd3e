/*
 * Builds the screen where a user writes a product review, driven entirely by a
 * ProductAddReviewState and a set of callbacks that report each user edit back to the caller.
 * While the state is loading the scaffold shows only a loader. Otherwise it derives title, review
 * and nickname validation results, combines them with the rating, buy date and level into an
 * enabled flag for the submit button, and lays out a scrolling form above a sticky submit bar. The
 * composable holds no state of its own: every change arrives as a new state object.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.di.StringResources
import com.garleno.designsystem.cma.compose.CmaLoader
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import com.seltaro.galbeza.tech.navigation.model.Media

@Composable
fun ProductAddReviewGraph(
    state: ProductAddReviewState,
    onRatingChange: (Int) -> Unit,
    onRecommendationStatusChange: (Boolean) -> Unit,
    onDeltaBuyDateChange: (String) -> Unit,
    onLevelChange: (String) -> Unit,
    onShowFirstName: (Boolean) -> Unit,
    onCancelUpload: (Uri) -> Unit,
    onRemoveUpload: (Media) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    onTitleChanged: (String) -> Unit,
    onReviewChanged: (String) -> Unit,
    onShowBottomSheet: () -> Unit,
    onCguClick: () -> Unit,
    onAddReviewClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The focus manager is read once here, outside the lazy list, and handed down to the form
    // content rather than looked up inside each item.
    val focusManager = LocalFocusManager.current

    BaseScaffold(
        title = stringResource(StringResources.addReviewTitle),
        onBackClick = onBackClick,
    ) { paddingValues ->
        when {
            // While loading, none of the validation or submit state below is created, so it is
            // built fresh once loading ends.
            state.isLoading -> CmaLoader()
            else -> {
                // The same common message is passed as the label to all three validators, and each
                // gets its own hint.
                val titleLabel = stringResource(StringResources.commonValidationMessage)
                val titleHint = stringResource(StringResources.titleValidationMessage)
                val reviewHint = stringResource(StringResources.reviewValidationMessage)
                // Nickname length bounds: 5 to 25 characters
                val nicknameHint =
                    stringResource(StringResources.nicknameLengthMessage, 5, 25)

                // Each validation is remembered with only its own field as the key, so it is
                // rebuilt when that field changes and reused across recompositions caused by edits
                // to other fields.
                val titleValidations = remember(state.title) {
                    derivedStateOf { TitleValidations(state, titleLabel, titleHint)() }
                }
                val reviewValidations = remember(state.review) {
                    derivedStateOf { ReviewValidations(state, titleLabel, reviewHint)() }
                }
                val nicknameValidations = remember(state.nickname) {
                    derivedStateOf { NicknameValidations(state, titleLabel, nicknameHint)() }
                }
                // The keys include the three validation values, so the enabled flag is rebuilt
                // whenever any validation result changes, as well as when the rating, buy date or
                // level changes.
                val isSubmitButtonEnabled = remember(
                    titleValidations.value,
                    reviewValidations.value,
                    nicknameValidations.value,
                    state.rating,
                    state.deltaBuyDate,
                    state.diyLevel
                ) {
                    derivedStateOf {
                        // SubmitEnabled gets the validation State holders themselves, not their
                        // current values, along with the whole state.
                        SubmitEnabled(
                            state = state,
                            titleValidations = titleValidations,
                            reviewValidations = reviewValidations,
                            nicknameValidations = nicknameValidations,
                        )()
                    }
                }

                Column {
                    // weight(1f) lets the list take all the height the sticky bar leaves free, so
                    // the submit button stays on screen while the form scrolls.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        content = {
                            ProductAddReviewLazyContent(
                                state = state,
                                onRatingChange = onRatingChange,
                                onRecommendationStatusChange = onRecommendationStatusChange,
                                onShowFirstName = onShowFirstName,
                                onFirstnameChanged = onFirstnameChanged,
                                nicknameValidations = nicknameValidations,
                                onCancelUpload = onCancelUpload,
                                onRemoveUpload = onRemoveUpload,
                                onTitleChanged = onTitleChanged,
                                onReviewChanged = onReviewChanged,
                                focusManager = focusManager,
                                onShowBottomSheet = onShowBottomSheet,
                                titleValidations = titleValidations,
                                reviewValidations = reviewValidations,
                                onDeltaBuyDateChange = onDeltaBuyDateChange,
                                onLevelChange = onLevelChange,
                                onCguClick = onCguClick,
                            )(this)
                        },
                    )
                    // The submit content gets the derived State object instead of a plain Boolean,
                    // so it reads the enabled flag itself.
                    CmaStickyBottom(
                        content = {
                            SubmitButtonContent(
                                onAddReviewClick = onAddReviewClick,
                                submitEnabled = isSubmitButtonEnabled,
                            )()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen for the design tools with a state built from empty strings and false flags,
 * and every callback is a no-op, so taps in the preview do nothing.
 */
@Composable
@Preview
private fun ProductAddReviewGraphPreview() {
    LMTheme {
        ProductAddReviewGraph(
            state = ProductAddReviewState(productId = "", productLabel = "", isRecommended = false, shouldShowFirstname = false),
            onRatingChange = {},
            onRecommendationStatusChange = {},
            onDeltaBuyDateChange = {},
            onLevelChange = {},
            onShowFirstName = {},
            onCancelUpload = {},
            onRemoveUpload = {},
            onFirstnameChanged = {},
            onTitleChanged = {},
            onReviewChanged = {},
            onShowBottomSheet = {},
            onCguClick = {},
            onAddReviewClick = {},
            onBackClick = {}
        )
    }
}
