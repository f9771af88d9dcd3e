/*
 * Shows consent groups as a list of switches, with one top "accept all" switch at position 0 and
 * an expandable body row per group. Taps flip the model item's isChecked through the interact
 * callback passed in onBindViewHolder. A top tap copies its state to every enabled body item, and
 * a body tap recomputes the top switch. Bound holders are tracked in viewHolders, so these updates
 * can also reach rows already on screen. Those rows are updated silently, so the code that sets a
 * switch does not set off another interaction.
 */
package com.talrarix.android.gdpr.ui.fragments.preference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.SwitchExpandableBinding
import app.ui.binding5.SwitchTextsBinding
import com.talrarix.android.gdpr_commons.models.BodyItem
import com.garleno.analytics.features.account.ConsentsEvent
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.context
import com.seltaro.galbeza.tech.core.recyclerview.BaseViewHolder
import consent.ui.ConsentItem
import consent.ui.TopItem
import gdpr.R

/**
 * cookiePolicyUrl decides whether body rows show the cookie policy link.
 */
class GdprPreferenceCenterAdapter(private val cookiePolicyUrl: String?) :
    RecyclerView.Adapter<GdprPreferenceCenterAdapter.ItemViewHolder<ConsentItem>>() {
    /**
     * Setting a new list rebinds every row.
     */
    var items: List<ConsentItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Gets the link (null for the vendors link) and the row's BodyItem; does nothing until the
     * fragment replaces it.
     */
    var linkClickedListener: (String?, BodyItem) -> Unit = { _, _ -> }

    /**
     * Holders now bound, added on bind and removed on recycle; silent switch updates go only to
     * these.
     */
    private val viewHolders = HashSet<ItemViewHolder<*>>()

    // The top switch is checked only when every other item is checked
    private fun syncAcceptAllState() {
        val topItem = items.filterIsInstance<TopItem>().firstOrNull() ?: return
        // Non-top items that are all checked, or no non-top items at all, give true; three items
        // with one unchecked give false.
        topItem.isChecked = !items.any { it !is TopItem && !it.isChecked }
        viewHolders.filterIsInstance<SwitchViewHolder>().firstOrNull()?.setCheckedSilently(topItem.isChecked)
    }

    private fun setAllItemsChecked(checked: Boolean) {
        // Disabled body items keep their state, so the top switch can be on while a disabled item
        // stays off.
        items.forEach { (it as? BodyItem)?.takeIf { bodyItem -> bodyItem.isEnabled }?.isChecked = checked }
        // Switch views are set silently, because a reported change would flip each item's
        // isChecked back.
        viewHolders.filterIsInstance<BodyViewHolder>().forEach { it.setCheckedSilently(checked) }
        // Sent on every top-switch tap, whether it was checked or unchecked.
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_ACCEPT_ALL_SWITCH)
    }

    /**
     * The holder is cast to ItemViewHolder<ConsentItem> so one adapter type can serve both holder
     * kinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            SWITCH_TYPE -> SwitchViewHolder(
                SwitchTextsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> BodyViewHolder(
                SwitchExpandableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), cookiePolicyUrl
            )
        } as ItemViewHolder<ConsentItem>

    override fun onBindViewHolder(holder: ItemViewHolder<ConsentItem>, position: Int) {
        // A set, so binding the same holder again adds no duplicate.
        viewHolders.add(holder)
        val item = items[position]
        // The callback inverts the model state instead of reading the switch, so each reported
        // change must come from a user tap.
        holder.bind(item, { updatedItem, _ ->
            updatedItem.isChecked = !updatedItem.isChecked
            if (updatedItem is TopItem) {
                setAllItemsChecked(updatedItem.isChecked)
            } else if (updatedItem is BodyItem) {
                syncAcceptAllState()
            }
        }, { linkClickedListener(it, item as BodyItem) })
    }

    override fun getItemCount() = items.size

    /**
     * The list must keep its TopItem at index 0, since only that position gets a SwitchViewHolder.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) SWITCH_TYPE else BODY_TYPE

    override fun onViewRecycled(holder: ItemViewHolder<ConsentItem>) {
        super.onViewRecycled(holder)
        // Removed here so silent updates skip views that now belong to other positions.
        viewHolders.remove(holder)
    }

    abstract class ItemViewHolder<T : Any>(view: View) : BaseViewHolder<T>(view) {
        // Off while the switch is set from code, so no interaction is reported
        var notifyEnabled = true
        abstract fun setCheckedSilently(checked: Boolean)

        /**
         * The base bind takes only item and onInteract; subclasses also wire onSpanClicked.
         */
        open fun bind(item: T, onInteract: (T, Int) -> Unit, onSpanClicked: (String?) -> Unit) {
            super.bind(item, onInteract)
        }
    }

    class SwitchViewHolder(private val binding: SwitchTextsBinding) :
        ItemViewHolder<TopItem>(binding.root) {

        /**
         * The listener checks notifyEnabled, so onInteract is not called while the switch is set
         * here.
         */
        override fun setCheckedSilently(checked: Boolean) {
            notifyEnabled = false
            binding.switchView.isChecked = checked
            notifyEnabled = true
        }

        override fun bind(
            item: TopItem,
            onInteract: (TopItem, Int) -> Unit,
            onSpanClicked: (String?) -> Unit
        ) {
            super.bind(item, onInteract)

            // Shows the state that syncAcceptAllState last stored on the TopItem.
            binding.switchView.isChecked = item.isChecked
            binding.switchView.setOnCheckedChangeListener { _, _ ->
                if (notifyEnabled) onInteract(item, adapterPosition)
            }
        }

    }

    class BodyViewHolder(
        private val binding: SwitchExpandableBinding,
        private val cookiePolicyUrl: String?
    ) :
        ItemViewHolder<BodyItem>(binding.root) {

        /**
         * Disabled rows are left as they are, matching setAllItemsChecked, which skips disabled
         * items.
         */
        override fun setCheckedSilently(checked: Boolean) {
            if (item.isEnabled) {
                notifyEnabled = false
                binding.switchView.isChecked = checked
                notifyEnabled = true
            }
        }

        override fun bind(
            item: BodyItem,
            onInteract: (BodyItem, Int) -> Unit,
            onSpanClicked: (String?) -> Unit
        ) {
            super.bind(item, onInteract)

            with(binding) {
                // item here is the bound BodyItem; setCheckedSilently reads item from the base
                // holder.
                expandable.title = context.getString(item.titleRes)
                // Without a cookie policy URL the first link gets empty text and no action.
                cookiePolicyUrl?.let {
                    expandable.setLink1(
                        context.getText(R.string.link_gpdr_cookies_policy)
                    ) { onSpanClicked(cookiePolicyUrl) }
                } ?: expandable.setLink1("", null)
                // The vendors link passes a null link, and the row's item then goes to
                // linkClickedListener.
                expandable.setLink2(context.getText(R.string.see_vendors)) {
                    onSpanClicked(
                        null
                    )
                }
                expandable.description = context.getString(item.descriptionRes)
                expandable.expanded = item.isExpanded
                // The expanded state is written back to the item, so a recycled row reopens as the
                // user left it.
                expandable.onStateChanged = { isExpanded ->
                    item.isExpanded = isExpanded
                }

                // The old listener is cleared first, so setting isChecked for a new item cannot
                // report a tap on the item bound before.
                switchView.setOnCheckedChangeListener(null)
                switchView.isChecked = item.isChecked
                switchView.isEnabled = item.isEnabled
                switchView.setOnCheckedChangeListener { _, _ ->
                    if (notifyEnabled) onInteract(item, adapterPosition)
                }
            }
        }
    }

    companion object {
        private const val SWITCH_TYPE = 1
        private const val BODY_TYPE = 2
    }
}
