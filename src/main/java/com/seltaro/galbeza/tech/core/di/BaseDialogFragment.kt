package com.seltaro.galbeza.tech.core.di

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.view.ViewProvider

/**
 * A dialog screen with a presenter, the dialog counterpart of BaseFragment: the view comes from
 * createBinding and the presenter follows the dialog's lifecycle.
 */
abstract class BaseDialogFragment<T : BasePresenter<*>, B : ViewProvider> : AppCompatDialogFragment() {

    /** the [T] presenter reference */
    lateinit var presenter: T

    var binding: B? = null
        private set

    abstract fun createBinding(container: ViewGroup?, attachParent: Boolean): B

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(container, false)
        return binding?.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}

/** The name FragmentBase.showDialogFragment gives the dialog screens. */
typealias BaseDialog<T, B> = BaseDialogFragment<T, B>
