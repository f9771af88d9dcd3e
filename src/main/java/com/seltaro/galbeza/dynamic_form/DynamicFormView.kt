/*
 * Contract through which the presenter drives the form screen, covering how it ends, biometric
 * authentication and value picking. Most outcomes come back through the passed callbacks rather
 * than return values; the biometric-enabled check is the exception.
 */
package com.seltaro.galbeza.dynamic_form

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.dynamic_form.utils.LaunchMode
import javax.crypto.Cipher

interface DynamicFormView : ActivityNavigator {
    fun close()
    fun resetForm()
    fun finishWithSuccess(data: String? = null)
    fun showBiometricPrompt(cipher: Cipher, callback: DynamicFormPresenter.BiometricCallback)
    fun isBiometricEnabled(): Boolean
    fun checkBiometrics(onResult: (Boolean) -> Unit)
    fun requestValuePicker(key: String, onValueSelected: (String) -> Unit)

    val launchMode: LaunchMode
    val activityLauncher: ActivityResultLauncher<Intent>
}
