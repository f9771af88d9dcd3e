/*
 * Small helpers for any value: null-safe decimal and euro formatting of a Double, a class-name log
 * tag cut to 22 characters, and a call that runs only on a minimum Android API.
 */
@file:JvmName("AnyExt")

package com.seltaro.galbeza.tech.core.extensions

import android.os.Build
import java.math.BigDecimal

fun Double?.formatDecimal(): String? = (this?.toBigDecimal() ?: BigDecimal.ZERO).formatDecimal()

val Any.TAG: String
    get() = javaClass.simpleName.take(22)

val Any.logTag: String
    get() = TAG

fun Any.logTag(): String = TAG

fun <R> invokeIfApiAtLeast(api: Int, f: () -> R) = if (api <= Build.VERSION.SDK_INT) f.invoke() else null

fun Any?.isNotNull() = this != null

fun Any?.isNull() = this == null

fun Double?.formatEuro(): String? = (this?.toBigDecimal() ?: BigDecimal.ZERO).formatEuro()
