/*
 * Passes each page number emitted by a flow to onPageChange unchanged.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery.compose

import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(val onPageChange: (page: Int) -> Unit) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChange(value)
    }

}
