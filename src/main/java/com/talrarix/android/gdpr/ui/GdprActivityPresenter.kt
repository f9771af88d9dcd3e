/*
 * Presenter for the consent activity. It finishes the screen once consent completes. Before that,
 * it shows an error message on the first back press and closes only on a second press within 1.5
 * seconds.
 */
package com.talrarix.android.gdpr.ui

import app.base.ui.ActivityNavigator
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import gdpr.di.GdprResultCodes
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class GdprActivityPresenter(
  v: ActivityNavigator,
  private val gdprManager: GdprManager
) : BasePresenter<ActivityNavigator>(v) {

  private var closing = false

  /**
   * Example: a first press at 0 ms shows the message and sets closing; a press at 1000 ms
   * finishes. If the second press instead came at 2000 ms, the timer would already have reset the
   * flag, so it would warn again.
   */
  fun handleClose() {
    if (closing) {
      view?.finish()
    } else {
      view?.showErrorMessage(GdprResultCodes.error)

      closing = true
      Observable.timer(DELAY, TimeUnit.MILLISECONDS)
        .subscribeOnBackgroundObservable()
        .observeOnMainObservable()
        .subscribe { closing = false }
        .addTo(disposables)
    }
  }

  override fun onStart() {
    super.onStart()
    gdprManager.getConsentCompletable()
      .subscribe { view?.finish() }
      .addTo(disposables)
  }

  companion object {
    private const val DELAY = 1500L
  }
}
