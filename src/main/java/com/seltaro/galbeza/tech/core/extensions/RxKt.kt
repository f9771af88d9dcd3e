/*
 * Scheduler shorthands for RxJava 2 types. Each observeOn helper moves downstream callbacks after
 * it to the Android main thread or to the io pool. Each subscribeOn helper chooses where
 * subscription and upstream work start, and in a chain generally only the first subscribeOn takes
 * effect. The type suffix in each name keeps the helpers for Flowable, Single, Observable,
 * Completable and Maybe distinct.
 */
package com.seltaro.galbeza.tech.core.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// Flowable
fun <T> Flowable<T>.observeOnMainFlowable(): Flowable<T> =
    observeOn(AndroidSchedulers.mainThread())

/**
 * Schedulers.io is a growing cached pool meant for blocking I/O rather than CPU-heavy work.
 */
fun <T> Flowable<T>.subscribeOnBackgroundFlowable(): Flowable<T> =
    subscribeOn(Schedulers.io())

// Single
fun <T> Single<T>.observeOnMainSingle(): Single<T> =
    observeOn(AndroidSchedulers.mainThread())

/**
 * Operators placed after this run on io threads, even when the source emitted elsewhere.
 */
fun <T> Single<T>.observeOnBackgroundSingle(): Single<T> =
    observeOn(Schedulers.io())

/**
 * Subscription side effects and upstream emission start on the main thread, so the source must not
 * block.
 */
fun <T> Single<T>.subscribeOnMainSingle(): Single<T> =
    subscribeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.subscribeOnBackgroundSingle(): Single<T> =
    subscribeOn(Schedulers.io())

/**
 * Both callbacks are empty, so the value and any error are dropped. Supplying an onError keeps
 * errors from reaching the global RxJavaPlugins handler.
 */
fun <T> Single<T>.subscribeQuietly(): Disposable =
    subscribe({}, {})

// Observable
fun <T> Observable<T>.observeOnMainObservable(): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.observeOnBackgroundObservable(): Observable<T> =
    observeOn(Schedulers.io())

fun <T> Observable<T>.subscribeOnMainObservable(): Observable<T> =
    subscribeOn(AndroidSchedulers.mainThread())

/**
 * Upstream work starts on io; pair this with observeOnMainObservable to touch views with the
 * results.
 */
fun <T> Observable<T>.subscribeOnBackgroundObservable(): Observable<T> =
    subscribeOn(Schedulers.io())

// Completable
fun Completable.observeOnMainCompletable(): Completable =
    observeOn(AndroidSchedulers.mainThread())

/**
 * Completion is still delivered on the io thread unless observeOnMainCompletable follows.
 */
fun Completable.subscribeOnBackgroundCompletable(): Completable =
    subscribeOn(Schedulers.io())

// Maybe
fun <T> Maybe<T>.observeOnMainMaybe(): Maybe<T> =
    observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.subscribeOnBackgroundMaybe(): Maybe<T> =
    subscribeOn(Schedulers.io())

/**
 * Moves delivery off the main thread, for example before writing each item to storage.
 */
fun <T> Flowable<T>.observeOnBackgroundFlowable(): Flowable<T> =
    observeOn(Schedulers.io())

fun <T> Flowable<T>.subscribeOnMainFlowable(): Flowable<T> =
    subscribeOn(AndroidSchedulers.mainThread())

fun Completable.observeOnBackgroundCompletable(): Completable =
    observeOn(Schedulers.io())

/**
 * Subscription and the upstream work start on the main thread.
 */
fun Completable.subscribeOnMainCompletable(): Completable =
    subscribeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.observeOnBackgroundMaybe(): Maybe<T> =
    observeOn(Schedulers.io())

/**
 * As with the other types, only the first subscribeOn in a Maybe chain decides where subscription
 * happens.
 */
fun <T> Maybe<T>.subscribeOnMainMaybe(): Maybe<T> =
    subscribeOn(AndroidSchedulers.mainThread())
