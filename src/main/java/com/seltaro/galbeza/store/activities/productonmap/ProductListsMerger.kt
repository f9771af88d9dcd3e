/*
 * Joins two product lists into one, with the items of the first before those of the second, and
 * keeps duplicates.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal object ProductListsMerger : (List<ProductList>, List<ProductList>) -> List<ProductList> {
    override fun invoke(t1: List<ProductList>, t2: List<ProductList>) = t1 + t2
}
