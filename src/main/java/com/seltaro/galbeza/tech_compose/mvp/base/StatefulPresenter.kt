package com.seltaro.galbeza.tech_compose.mvp.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.seltaro.galbeza.tech.core.di.BasePresenter
import app.base.ui.BaseNavigator

abstract class StatefulPresenter<V : BaseNavigator, S : UiState>(v: V) : BasePresenter<V>(v) {
    var state: S by mutableStateOf(initialState())

    /**
     * Returning a state equal to the current one triggers no recomposition. The current state is
     * both the receiver and the argument, so `{ copy(...) }`, `{ it.copy(...) }` and
     * `{ state -> state.copy(...) }` all work.
     */
    fun reduceState(reduce: S.(S) -> S) {
        state = state.reduce(state)
    }

    /**
     * Called while the base class is being constructed, before subclass properties are
     * initialized.
     */
    abstract fun initialState(): S
}
