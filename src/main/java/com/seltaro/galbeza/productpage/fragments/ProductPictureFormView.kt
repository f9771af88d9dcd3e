/*
 * Callbacks the photo-upload presenter uses to update the form's picture list and show errors.
 */
package com.seltaro.galbeza.productpage.fragments

import androidx.annotation.StringRes
import app.base.ui.FragmentBase
import java.io.File

interface ProductPictureFormView : FragmentBase {
    fun onUploadComplete(file: File)
    fun removePicture(file: File)
    fun showError(@StringRes message: Int)
}
