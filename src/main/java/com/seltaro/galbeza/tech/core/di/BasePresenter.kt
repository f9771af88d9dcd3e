package com.seltaro.galbeza.tech.core.di

import android.Manifest
import android.content.Intent
import android.util.Log
import app.base.ui.BaseNavigator
import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.instorexp.GpsEvent
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import java.lang.ref.WeakReference

/**
 * Base class for all presenters that are allowed to use Dependency Injection
 * @property viewRef [WeakReference] to avoid hard references between the View interface and the
 * Presenter, in order to not prevent the Garbage Collector to collect it (called by : viewRef.get()).
 */

open class BasePresenter<out T : BaseNavigator>(v: T?) {

    open fun onAttach() {}

    open fun onCreate() {}

    open fun onViewCreated() {
        // onDestroyView disposes the container, so a new one is needed before the view is created
        // again.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        // Throws CancellationException if the job was cancelled.
        scope.ensureActive()
    }

    open fun onStart() {}

    open fun onResume() {
        // The screen is tracked on every resume, but only for presenters that set analyticsPage.
        this.analyticsPage?.let { this.trackScreen2(it) }
    }

    open fun onPause() {}

    open fun onStop() {
        disposables.clear()
        // Cancels the coroutines running in this scope and keeps the SupervisorJob active, so the
        // screen can start again (back navigation recreates its view) and launch new ones.
        scope.coroutineContext.cancelChildren()
    }

    open fun onDestroyView() {
        /**
         * Dispose disposable
         */
        disposables.dispose()
    }

    open fun onDestroy() {
        /**
         * Dispose disposable
         */
        disposables.dispose()
    }
    open val analyticsPage: AnalyticsPage? = null

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
    open fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
            ) {

    }

    open fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        // Counts only requests that include both location permissions; granting either one counts
        // as allowed.
        if (permissions.keys.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
            permissions.keys.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (permissions.values.any { it }) {
                trackEvent(GpsEvent.GPS_ALLOW_CLICK)
            } else {
                trackEvent(GpsEvent.GPS_NOT_ALLOW_CLICK)
            }
        }
    }

    /**
     * Reads the weak reference on every access, so it holds no strong reference to the view.
     */
    protected val view get() = viewRef.get()

    /** The same view, under the name getView(). */
    @JvmName("getViewOrNull")
    protected fun getView(): T? = view


    private val viewRef = WeakReference<T>(v)
    protected var disposables = CompositeDisposable()
    private val job = SupervisorJob()
    /**
     * With SupervisorJob, one failing child coroutine does not cancel its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /** The same container, under the name getDisposables(). */
    @JvmName("getDisposablesOf")
    fun getDisposables(): CompositeDisposable {
        return disposables
    }

    fun getScope(): CoroutineScope {
        return scope
    }

    /**
     * Subscribes to [observable] and keeps the subscription in the disposables
     */
    fun <O> SubscribeOnIo(
            observable: Observable<O>,
            onNext: Consumer<in O>,
            error: Consumer<Throwable>) {

        // The subscription is added to disposables, so onStop clears it.
        observable.subscribeOnBackgroundObservable().observeOnMainObservable()
                .subscribe(
                        onNext,
                        error
                )
                .addTo(disposables)
    }

    fun <O> subscribeOnIo(
            single: Single<O>,
            onNext: Consumer<in O>,
            error: Consumer<Throwable> = Functions.emptyConsumer()
    ) {
        // By default errors are ignored.
        SubscribeOnIo(single.toObservable(), onNext, error)
    }

    /**
     * Subscribes to [observable] and keeps the subscription in the disposables
     * @param error by default ignores the error
     */
    fun <O> subscribeOnUi(
            observable: Observable<O>,
            onNext: Consumer<in O>,
            error: Consumer<in Throwable> = Functions.emptyConsumer()
    ) {
        observable.subscribeOnBackgroundObservable().observeOnMainObservable()
                .subscribe(
                        onNext,
                        error
                )
                .addTo(disposables)
    }

    /**
     * Subscribes to this [Observable] with function callbacks, the default [onError] logs the error
     * with the log tag of this [Observable]
     */
    fun <O> Observable<O>.subscribeOnUI(
            onNext: (O) -> Unit,
            onError: (Throwable) -> Unit = { Log.w(logTag(), "An error occurred", it) }
    ) {
        // By default errors are logged as warnings under this Observable's log tag.
        subscribeOnUi(this, { onNext(it) }, { e -> onError(e) })
    }

    /**
     * For analytics track screen
     */
    fun trackScreen2(page: AnalyticsPage) =
            CustomerMobileSDK.analytics.trackScreen(page)

    /** trackScreen2, under the name trackScreen. */
    fun trackScreen(page: AnalyticsPage) = trackScreen2(page)

    /**
     * For tracking events
     */
    fun trackEvent(event: AnalyticsEvent) =
            CustomerMobileSDK.analytics.sendEvent(event)
}
