package com.belritra.datacapture.core

import java.util.concurrent.atomic.AtomicInteger

/**
 * The [IdGenerator] generating sequential identifiers using an atomic counter.
 */
internal class SequentialIdGenerator(
    private val generator: AtomicInteger = RequestCounter.counter,
) : IdGenerator {

    /**
     * Returns the value before incrementing and wraps to Int.MIN_VALUE after Int.MAX_VALUE.
     */
    override fun nextId(): Int = generator.getAndIncrement()
}
