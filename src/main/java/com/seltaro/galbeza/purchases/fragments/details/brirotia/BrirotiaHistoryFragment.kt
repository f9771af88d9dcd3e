/*
 * Shows the cart history list. On each resume it asks the presenter to load the history, and the
 * presenter answers through showLoading, showCarts and showError. onViewCreated sets up a vertical
 * list with a divider and turns off the pull-to-refresh gesture, so the refresh spinner only shows
 * loading progress.
 */
package com.seltaro.galbeza.purchases.fragments.details.brirotia

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.tech.core.extensions.showToastFromFragment
import androidx.core.content.ContextCompat
import app.ui.binding6.RecyclerListBinding
import res.DrawableResources
import res.SwipeRefreshColors
import res.StringResources

class BrirotiaHistoryFragment :
    Hilt_BrirotiaHistoryFragment<BrirotiaHistoryFragmentPresenter, RecyclerListBinding>(),
    BrirotiaHistoryView {

    override fun showCarts(carts: List<BrirotiaCart>) {
        // Each successful load installs a new adapter built from the returned list.
        binding.recyclerView.adapter = BrirotiaHistoryAdapter(carts)
    }

    override fun showError() {
        // Skips the toast when the fragment is no longer attached, because an error callback can
        // arrive after the fragment has detached.
        if (context != null) {
            showToastFromFragment(StringResources.historyError)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume reloads the list each time the user comes back to this screen.
        presenter.loadHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(::onNavigationClicked)
        binding.toolbar.subtitle = null

        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the drawable lookup returns null, the decoration keeps its default divider.
            val d = ContextCompat.getDrawable(context, DrawableResources.divider)
            if (d != null) {
                dividerItemDecoration.setDrawable(d)
            }
            addItemDecoration(dividerItemDecoration)
        }

        binding.swipeRefresh.run {
            setColorSchemeResources(SwipeRefreshColors.refreshColor)
            // The gesture is disabled, but isRefreshing still shows the spinner while a load runs.
            isEnabled = false
        }
    }

    override fun showLoading(loading: Boolean) {
        binding.swipeRefresh.isRefreshing = loading
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): RecyclerListBinding =
        RecyclerListBinding.inflate(layoutInflater)

    private fun onNavigationClicked(v: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
