/*
 * Checks that RecyclerAdapter.update replaces its items, so that getItemViewType reports the new
 * item's view type at a position and not the first list's.
 */
package app.recycler

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecyclerAdapterTest {

    @Test
    fun anUpdatedListTakesItsOwnViewTypes() {
        val adapter = RecyclerAdapter(mutableListOf(AdapterItem("title", viewType = 1)))
        assertEquals(1, adapter.getItemViewType(0))

        adapter.update(listOf(AdapterItem("card", viewType = 2)))
        assertEquals(2, adapter.getItemViewType(0))
    }
}
