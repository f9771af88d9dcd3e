/*
 * A LinearLayoutManager that catches an IndexOutOfBoundsException during child layout, logs it and
 * returns, so that layout pass ends without a crash.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception is only logged, not rethrown, so this pass may leave children
            // unplaced.
            Log.e("TAG", "meet a IOOBE in RecyclerView")
        }
    }
}
