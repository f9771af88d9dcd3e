/*
 * Custom ConstraintLayout that inflates a recycler screen layout into itself when it is built and
 * lets a caller attach a DisambiguationAdapter to its RecyclerView.
 */
package com.seltaro.galbeza.scanner.search.desambiguation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.RecyclerScreenBinding

class DisambiguationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding : RecyclerScreenBinding

    init {
        // Inflating with this as parent and attach set to true adds the layout as a child, so
        // binding is ready before setAdapter can be called.
        binding = RecyclerScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAdapter(adapter: DisambiguationAdapter) {
        binding.recyclerView.adapter = adapter
    }
}
