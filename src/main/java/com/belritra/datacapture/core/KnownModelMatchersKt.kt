/*
 * Reports whether a normalized model string matches any of the device predicates. It combines them
 * into a single yes/no answer with one boolean expression. matchesSmG715 exposes one predicate on
 * its own under the same matches naming.
 */
package com.belritra.datacapture.core

/**
 * Returns `true` when [normalizedModel] matches any of the known device models.
 */
fun matchesKnownModel(normalizedModel: String): Boolean {
    // The || chain short-circuits at the first predicate that returns true. Each predicate only
    // compares strings, so the order changes how many checks run but not the result. An empty
    // string returns false, because every check is either equality with a non-empty literal or
    // startsWith of a non-empty prefix.
    return isS31(normalizedModel) ||
        isS41(normalizedModel) ||
        isS48c(normalizedModel) ||
        isS50c(normalizedModel) ||
        isS60(normalizedModel) ||
        isCoreX3(normalizedModel) ||
        isSmA520(normalizedModel) ||
        isSmA205(normalizedModel) ||
        isSmA705fn(normalizedModel) ||
        isSmJ32Family(normalizedModel) ||
        isSmJ530(normalizedModel) ||
        isSmJ737(normalizedModel) ||
        isSmJ337(normalizedModel) ||
        isGalaxyI9500Family(normalizedModel) ||
        isSmG973f(normalizedModel) ||
        isSmT395(normalizedModel) ||
        isSmT54(normalizedModel) ||
        isCt60(normalizedModel) ||
        isHuaweiGraOrAle(normalizedModel) ||
        isHuaweiVnsL(normalizedModel) ||
        isAneLx2j(normalizedModel) ||
        isKcS701(normalizedModel) ||
        isKyoceraE6810(normalizedModel) ||
        isFzN1(normalizedModel) ||
        isLgFamily(normalizedModel) ||
        isTa1054Family(normalizedModel) ||
        isSmN920(normalizedModel) ||
        isXp6700(normalizedModel) ||
        isXp7700(normalizedModel) ||
        isXp8800(normalizedModel) ||
        isSmG390(normalizedModel) ||
        isSmG398fn(normalizedModel) ||
        isMi8(normalizedModel) ||
        isSoFamily(normalizedModel) ||
        isTc20(normalizedModel) ||
        isTc52(normalizedModel) ||
        isTc55(normalizedModel) ||
        isTc56(normalizedModel) ||
        isTc72(normalizedModel) ||
        isPixel2(normalizedModel) ||
        isAleL21(normalizedModel) ||
        is704kc(normalizedModel) ||
        isE6910(normalizedModel) ||
        isRg650(normalizedModel) ||
        isSmA510(normalizedModel) ||
        isSmG531f(normalizedModel) ||
        isSmG390f(normalizedModel) ||
        isSmG715(normalizedModel) ||
        isMiA3(normalizedModel)
}

/**
 * True for names beginning with "sm-g715fn" or "sm-g715u1", such as "sm-g715fn/ds".
 */
fun matchesSmG715(normalizedModel: String): Boolean = isSmG715(normalizedModel)
