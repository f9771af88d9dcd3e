/*
 * Supplies the tutorial's fixed content and reports page views. The initial state holds three
 * steps, each pairing an image, a title and a description resource with a background colour, and
 * it starts on the first step. goToPage is reached through the activity's page-selected callback
 * and sends the analytics screen for that page.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial

import android.util.Log
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.activities.tutorial.ui.screens.BriroTiaTutorialStepData
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import resources.AppImages
import app.brirotia.di.AppStrings

class BriroTiaTutorialPresenter(v: BriroTiaTutorialView) :
    StatefulPresenter<BriroTiaTutorialView, BriroTiaTutorialState>(v) {

    override fun initialState(): BriroTiaTutorialState {
        val step1 = BriroTiaTutorialStepData(
            imageGif = AppImages.tutorialStep1Image,
            title = AppStrings.tutorialStep1Title,
            description = AppStrings.tutorialStep1Description,
            backgroundColor = ContentColors.step1Background()
        )

        val step2 = BriroTiaTutorialStepData(
            imageGif = AppImages.tutorialStep2Image,
            title = AppStrings.tutorialStep2Title,
            description = AppStrings.tutorialStep2Description,
            backgroundColor = ContentColors.step2Background()
        )

        val step3 = BriroTiaTutorialStepData(
            imageGif = AppImages.tutorialStep3Image,
            title = AppStrings.tutorialStep3Title,
            description = AppStrings.tutorialStep3Description,
            backgroundColor = ContentColors.step3Background()
        )

        // The index starts at 0. goToPage only tracks analytics and never changes this state, so
        // the index stays as it is built here.
        return BriroTiaTutorialState(
            index = 0,
            items = listOf(step1, step2, step3),
        )
    }

    fun goToPage(index: Int) {
        // Page indexes follow the list order above, so index 1 tracks TUTORIAL_STEP_2. Any other
        // value, such as 3 or -1, only logs a warning, so a new step also needs a new branch here.
        when (index) {
            0 -> trackScreen2(BrirotiaPage.TUTORIAL_STEP_1)
            1 -> trackScreen2(BrirotiaPage.TUTORIAL_STEP_2)
            2 -> trackScreen2(BrirotiaPage.TUTORIAL_STEP_3)
            else -> Log.w(logTag(), "unexpected page $index")
        }
    }
}
