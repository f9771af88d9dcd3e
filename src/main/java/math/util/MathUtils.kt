/*
 * Fold helpers returning the largest or smallest argument by repeated Math.max/min, so any NaN
 * float yields NaN; minOfComparable returns a on ties.
 */
package math.util

fun maxOfFloats(a: Float, vararg other: Float): Float {
    var max = a
    for (b in other) max = Math.max(max, b)
    return max
}

fun maxOfInts(a: Int, vararg other: Int): Int {
    var max = a
    for (b in other) max = Math.max(max, b)
    return max
}

fun minOfFloats(a: Float, vararg other: Float): Float {
    var min = a
    for (b in other) min = Math.min(min, b)
    return min
}

fun <T : Comparable<T>> minOfComparable(a: T, b: T): T {
    return if (a.compareTo(b) > 0) b else a
}
