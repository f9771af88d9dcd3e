/*
 * Tests a device model string against fixed lowercase model names and offers the helpers that
 * produce such a string. Each predicate is either an exact equality check or a prefix check, and
 * some combine several of either. The literals are all lowercase and have no "samsung-" prefix, so
 * the predicates are meant to receive output of normalizeModelName. A raw value such as "SM-A520F"
 * fails isSmA520, while its normalized form "sm-a520f" passes.
 */
package com.belritra.datacapture.core

import android.os.Build

import java.util.Locale

fun isAleL21(model: String): Boolean = model == "ale-l21"

fun isHuaweiVnsL(model: String): Boolean = model.startsWith("huawei vns-l")

fun is704kc(model: String): Boolean = model == "704kc"

fun isE6910(model: String): Boolean = model == "e6910"

fun isKyoceraE6810(model: String): Boolean = model == "e6810" || model == "kyocera-e6820"

fun isKcS701(model: String): Boolean = model == "kc-s701"

/**
 * Mixes prefix and exact checks: "lg-h910" matches through the "lg-h91" prefix, but "lgv34"
 * matches only as the whole string.
 */
fun isLgFamily(model: String): Boolean = model.startsWith("lg-f800") ||
    model.startsWith("lg-h91") ||
    model.startsWith("lg-h99") ||
    model.startsWith("lg-ls99") ||
    model.startsWith("lg-us99") ||
    model == "lgv34" ||
    model == "vs995"

fun isTa1054Family(model: String): Boolean = model == "ta-1054" || model == "ta-1050" || model == "ta-1043"

fun isFzN1(model: String): Boolean = model == "fz-n1"

fun isRg650(model: String): Boolean = model == "rg650"

fun isXp6700(model: String): Boolean = model == "xp6700" || model == "ex-handy 209"

fun isXp7700(model: String): Boolean = model == "xp7700" || model == "smart-ex 201"

fun isXp8800(model: String): Boolean = model == "xp8800"

fun isSmG390(model: String): Boolean = model.startsWith("sm-g390")

fun isSmG398fn(model: String): Boolean = model.startsWith("sm-g398fn")

/**
 * As a prefix check this also accepts longer names that begin with "mi 8", such as "mi 8 lite".
 */
fun isMi8(model: String): Boolean = model.startsWith("mi 8")

fun isMiA3(model: String): Boolean = model == "mi a3"

fun isSoFamily(model: String): Boolean = model == "501so" ||
    model == "e6603" ||
    model == "e6653" ||
    model == "so-01h" ||
    model == "sov32" ||
    model == "e5803" ||
    model == "e5823" ||
    model == "so-02h" ||
    model == "e6853" ||
    model == "so-03h" ||
    model == "e6833" ||
    model == "e6883" ||
    model == "e6633" ||
    model == "e6683"

fun isTc20(model: String): Boolean = model == "tc20"

fun isTc52(model: String): Boolean = model == "tc52"

fun isTc55(model: String): Boolean = model == "tc55"

fun isTc56(model: String): Boolean = model == "tc56"

fun isTc72(model: String): Boolean = model == "tc72"

/**
 * Lowercases first so that the replace also catches "SAMSUNG-" or "Samsung-". Locale.ENGLISH keeps
 * the case mapping independent of the device locale. Every occurrence of "samsung-" is removed,
 * not only a leading one, and trimming comes last. Example: " Samsung-SM-G390F " gives "
 * samsung-sm-g390f ", then " sm-g390f ", then "sm-g390f".
 */
fun normalizeModelName(modelName: String): String = modelName
    .lowercase(Locale.ENGLISH)
    .replace("samsung-", "")
    .trim()

fun isS41(model: String): Boolean = model == "s41"

fun isS48c(model: String): Boolean = model == "s48c"

fun isS50c(model: String): Boolean = model == "s50c"

fun isS60(model: String): Boolean = model == "s60"

fun isCoreX3(model: String): Boolean = model == "core-x3"

fun isSmA205(model: String): Boolean = model.startsWith("sm-a205")

fun isSmA520(model: String): Boolean = model.startsWith("sm-a520")

fun isSmA510(model: String): Boolean = model.startsWith("sm-a510")

fun isSmA705fn(model: String): Boolean = model.startsWith("sm-a705fn")

fun isSmG531f(model: String): Boolean = model.startsWith("sm-g531f")

fun isSmJ32Family(model: String): Boolean = model.startsWith("sm-j3109") || model.startsWith("sm-j320") || model.startsWith("samsung-sm-j32")

fun isSmJ337(model: String): Boolean = model.startsWith("sm-j337")

fun isSmJ530(model: String): Boolean = model.startsWith("sm-j530")

fun isSmJ737(model: String): Boolean = model.startsWith("sm-j737")

fun isSmN920(model: String): Boolean = model.startsWith("sm-n920")

fun isSmG973f(model: String): Boolean = model.startsWith("sm-g973f")

fun isGalaxyI9500Family(model: String): Boolean = model == "gt-i9500" ||
    model == "gt-i9502" ||
    model == "gt-i9505" ||
    model == "sc-04e" ||
    model == "sch-i545" ||
    model == "sch-i959" ||
    model == "sch-r970" ||
    model == "sgh-i337" ||
    model == "sgh-m919" ||
    model == "shv-e300k" ||
    model == "shv-e300s" ||
    model == "sph-l720"

fun isSmT395(model: String): Boolean = model.startsWith("sm-t395")

fun isSmT54(model: String): Boolean = model.startsWith("sm-t54")

fun isSmG390f(model: String): Boolean = model.startsWith("sm-g390f")

fun isSmG715(model: String): Boolean = model.startsWith("sm-g715fn") || model.startsWith("sm-g715u1")

fun isPixel2(model: String): Boolean = model == "pixel 2"

fun isCt60(model: String): Boolean = model == "ct60"

fun isAneLx2j(model: String): Boolean = model == "ane-lx2j" || model == "hwv32"

fun isHuaweiGraOrAle(model: String): Boolean = model.startsWith("huawei gra-") || model.startsWith("ale-")

fun isS31(model: String): Boolean = model == "s31"

/**
 * Reads Build.MODEL and normalizes it again on every call, without caching. Callers can pass the
 * result straight to the predicates above.
 */
fun normalizedModel(): String = normalizeModelName(Build.MODEL)
