/*
 * Reverse natural ordering comparator; reversed() hands back NaturalOrderComparator, so double
 * reversal restores it.
 */
package math.util

import java.util.Comparator

object ReverseNaturalOrderComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
