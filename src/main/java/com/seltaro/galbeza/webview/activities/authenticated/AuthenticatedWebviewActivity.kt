/*
 * Base activity for authenticated web view screens, where the presenter does the URL, header,
 * permission and chosen-file work. Pages go through presenter normalization and are loaded with
 * the presenter's request headers. openFilePicker builds a chooser that offers a gallery pick and,
 * when possible, a camera capture into a temporary file. filePickerLauncher gets the result and
 * sends the chosen Uri back to the presenter. Back presses step through the web view's history
 * before closing the screen. In debug builds, a floating cookies dialog lists the tracking cookies
 * and can copy them to the clipboard.
 */
package com.seltaro.galbeza.webview.activities.authenticated

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import app.resources2.StringIds
import app.view.ViewProvider
import com.seltaro.galbeza.tech.core.di.BaseActivity
import com.seltaro.galbeza.tech.core.extensions.clipboardManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.contentRootView
import com.seltaro.galbeza.tech.core.model.WebviewContext
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.core.utils.TrackingHelper
import com.seltaro.galbeza.tech.navigation.model.Action
import com.seltaro.galbeza.webview.webclient.WebBridge
import cookies.CookiesDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Subclasses provide the presenter type T and the view provider B. webView is nullable, so each
 * use of it is skipped when it is absent.
 */
