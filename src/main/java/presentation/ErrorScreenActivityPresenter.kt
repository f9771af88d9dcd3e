package presentation

import com.seltaro.galbeza.tech.core.di.BasePresenter
import res.R

/**
 * Presenter of the web page error screen's activity: gives its toolbar title; the error itself is
 * shown by ErrorScreenFragment.
 */
class ErrorScreenActivityPresenter(view: ErrorScreenActivityView) : BasePresenter<ErrorScreenActivityView>(view) {

    val titleRes: Int = R.string.error_screen_title
}
