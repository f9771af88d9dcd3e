/*
 * Full-screen gallery that renders a GalleryItemUi taken from its launch intent and reports the
 * last viewed page back to its caller. The Compose content writes each page change into the
 * presenter's position. Every exit goes through onBack and finishWithResult: the swipe-dismiss,
 * the top bar's back button and the system back key. finishWithResult packs that position and the
 * launch origin into an OK result, so the presenter's position is the only state shared between
 * rendering and the result.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.designsytem.compose.components.base.BaseTopAppBar
import com.seltaro.galbeza.tech.medialoader.activities.gallery.compose.GalleryComposeState
import com.seltaro.galbeza.tech.medialoader.activities.gallery.compose.GalleryMediasScreen
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryOrigin
import dagger.hilt.android.AndroidEntryPoint
import media.di.TransitionAnimations

@AndroidEntryPoint
class GalleryMediaActivity : Hilt_GalleryMediaActivity<GalleryComposeState, GalleryMediaPresenter>(), GalleryMediaView {

    /**
     * Read from the intent on every access, not cached. It is null when the extra is missing or is
     * not a GalleryItemUi, and then Content draws nothing.
     */
    override val galleryItem: GalleryItemUi?
        get() = intent.extras?.getParcelable("arg_media_list") as? GalleryItemUi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and bound to this activity's lifecycle, so every
        // system back press finishes with a result instead of the plain default finish.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    @Composable
    override fun Content(state: GalleryComposeState) {
        // Handed to the screen as a MutableState and kept across recompositions. It fades the
        // background: progress 0.25 gives alpha 0.75, and progress 1 makes the background fully
        // transparent.
        val swipeProgress = remember { mutableStateOf(0f) }
        galleryItem?.let { medias ->
            Scaffold(
                backgroundColor = ContentColors.background.copy(alpha = 1f - swipeProgress.value),
                content = {
                    Box(modifier = Modifier.padding(it)) {
                        GalleryMediasScreen(
                            galleryItemUi = medias,
                            swipeProgress = swipeProgress,
                            onDismiss = ::onBack,
                            onPageChange = {
                                // Keep last item selected position
                                presenter.position = it
                            }
                        )
                        BaseTopAppBar(
                            backgroundColor = Color.Transparent,
                            onBackClick = ::onBack
                        )
                    }
                }
            )
        }
    }

    private fun onBack() {
        finishWithResult()
    }

    /**
     * Property initializers run during construction, before the framework calls onCreate, so this
     * callback already exists when onCreate registers it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    val mediaOrigin: GalleryOrigin?
        get() = intent.extras?.getSerializable("arg_media_origin") as? GalleryOrigin

    /**
     * The result carries the page index under arg_index and echoes the origin the gallery was
     * launched with. If the user never changed page, the index is the presenter's starting
     * position.
     */
    fun finishWithResult() {
        val intent = Intent()
            .putExtra("arg_index", presenter.position)
            .putExtra("arg_media_origin", mediaOrigin)
        setResult(RESULT_OK, intent)
        finish()
        // Called after finish so the closing transition uses the shared gallery animations instead
        // of the default ones.
        overridePendingTransition(TransitionAnimations.enterAnim, TransitionAnimations.exitAnim)
    }

    companion object
}
