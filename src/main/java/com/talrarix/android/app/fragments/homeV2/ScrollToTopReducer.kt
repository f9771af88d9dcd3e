package com.talrarix.android.app.fragments.homeV2

// Reducer that scrolls the home page back to the top
internal object ScrollToTopReducer : (HomePageStateV2) -> HomePageStateV2 {
    override fun invoke(state: HomePageStateV2): HomePageStateV2 {
        // Index 0 is the first item. The presenter resets it to null once scrolling finishes.
        return state.copy(scrollToIndex = 0)
    }
}
