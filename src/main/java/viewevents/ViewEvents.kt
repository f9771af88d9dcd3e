package viewevents

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

/**
 * Stream of this view's clicks (RxBinding); one item per click.
 */
fun View.clicksOf(): Observable<Any> = RxView.clicks(this)
