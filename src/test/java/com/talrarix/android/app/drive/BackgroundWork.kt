package com.talrarix.android.app.drive

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's work on RxJava's background schedulers (io, computation, single, new thread), which the driver's idling
 * waits for, as Espresso's idling resources do: the app's network calls, and the reading of their answers, run there
 * in real time, while a test moves the main looper's clock. Without the wait, a step could play seconds of looper
 * time before an answer had arrived (a busy machine, a slow answer) and find the screen still empty.
 * A task given with a delay (a timer) is not waited for; what it gives the schedulers when it runs is.
 */
internal object BackgroundWork {

    /** A task running longer than this (in real time) is not waited for any more. */
    private const val LONGEST_MILLIS = 10_000L

    private val pending: MutableSet<Task> = ConcurrentHashMap.newKeySet()
    private val lock = Object()

    /** RxJava's background schedulers, each wrapped once in one that tracks its tasks. */
    private val tracking = object : Function<Scheduler, Scheduler> {
        private val wrapped = ConcurrentHashMap<Scheduler, Scheduler>()
        override fun apply(scheduler: Scheduler): Scheduler = wrapped.getOrPut(scheduler) { Tracked(scheduler) }
    }

    /** Tracks the tasks given to RxJava's background schedulers from now on, unless a test set its own handlers
     *  (a unit test that runs them on the calling thread). RxJavaPlugins is one per Robolectric sandbox and a
     *  unit test may reset it: called before every idle. */
    fun track() {
        if (RxJavaPlugins.getIoSchedulerHandler() != null) return
        RxJavaPlugins.setIoSchedulerHandler(tracking)
        RxJavaPlugins.setComputationSchedulerHandler(tracking)
        RxJavaPlugins.setSingleSchedulerHandler(tracking)
        RxJavaPlugins.setNewThreadSchedulerHandler(tracking)
    }

    /** Waits (in real time) until no tracked task is queued or running, running meanwhile what they hand to the
     *  main looper at its present time ([runMain]), for a task that waits for the main thread. */
    fun awaitIdle(runMain: () -> Unit) {
        while (true) {
            val now = System.nanoTime()
            if (pending.none { now - it.since < TimeUnit.MILLISECONDS.toNanos(LONGEST_MILLIS) }) return
            runMain()
            synchronized(lock) { if (pending.isNotEmpty()) lock.wait(5) }
        }
    }

    /** One task given without delay: pending from then until it has run or is disposed. */
    private class Task(private val run: Runnable, private val worker: TrackedWorker) : Runnable {
        val since = System.nanoTime()
        private val done = AtomicBoolean()

        override fun run() = try { run.run() } finally { finish() }

        fun finish() {
            if (!done.compareAndSet(false, true)) return
            worker.tasks.remove(this)
            pending.remove(this)
            synchronized(lock) { lock.notifyAll() }
        }
    }

    private class Tracked(private val scheduler: Scheduler) : Scheduler() {
        override fun createWorker(): Worker = TrackedWorker(scheduler.createWorker())
        override fun now(unit: TimeUnit) = scheduler.now(unit)
        override fun start() = scheduler.start()
        override fun shutdown() = scheduler.shutdown()
    }

    private class TrackedWorker(private val worker: Scheduler.Worker) : Scheduler.Worker() {
        val tasks: MutableSet<Task> = ConcurrentHashMap.newKeySet()

        override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
            if (delay > 0 || worker.isDisposed) return worker.schedule(run, delay, unit)
            val task = Task(run, this)
            tasks += task
            pending += task
            val scheduled = worker.schedule(task, delay, unit)
            if (worker.isDisposed) task.finish()
            return object : Disposable {
                override fun dispose() {
                    scheduled.dispose()
                    task.finish()
                }
                override fun isDisposed() = scheduled.isDisposed
            }
        }

        override fun dispose() {
            worker.dispose()
            tasks.forEach { it.finish() } // a concurrent set: iterated while tasks leave it
        }

        override fun isDisposed() = worker.isDisposed
        override fun now(unit: TimeUnit) = worker.now(unit)
    }
}
