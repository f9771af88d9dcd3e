package com.garleno.logs

/**
 * Interface commune à tous les providers de logs
 */
interface LogsProvider {

    /**
     * Implementations must accept a null throwable; attributes is never null but may be empty.
     */
    fun info(message: String, throwable: Throwable?, attributes: Map<String, Any>)
    fun warning(message: String, throwable: Throwable?, attributes: Map<String, Any>)
    fun error(message: String, throwable: Throwable?, attributes: Map<String, Any>)
}
