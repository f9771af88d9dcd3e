/*
 * Converts failures of Retrofit RxJava2 calls into RetrofitException variants by wrapping the
 * adapters that RxJava2CallAdapterFactory creates. Retrofit calls get, which asks the standard
 * factory for an adapter and, if it gets one, wraps it. On adapt, the wrapper lets the standard
 * adapter build the stream and then attaches an error handler for Single, Observable, Completable
 * and Maybe. A timeout is classified using the NetworkMonitor's connection state at the moment the
 * error arrives.
 */
package com.seltaro.galbeza.tech.httpclient.adapter

import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import network.NetworkMonitor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException

class RxJava2ErrorHandlingCallAdapterFactory(
    private val networkStateManager: NetworkMonitor
) : CallAdapter.Factory() {

    /**
     * The standard factory decides which return types are supported and builds the underlying
     * adapters.
     */
    private val rxCallAdapterFactory = RxJava2CallAdapterFactory.create()

    companion object {
        fun create(networkStateManager: NetworkMonitor): CallAdapter.Factory {
            return RxJava2ErrorHandlingCallAdapterFactory(networkStateManager)
        }
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the standard factory is passed on, so Retrofit moves on to its other
        // registered factories for that return type.
        return rxCallAdapterFactory.get(returnType, annotations, retrofit)?.let {
            RxCallAdapterWrapper(retrofit, it)
        }
    }

    private inner class RxCallAdapterWrapper<R>(
        private val retrofit: Retrofit,
        private val wrappedCallAdapter: CallAdapter<R, *>
    ) : CallAdapter<R, Any> {

        /**
         * The body type is unchanged, so converters see the same type as they would without the
         * wrapper.
         */
        override fun responseType(): Type {
            return wrappedCallAdapter.responseType()
        }

        override fun adapt(call: Call<R>): Any {
            val result: Any = wrappedCallAdapter.adapt(call)
            // Only these four types get error mapping; any other result, such as a Flowable, is
            // returned exactly as the wrapped adapter built it.
            return when (result) {
                is Single<*> -> {
                    // The error is replaced rather than swallowed: subscribers still receive
                    // onError, but with the mapped exception.
                    result.onErrorResumeNext { throwable: Throwable ->
                        Single.error(toRetrofitException(throwable))
                    }
                }
                is Observable<*> -> {
                    result.onErrorResumeNext { throwable: Throwable ->
                        Observable.error(toRetrofitException(throwable))
                    }
                }
                is Completable -> {
                    result.onErrorResumeNext { throwable: Throwable ->
                        Completable.error(toRetrofitException(throwable))
                    }
                }
                is Maybe<*> -> {
                    result.onErrorResumeNext { throwable: Throwable ->
                        Maybe.error(toRetrofitException(throwable))
                    }
                }

                else -> result
            }
        }

        // Maps HTTP, timeout and I/O failures to RetrofitException.
        private fun toRetrofitException(throwable: Throwable): RuntimeException {
            // SocketTimeoutException is a subclass of IOException, so its branch must come before
            // the IOException branch, or every timeout would be reported as a network error.
            return when (throwable) {
                is HttpException -> {
                    // The error body is read as text and passed along; it is null when the
                    // response has no error body.
                    RetrofitException.httpError(
                        throwable,
                        retrofit,
                        throwable.response()?.errorBody()?.string()
                    )
                }

                is SocketTimeoutException -> {
                    // Example: a timeout while the device reports a connection becomes a timeout
                    // error, and the same timeout while disconnected becomes a network error.
                    if (networkStateManager.isConnected) {
                        RetrofitException.timeoutError(throwable)
                    } else {
                        RetrofitException.networkError(throwable)
                    }

                }

                is IOException -> {
                    RetrofitException.networkError(throwable)
                }

                else -> {
                    // Any throwable that is neither an HTTP failure nor an I/O failure ends up
                    // here.
                    RetrofitException.unexpectedError(throwable)
                }
            }
        }
    }
}
