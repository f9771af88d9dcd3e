/*
 * Shows a bottom sheet with two actions, camera and gallery, and hands the picked image Uris back
 * to the parent fragment. The camera action checks the CAMERA permission and requests it through
 * permissionLauncher if it is missing. launchCamera then creates a FileProvider Uri for a cache
 * file, stores it in pendingUri and starts TakePicture. The gallery action opens the photo picker
 * for images only. Both paths end in a callback that posts the Uris under
 * "PICK_PICTURE_RES"/"RES_URIS" when something was picked, then dismisses the sheet.
 */
package com.seltaro.galbeza.tech.medialoader.compose.image_picker

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import cloud.talrarix.designsystem.compose.theme.MediaCameraIcon
import cloud.talrarix.designsystem.compose.theme.MediaImageAltIcon
import com.garleno.designsystem.cma.compose.ActionItem
import com.garleno.designsystem.cma.compose.CmaContentBottomSheet
import media.MediaStrings
import java.io.File

class PickPictureModalBottomSheet :
    Hilt_PickPictureModalBottomSheet<PickPictureModalBottomSheetState, PickPictureModalBottomSheetPresenter>(),
    PickPictureModalBottomSheetView {

    companion object {
        fun newInstance(): PickPictureModalBottomSheet {
            return PickPictureModalBottomSheet()
        }
    }

    /**
     * Written just before the camera starts and read when it returns. As a plain field it is not
     * kept if the fragment is recreated; onCameraResult then falls back to a Uri for the same
     * fixed cache file.
     */
    private var pendingUri: Uri? = null

    /**
     * Launchers are created as property initializers so they are registered before the fragment is
     * created, as the Activity Result API requires. The picker accepts up to 6 items.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(6)) { uris ->
            this.onGalleryResult(uris)
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccessful ->
            this.onCameraResult(isSuccessful)
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            this.onPermissionResult(isGranted)
        }

    // region HANDLE VIEW RESULTS

    private fun onCameraPermissionGranted() {
        // Permission granted, open camera
        launchCamera()
    }

    /**
     * The picker returns an empty list when the user cancels, so nothing is posted then. The list
     * becomes an array because bundleOf stores Uris as a Parcelable array.
     */
    private fun onGalleryResult(result: List<Uri>) {
        if(result.isNotEmpty()) {
            parentFragmentManager.setFragmentResult("PICK_PICTURE_RES", bundleOf("RES_URIS" to result.toTypedArray()))
        }
        dismiss()
    }

    /**
     * A denied permission closes the sheet without posting a result.
     */
    private fun onPermissionResult(isGranted: Boolean){
        if (isGranted) {
            launchCamera()
        }else{
            dismiss()
        }
    }

    private fun onCameraResult(isSuccessful: Boolean) {
        if (isSuccessful) {
            // The single photo goes into a one-item array so the receiver reads the same key and
            // shape as for gallery picks.
            parentFragmentManager.setFragmentResult("PICK_PICTURE_RES", bundleOf("RES_URIS" to listOf(pendingUri ?: createTempImageUri()).toTypedArray()))
        }
        dismiss()
    }

    // endregion

    // region BASE OVERRIDES

    @Composable
    override fun Content(state: PickPictureModalBottomSheetState) {
        CmaContentBottomSheet<Unit>(
            actionItems = listOf(
                ActionItem(
                    painter = MediaCameraIcon.getPainter(),
                    label = stringResource(MediaStrings.CAMERA),
                    onClick = {
                        val result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                        if(result == PackageManager.PERMISSION_GRANTED){
                            // Permission granted, open camera
                            onCameraPermissionGranted()
                        }else{
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                ),
                ActionItem(
                    painter = MediaImageAltIcon.getPainter(),
                    label = stringResource(MediaStrings.GALLERY),
                    onClick = {
                        galleryLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                )
            ),
            typedItems = emptyList()
        )
    }

    // endregion

    // region CAMERA

    /**
     * Create a Uri to write the photo to.
     */
    private fun createTempImageUri(): Uri {
        // Create a temp file in the cache directory
        val file = File(requireContext().applicationContext.cacheDir, "temp_image.jpg")

        // Get a Uri for that file using FileProvider
        return FileProvider.getUriForFile(
            requireContext().applicationContext,
            "${requireContext().applicationContext.packageName}.documents.provider",
            file
        )
    }

    /**
     * Launch the camera
     */
    private fun launchCamera() {
        // The file name is fixed, so every capture overwrites the previous photo in the cache
        // directory.
        val uri = createTempImageUri()
        // Stored before launching because TakePicture reports only success or failure, not the
        // Uri.
        pendingUri = uri
        cameraLauncher.launch(uri)
    }

    // endregion
}
