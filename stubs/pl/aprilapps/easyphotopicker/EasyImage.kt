// Stand-in for the image picker library (the registry doesn't serve it): the chooser opens the
// device's image pickers, and each picked image is copied to a file in the app's cache before it
// is handed to the callback.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File

object EasyImage {

    enum class ImageSource { GALLERY, DOCUMENTS, CAMERA_IMAGE }

    interface Callbacks {
        fun onImagePickerError(e: Exception, source: ImageSource, type: Int)

        fun onImagesPicked(imageFiles: List<File>, source: ImageSource, type: Int)

        fun onCanceled(source: ImageSource, type: Int)
    }

    private const val REQUEST_PICK_PICTURE = 0x3461
    private var lastType = 0

    /**
     * Unlike the library, whose chooser also offers the camera and allows several images only when
     * configured to, this chooser lists only apps that pick existing images and always asks for
     * multiple selection.
     */
    @JvmStatic
    fun openChooserWithGallery(fragment: Fragment, chooserTitle: String, type: Int) {
        lastType = type
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQUEST_PICK_PICTURE)
    }

    @JvmStatic
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity?, callbacks: Callbacks) {
        if (requestCode != REQUEST_PICK_PICTURE) return
        if (resultCode != Activity.RESULT_OK || data == null || activity == null) {
            callbacks.onCanceled(ImageSource.GALLERY, lastType)
            return
        }
        try {
            val uris = mutableListOf<Uri>()
            val clip = data.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            } else {
                data.data?.let { uris.add(it) }
            }
            // Every result is reported as GALLERY, since this stub has no camera capture.
            callbacks.onImagesPicked(uris.map { copyToCache(activity, it) }, ImageSource.GALLERY, lastType)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, lastType)
        }
    }

    private fun copyToCache(context: Context, uri: Uri): File {
        val folder = File(context.cacheDir, "EasyImage").apply { mkdirs() }
        val file = File.createTempFile("picked", ".jpg", folder)
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "Cannot read $uri" }
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }
}

/**
 * Callbacks where an error or a cancelled pick does nothing; only onImagesPicked must be written.
 */
abstract class DefaultCallback : EasyImage.Callbacks {
    override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {}

    override fun onCanceled(source: EasyImage.ImageSource, type: Int) {}
}
