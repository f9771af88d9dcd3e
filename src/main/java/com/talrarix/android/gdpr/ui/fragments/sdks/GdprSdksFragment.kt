/*
 * Shows the SDK details of one consent body item received as a navigation argument. The fragment
 * is its own SdksView. On view creation it fills the toolbar and header from the item, sets up the
 * list, then asks the presenter to load. The presenter calls back into showItems, which fills the
 * adapter.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talrarix.android.gdpr.R
import com.talrarix.android.gdpr_commons.models.BodyItem
import com.talrarix.android.gdpr_commons.models.ItemDetail
import com.seltaro.galbeza.tech.core.di.BaseFragment
import com.seltaro.galbeza.tech.core.extensions.addDividerIfLinear
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingDecoration
import app.ui.binding5.ToolbarListBinding

@AndroidEntryPoint
class GdprSdksFragment :
    BaseFragment<SdksPresenter, ToolbarListBinding>(),
    SdksView {

    val args: GdprSdksFragmentArgs by navArgs()

    /**
     * One adapter per fragment instance, attached again to the RecyclerView each time the view is
     * created.
     */
    private val adapter = SdksAdapter()

    override fun showItems(items: List<ItemDetail>) {
        adapter.setItems(items)
    }

    /**
     * Reading args parses the bundle, which throws if the bodyItem argument is missing or null.
     */
    override val bodyItem: BodyItem? get() = args.bodyItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bodyItem?.let {
            binding.toolbar.title = getString(it.titleRes)
            binding.title.text = getString(it.descriptionRes)
        }

        // The back arrow pops this destination off the navigation stack.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.rvDetails.apply {
            setHasFixedSize(true)
            addItemDecoration(SpacingDecoration.create(resources.getDimensionPixelSize(R.dimen.sdks_item_spacing)))
            addDividerIfLinear()
            adapter = this@GdprSdksFragment.adapter
        }

        // Called last so the adapter is already attached when items arrive.
        presenter.loadItems()
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): ToolbarListBinding =
        ToolbarListBinding.inflate(layoutInflater, container, attachParent)
}
