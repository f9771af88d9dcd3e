/*
 * Fills a lazy list with the add-review form, one item per section in a fixed order: header,
 * rating and recommendation, first name and nickname, media with title and review, buy date, DIY
 * level, terms acceptance and instructions. Each section that takes arguments gets the same
 * ProductAddReviewState, and user edits leave only through the callbacks held as fields, so this
 * class lays out the form but changes no state itself. The three validation lists arrive as State
 * holders and are handed on without being read here.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import com.seltaro.galbeza.tech.navigation.model.Media

internal class ProductAddReviewLazyContent(
    private val state: ProductAddReviewState,
    private val onRatingChange: (Int) -> Unit,
    private val onRecommendationStatusChange: (Boolean) -> Unit,
    private val onShowFirstName: (Boolean) -> Unit,
    private val onFirstnameChanged: (String) -> Unit,
    private val nicknameValidations: State<List<ValidationInfo>>,
    private val onCancelUpload: (Uri) -> Unit,
    private val onRemoveUpload: (Media) -> Unit,
    private val onTitleChanged: (String) -> Unit,
    private val onReviewChanged: (String) -> Unit,
    private val focusManager: FocusManager,
    private val onShowBottomSheet: () -> Unit,
    private val titleValidations: State<List<ValidationInfo>>,
    private val reviewValidations: State<List<ValidationInfo>>,
    private val onDeltaBuyDateChange: (String) -> Unit,
    private val onLevelChange: (String) -> Unit,
    private val onCguClick: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Each item call adds one lazy entry, so the order of these calls is the order the sections
     * appear on screen, and moving a call moves its section.
     */
    override operator fun invoke(scope: LazyListScope) = with(scope) {

        // Rating
        item {
            // The first three sections are content objects that are built and then invoked with
            // the item's LazyItemScope as receiver.
            ProductHeaderItemContent(
                state = state
            )(this)
        }

        // Recommendation
        item {
            ReviewRatingItemContent(
                state = state,
                onRatingChange = onRatingChange,
                onRecommendationStatusChange = onRecommendationStatusChange
            )(this)
        }

        // FirstName and Nickname
        item {
            NicknameItemContent(
                state = state,
                onShowFirstName = { onShowFirstName(it) },
                onFirstnameChanged = { onFirstnameChanged(it) },
                nicknameValidations = nicknameValidations
            )(this)
        }

        // Media, title and review
        item {
            AddReviewTextAndPicturesItem(
                state = state,
                onCancelUpload = { onCancelUpload(it) },
                onRemoveUpload = { onRemoveUpload(it) },
                onTitleChanged = { onTitleChanged(it) },
                onReviewChanged = { onReviewChanged(it) },
                focusManager = focusManager,
                onShowBottomSheet = { onShowBottomSheet() },
                titleValidations = titleValidations,
                reviewValidations = reviewValidations
            )
        }

        // Delta Buy Date
        item {
            AddReviewBuyDateItem(
                state = state,
                onDeltaBuyDateChange = { onDeltaBuyDateChange(it) },
            )
        }

        // Diy Level
        item {
            AddReviewDiyLevelItem(
                state = state,
                onLevelChange = { onLevelChange(it) }
            )
        }

        // Accept cgu
        item {
            // Only a click callback is passed, so nothing from the form state reaches the terms
            // section.
            AddReviewCguItem(
                onCguClick = { onCguClick() }
            )
        }

        // Instructions
        item {
            // Receives nothing from this class, so what it shows cannot depend on anything the
            // user has entered.
            ProductAddReviewInstructionsItem()
        }
    }
}
