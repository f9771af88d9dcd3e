/*
 * A dialog fragment base that shows its content in a Material bottom sheet; the BottomSheetTheme
 * returned by getTheme is passed to the dialog built in onCreateDialog.
 */
package com.seltaro.galbeza.tech.core.di

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltaro.galbeza.tech.R
import app.view.ViewProvider

abstract class BaseBottomSheetDialogFragment<T : BasePresenter<*>, B : ViewProvider> : BaseDialogFragment<T, B>() {
    override fun getTheme(): Int = R.style.BottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog = BottomSheetDialog(requireContext(), theme)

    /**
     * Built from the concrete subclass name, so a subclass Foo gets MAIN_ARG_Foo.
     */
    internal val argKey: String = "MAIN_ARG_" + javaClass.kotlin.simpleName
}
