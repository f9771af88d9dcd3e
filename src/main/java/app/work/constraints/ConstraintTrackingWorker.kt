/*
 * Declares a prefixed log tag and two SettableFuture extensions that complete a worker's result
 * future, one with failure and one with retry. Each returns set's Boolean, which is false if the
 * future was already completed.
 */
package app.work.constraints

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

public val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Completes this future with [ListenableWorker.Result.failure].
 */
public fun SettableFuture<ListenableWorker.Result>.containsEnqueued(): Boolean = set(ListenableWorker.Result.failure())

/**
 * Completes this future with [ListenableWorker.Result.retry].
 */
public fun SettableFuture<ListenableWorker.Result>.containsRunning(): Boolean = set(ListenableWorker.Result.retry())
