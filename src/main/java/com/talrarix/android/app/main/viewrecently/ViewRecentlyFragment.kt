/*
 * Shows recently viewed products in a swipeable list and relays user actions to its presenter. The
 * presenter pushes lists in through displayViewedProducts, which also chooses between the list and
 * two empty-state panels. Buttons, the recycler and the swipe-to-remove-with-undo helper are wired
 * in onViewCreated, while the adapter's click streams are handed over in onStart. A completed
 * swipe removes the row through the presenter, and undo puts it back at the same position through
 * saveProductView.
 */
package com.talrarix.android.app.main.viewrecently

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.views.SwipeUndoHelper
import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentViewRecentlyBinding
import app.decoration.DividerDecoration
import recentlyviewed.RecentlyViewedAdapter
import app.injection.ColorIds
import app.injection.DrawableIds
import app.injection.StringIds

/**
 * A consultation history management Screen.
 */
@AndroidEntryPoint
class ViewRecentlyFragment : Hilt_ViewRecentlyFragment<ViewRecentlyFragmentPresenter, FragmentViewRecentlyBinding>(),
    ViewRecentlyView {

    private val adapter: RecentlyViewedAdapter = RecentlyViewedAdapter()

    /**
     * Exactly one state is shown: the list when non-empty, else the disabled panel if history is
     * off, else the empty-history panel. The adapter takes every list, so an empty one clears its rows.
     */
    override fun displayViewedProducts(viewedProductEntity: List<ViewedProductEntity>) {
        adapter.replaceProducts(viewedProductEntity)
        if (viewedProductEntity.isNotEmpty()) {
            binding.historyDisabled.root.setGone()
            binding.emptyHistory.root.setGone()
        } else if (!presenter.isHistoryEnabled()) {
            binding.historyDisabled.root.setVisible()
            binding.emptyHistory.root.setGone()
        } else {
            binding.historyDisabled.root.setGone()
            binding.emptyHistory.root.setVisible()
        }
    }

    /**
     * Runs on every start, so the presenter subscribes to the adapter's click streams again each
     * time the screen returns; those subscriptions are kept in the presenter's disposables.
     */
    override fun onStart() {
        super.onStart()
        presenter.onItemClick(adapter.getProductClicks())
        presenter.onFooterClick(adapter.getFooterClick())
    }

    /**
     * Only the positive button runs confirm; cancel closes the dialog and leaves history as it is.
     */
    override fun showClearHistoryDialog(confirm: () -> Unit) {
        AlertDialog.Builder(
            requireContext()
        ).apply {
            setTitle(getString(StringIds.clearHistory))
            setMessage(getString(StringIds.clearHistoryMessage))
            setPositiveButton(getString(StringIds.clearHistory)) { _, _ ->
                confirm()
            }
            setNegativeButton(android.R.string.cancel) { _, _ ->
            }
        }.create().show()
    }

    /**
     * container and attachParent are not used; the layout is inflated without a parent.
     */
    override fun createBinding(container: ViewGroup?, attachParent: Boolean): FragmentViewRecentlyBinding =
        FragmentViewRecentlyBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation goes to the host activity, and does nothing while the fragment is
        // detached.
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.viewRecentlyRecyclerView.apply {
            adapter = this@ViewRecentlyFragment.adapter
            // Tells the recycler that changes to its content do not change its own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerDecoration(DrawableIds.divider))
        }
        // Swipe handling attaches to the same recycler once it has its adapter and layout manager.
        setupRecyclerView()

        binding.emptyHistory.homeButton.setOnClickListener {
            presenter.navigateToHome()
        }
        // In the presenter, clearHistory turns history back on and shows an empty list; it does
        // not delete stored entries.
        binding.historyDisabled.clearButton.setOnClickListener {
            presenter.clearHistory()
        }
    }

    /**
     * Left and right swipes share one set of swipe and undo options, so both directions look and
     * behave alike.
     */
    private fun setupRecyclerView() {
        val swipeOptions = SwipeUndoHelper.SwipeOptions(StringIds.swipeText)
            .apply {
                setIconRes(DrawableIds.swipeIcon)
                setForegroundColor(android.R.color.white)
                setBackgroundColor(ColorIds.swipeBackground)
            }

        val undoOptions = SwipeUndoHelper.UndoOptions(StringIds.undoText)
            .apply {
                setDuration(StringIds.undoAction)
            }

        SwipeUndoHelper.create<ViewedProductEntity>(requireContext())
            .setLeftSwipeOptions(swipeOptions)
            .setRightSwipeOptions(swipeOptions)
            .setLeftUndoOptions(undoOptions)
            .setRightUndoOptions(undoOptions)
            .setCallback(object : SwipeUndoHelper.SwipeListener<ViewedProductEntity> {
                // Only rows whose view type the presenter accepts can be swiped; every other row
                // stays fixed.
                override fun canSwipe(itemViewType: Int, position: Int): Boolean =
                    presenter.isProductViewType(itemViewType)

                // The presenter takes the item at position out of its list and storage, redraws,
                // and returns that entity, which is the one onUndo later gets back.
                override fun getItem(position: Int, swipeDirection: Int): ViewedProductEntity =
                    presenter.removeProduct(position)

                override fun onDismissed(item: ViewedProductEntity, position: Int, swipeDirection: Int) {
                    // don't need to make anything here, all is done in getItem()
                }

                // Undo stores the entity again and reinserts it at the position it was swiped
                // from.
                override fun onUndo(item: ViewedProductEntity, position: Int, swipeDirection: Int) =
                    presenter.saveProductView(item, position)
            })
            .attachToRecyclerView(binding.viewRecentlyRecyclerView)
    }
}
