/*
 * Natural ordering comparator whose reversed() returns the shared reverse singleton, not a
 * wrapper.
 */
package math.util

import java.util.Comparator

object NaturalOrderComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrderComparator
}