abstract class AuthenticatedWebviewActivity<T : AuthenticatedWebviewActivityPresenter<*>, B : ViewProvider> :
    BaseActivity<T, B>(), AuthenticatedWebviewView {

    /**
     * Set only in debug builds by initCookiesDialog. Its own click callback reads it to hide the
     * dialog and show it again.
     */
    private var cookiesDialog: CookiesDialog? = null
    /**
     * Lazy, so the bridge is built on first use in onCreate rather than during construction.
     */
    private val webBridge by lazy { WebBridge(this) }

    /**
     * The camera's target file of the last file picker, as a "file:" url; null when none was
     * created.
     */
    private var photoUrl: String? = null

    /**
     * Registered in a field initializer so it happens during construction, before the activity
     * reaches STARTED, when registering would throw. Gallery picks return a Uri in the result
     * data. Camera captures write to the output file, so photoUrl is used when the data is null.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                try {
                    // The gallery Uri comes first and photoUrl is the fallback. A gallery pick
                    // returns a content Uri, so the camera path is ignored. A camera capture
                    // returns no data, so the "file:" path of the temp image is parsed instead.
                    val result = activityResult.data?.data
                        ?: photoUrl?.toUri()

                    // This can still be null when there is neither result data nor a camera file.
                    presenter.onFileChosen(result)

                }catch (e: IOException){
                    Log.e(logTag(), "Failed to obtain image", e)
                }
            } else if (activityResult.resultCode == RESULT_CANCELED) {
                // A cancel reports null to the presenter. Result codes other than OK and CANCELED
                // report nothing.
                presenter.onFileChosen(null)
            }
        }

    /**
     * Read again from the intent extras on every access. It is null when the extra is missing or
     * is not a WebviewContext.
     */
    override val webviewContext: WebviewContext?
        get() = intent.getParcelableExtra<Parcelable>("args-webview-context") as? WebviewContext

    override fun onBackPressed() {
        // The web history is popped first. Only when it is empty does the activity handle the back
        // press.
        if (canWebViewGoBack()) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        // The bridge is attached only if a web view exists when the activity is created.
        webView?.let { webBridge.attach(it) }
        if (BuildEnvironment.isDebug()) {
            initCookiesDialog()
        }
    }

    override fun onRemoveCookiesAction(action: Action.RemoveCookies) {
        presenter.removeCookies(action)
    }

    override fun showPage(page: String) {
        // The presenter may return null, and then no page is loaded.
        presenter.normalizeAndAppendVisitorId(page)?.let { webView?.loadUrl(it, presenter.requestHeaders) }
    }

    override fun openFilePicker() {
        // Cleared so that a failed file creation cannot leave the previous picker's path to be
        // returned later.
        photoUrl = null
        var cameraIntent: Intent? = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera is offered only when some app can handle the capture intent.
        if (packageManager != null && cameraIntent!!.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                cameraIntent.putExtra("PhotoPath", photoUrl)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(logTag(), "Image file creation failed", ex)
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                photoUrl = "file:" + photoFile.absolutePath
                // The camera app gets the file by a content Uri of the app's provider (a file Uri may not leave the
                // app); launching the chooser adds the camera intent's write grant for it.
                cameraIntent.putExtra("output", FileProvider.getUriForFile(this, "$packageName.documents.provider", photoFile))
            } else {
                // When there is no target file, the camera intent is set to null instead of being
                // launched without an output location.
                cameraIntent = null
            }
        }

        // The gallery image pick is the chooser's main target. The camera intent is passed as an
        // extra initial choice.
        val contentSelectionIntent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val intentArray: Array<Intent?> = arrayOf(cameraIntent)

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        filePickerLauncher.launch(chooserIntent)
    }

    override fun requestFilePermissions(requestCode: Int) {
        // The caller's request code identifies the answer, which arrives in the activity's
        // permission result callback.
        ActivityCompat.requestPermissions(this, presenter.requiredPermissions, requestCode)
    }

    override fun hasPermissions(): Boolean {
        // all returns true for an empty permission list, so the check passes when nothing is
        // required.
        return presenter.requiredPermissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    @SuppressLint("DefaultLocale")
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The prefix is "img_", then the yyyyMMdd_HHmmss stamp, then "_". createTempFile adds a
        // unique number and ".jpg" to it.
        val imageFileName = "img_" + timeStamp + "_"
        // externalCacheDir can be null. With a null directory, createTempFile uses the system temp
        // directory.
        val storageDir =  applicationContext?.externalCacheDir
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Open so subclasses can change back handling. It is false when there is no web view.
     */
    open fun canWebViewGoBack(): Boolean = webView?.canGoBack() == true

    fun initCookiesDialog() {
        // Shows the key in bold with its value on the next line.
        fun formatCookieEntry(key: String, value: String): Spanned {
            @Suppress("DEPRECATION")
            return Html.fromHtml("<b>$key</b><br/>$value", Html.FROM_HTML_MODE_COMPACT)
        }

        cookiesDialog = CookiesDialog {
            // The floating dialog is hidden while the cookie list is open. The dismiss listener
            // shows it again.
            cookiesDialog?.dismiss()

            // TrackingHelper.cookies() is called twice, once for the list rows and once for the
            // copy text.
            val cookies = TrackingHelper.cookies().map { entry ->
                formatCookieEntry(entry.key, entry.value)
            }.toList()

            // Prepare a plain string version of cookies for copying
            val cookiesPlainText =
                TrackingHelper.cookies().map { "${it.key}: ${it.value}" }
                    .joinToString("\n")

            // The alert is skipped if the activity is already finishing, since a dialog cannot
            // attach to a window that is going away.
            if (!isFinishing) {
                AlertDialog.Builder(this)
                    .setItems(cookies.toTypedArray(), null)
                    .setNegativeButton(StringIds.string_one) { _, _ -> }
                    .setPositiveButton(StringIds.string_two) { _, _ ->
                        val clipboard = clipboardManager()
                        // The plain-text form is "key: value" per line.
                        val clip = ClipData.newPlainText("Cookies", cookiesPlainText)
                        clipboard.setPrimaryClip(clip)
                    }
                    .setOnDismissListener {
                        // This runs on every dismissal, whether by button or by back, so the
                        // floating dialog always comes back.
                        cookiesDialog?.show(contentRootView)
                    }
                    .show()
            }
        }.also { it.show(contentRootView) }

    }

}
