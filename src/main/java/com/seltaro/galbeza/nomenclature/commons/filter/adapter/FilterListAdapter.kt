/*
 * Shows a list of search filters in a RecyclerView, picking a row layout for each item from its
 * FilterUi subtype, filter type and id, and sending user actions out through Rx subjects. Plain
 * single filters become expandable rows that hold value chips and an optional range view. Review,
 * radio, image/color and standard "delivery" filters instead get a nested list driven by
 * CustomListFilterViewHolder and its inner adapter. Navigation and compose items get a title and
 * subtitle row that emits the item on click. Which rows are expanded lives in openFilterIds, keyed
 * by filter id, so it survives setItems; toggleOpenFilter changes it and each bind reads it.
 */
package com.seltaro.galbeza.nomenclature.commons.filter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.nomenclature.commons.view.FilterItemExpandable
import com.seltaro.galbeza.nomenclature.commons.view.FilterRangeView
import com.seltaro.galbeza.nomenclature.commons.view.FilterRangeViewHolder
import com.seltaro.galbeza.nomenclature.commons.view.FilterValueViewHolder
import com.seltaro.galbeza.nomenclature.commons.view.RangeChangeEvent
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.FilterValue
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.context
import com.seltaro.galbeza.tech.core.extensions.formatCurrencyCode
import com.seltaro.galbeza.tech.core.extensions.getDrawable
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setTextColorRes
import com.seltaro.galbeza.tech.core.extensions.setTextFont
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import com.seltaro.galbeza.tech.core.extensions.toArrayList
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import androidx.core.content.ContextCompat
import app.ui.binding.CheckedTextBinding
import databinding.CustomListBinding
import databinding.DeliveryItemBinding
import app.ui.binding.FilterExpandableBinding
import app.ui.binding.FilterRangeBinding
import databinding.FilterRowBinding
import app.ui.binding.RatingBinding
import app.ui.binding.ShapeImageTextBinding
import com.seltaro.galbeza.tech.core.extensions.dpToPxFloat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import res.Colors
import res.Drawables
import res.Fonts
import res.Strings

/**
 * storeManager is only read at bind time, to pass the default store name to expandable rows.
 */
class FilterListAdapter(
    private val storeManager: StoreManager
) : RecyclerView.Adapter<FilterListAdapter.FilterViewHolder<FilterUi>>() {
    /**
     * setItems replaces this list as a whole; the adapter never edits it in place.
     */
    private var items = ArrayList<FilterUi>()
    /**
     * Holds the ids of expanded filters. toggleOpenFilter edits it without notifying the adapter,
     * so rows already on screen are not rebound by that call.
     */
    private val openFilterIds = arrayListOf<String>()
    /**
     * These subjects stay private; the matching public properties below expose them typed as
     * Observable, so subscribers can listen but not emit through that type.
     */
    private val filterClicks: PublishSubject<FilterUi> = PublishSubject.create()
    private val filterValueSubject: PublishSubject<FilterValue> = PublishSubject.create()
    private val chooseStoreSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The lazy delegate returns the same subject instance on every access, so every subscriber
     * shares one stream.
     */
    val clicks: Observable<FilterUi> by lazy { filterClicks }
    val filterValueClicks: Observable<FilterValue> by lazy { filterValueSubject }
    /**
     * Unlike the other streams, this is typed as the PublishSubject itself and is created on first
     * access. The range listener in FilterSingleViewHolder emits finished range changes into it.
     */
    val filterRangeChange by lazy { PublishSubject.create<RangeChangeEvent>() }
    val chooseStoreClick: Observable<Unit> by lazy { chooseStoreSubject }

    override fun getItemCount() = items.size

    /**
     * Branch order matters: a filter's type is checked before the delivery id, so a Single with id
     * "delivery" but type REVIEW maps to FILTER_REVIEW_LIST. For non-Single items, type is null
     * and the cast yields null, so they fall through to FILTER_NAV or FILTER_COMPOSE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val type = (item as? FilterUi.Single)?.filter?.type
        return when {
            type == Filter.FilterType.REVIEW -> FILTER_REVIEW_LIST
            type == Filter.FilterType.IMAGE || type == Filter.FilterType.COLOR -> FILTER_MEDIA_LIST
            type == Filter.FilterType.RADIO -> FILTER_RADIO_LIST

            (item as? FilterUi.Single)?.filter?.id == "delivery"
                    && (item as FilterUi.Single).filter.type == Filter.FilterType.STANDARD -> FILTER_DELIVERY_LIST

            // Any Single whose type and id matched none of the earlier branches lands here.
            item is FilterUi.Single -> FILTER_SINGLE
            item is FilterUi.Navigation -> FILTER_NAV
            else -> FILTER_COMPOSE
        }
    }

    /**
     * Passes the whole FilterUi; the concrete holder's bind narrows it to its own subtype.
     */
    override fun onBindViewHolder(holder: FilterViewHolder<FilterUi>, position: Int) {
        holder.bind(items.get(position))
    }

    /**
     * The cast is unchecked because each holder is declared for a subtype of FilterUi. It holds
     * only because getItemViewType pairs every view type with the matching subtype; a mismatch
     * would throw ClassCastException when bind runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder<FilterUi> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FILTER_SINGLE -> FilterSingleViewHolder(
                FilterExpandableBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            // The four list cases share CustomListBinding and differ only by the CustomListType
            // passed in, which fixes the holder's orientation and inner row layout for its
            // lifetime.
            FILTER_DELIVERY_LIST -> CustomListFilterViewHolder(
                CustomListBinding.inflate(
                    inflater,
                    parent,
                    false
                ), CustomListType.DELIVERY
            )

            FILTER_REVIEW_LIST -> CustomListFilterViewHolder(
                CustomListBinding.inflate(
                    inflater,
                    parent,
                    false
                ), CustomListType.REVIEW
            )

            FILTER_RADIO_LIST -> CustomListFilterViewHolder(
                CustomListBinding.inflate(
                    inflater,
                    parent,
                    false
                ), CustomListType.RADIO
            )

            FILTER_MEDIA_LIST -> CustomListFilterViewHolder(
                CustomListBinding.inflate(
                    inflater,
                    parent,
                    false
                ), CustomListType.IMAGE
            )

            // Navigation and compose rows share FilterRowBinding and differ only in their bind
            // logic.
            FILTER_NAV -> NavigationViewHolder(FilterRowBinding.inflate(inflater, parent, false))
            else -> ComposeViewHolder(
                FilterRowBinding.inflate(
                    inflater, parent, false
                )
            )
        } as FilterViewHolder<FilterUi>
    }

    /**
     * remove returns false when the id is absent, so a single call either collapses or expands,
     * and an id never appears twice.
     */
    fun toggleOpenFilter(id: String) {
        if (openFilterIds.remove(id).not()) {
            openFilterIds.add(id)
        }
    }

    /**
     * Every row is rebound through notifyDataSetChanged; there is no diffing, so row animations
     * are lost.
     */
    fun setItems(items: List<FilterUi>) {
        this.items = items.toArrayList()
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that holders can reach the adapter's subjects, openFilterIds and
     * storeManager.
     */
    abstract inner class FilterViewHolder<T : FilterUi>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)
    }

    inner class ComposeViewHolder(private val binding: FilterRowBinding) :
        FilterViewHolder<FilterUi.Compose>(binding.root) {
        /**
         * The click listener is set again on every bind, so a recycled row emits its current item
         * rather than the one it showed earlier.
         */
        override fun bind(item: FilterUi.Compose) {
            binding.root.setOnClickListener { filterClicks.onNext(item) }
            binding.title.setText(item.title)
            binding.filterSubTitle.setTextOrHide(item.details)
            // If at least one nested filter has a selected value, for example counts 0 and 2, the
            // subtitle is drawn highlighted; if all counts are 0, it reverts to neutral.
            if (item.composes.any { it.selectedValueCount > 0 }) {
                binding.filterSubTitle.setTextColorRes(Colors.highlight)
                binding.filterSubTitle.setTextFont(Fonts.selectedCompose)
            } else {
                binding.filterSubTitle.setTextColorRes(Colors.neutral)
                binding.filterSubTitle.setTextFont(Fonts.regular)
            }
        }
    }

    inner class NavigationViewHolder(private val binding: FilterRowBinding) :
        FilterViewHolder<FilterUi.Navigation>(binding.root) {
        /**
         * A count of 3 shows "(3)"; a null or 0 count hides the count view entirely.
         */
        override fun bind(item: FilterUi.Navigation) {
            binding.root.setOnClickListener { filterClicks.onNext(item) }
            binding.title.setText(item.title)
            binding.filterSubTitle.setTextOrHide(item.details)
            item.count?.takeIf { it > 0 }?.let { count ->
                binding.count().setVisible()
                binding.count().text = "($count)"
            } ?: binding.count().setGone()
            // The highlight depends on the wrapped filter's selection count, not on the count
            // shown beside the title.
            if (item.filter.selectedValueCount > 0) {
                binding.filterSubTitle.setTextColorRes(Colors.highlight)
                binding.filterSubTitle.setTextFont(Fonts.selected)
            } else {
                binding.filterSubTitle.setTextColorRes(Colors.neutral)
                binding.filterSubTitle.setTextFont(Fonts.regular)
            }
        }
    }

    inner class FilterSingleViewHolder(val binding: FilterExpandableBinding) :
        FilterViewHolder<FilterUi.Single>(binding.view) {
        /**
         * The child views are rebuilt from scratch on each bind. Clearing the container first
         * keeps a recycled holder from piling new chips onto those of its previous item. The
         * container starts gone and is then handed to the expandable item.
         */
        override fun bind(item: FilterUi.Single) {
            val flexLayout = binding.flexLayout
            flexLayout.removeAllViews()
            flexLayout.setGone()
            // VALUES
            item.filter.values.map { value ->
                val filterBinding =
                    CheckedTextBinding.inflate(
                        LayoutInflater.from(flexLayout.context),
                        flexLayout,
                        false
                    )
                // Each value gets its own holder, which is given filterValueSubject so chip taps
                // reach the filterValueClicks stream.
                val holder = FilterValueViewHolder(filterBinding).apply {
                    bind(
                        item = value,
                        onClickFilterValueSubject = filterValueSubject
                    )
                }
                flexLayout.addView(holder.itemView)
            }
            // RANGE
            if (item.filter.range != null) {
                // The range view reports two phases. onRangeChanging fires during the drag and
                // only updates this row's subtitle; onRangeChanged publishes the final event to
                // filterRangeChange.
                val rangeChangeListener = object : FilterRangeView.RangeChangeListener {
                    override fun onRangeChanging(event: RangeChangeEvent) {
                        // This uses the range carried on the event's item and returns without
                        // change if it has none.
                        val range = event.singleUi.filter.range ?: return
                        // Both applied bounds are formatted with the range's unit, with keepZero
                        // false, and inserted into the rangeValues string resource.
                        val text = flexLayout.context.getString(
                            Strings.rangeValues,
                            event.minApplied.formatCurrencyCode(range.unit, keepZero = false),
                            event.maxApplied.formatCurrencyCode(range.unit, keepZero = false)
                        )
                        // The subtitle is updated and highlighted directly on the view without
                        // touching items, so the live text lasts until the row is rebound.
                        binding.expandableItem.filterSubTitle.setTextOrHide(text)
                        binding.expandableItem.filterSubTitle.setTextColorRes(Colors.highlight)
                        binding.expandableItem.filterSubTitle.setTextFont(Fonts.selected)
                    }

                    override fun onRangeChanged(event: RangeChangeEvent) {
                        filterRangeChange.onNext(event)
                    }
                }
                // The range view is added after all value chips, so it appears last in the
                // container.
                FilterRangeViewHolder(
                    FilterRangeBinding.inflate(
                        LayoutInflater.from(flexLayout.context),
                        flexLayout,
                        false
                    )
                ).apply {
                    bind(
                        item = item,
                        listener = rangeChangeListener
                    )
                }.let { holder ->
                    flexLayout.addView(holder.itemView)
                }
            }
            // The callbacks route opening through toggleOpenFilter and store choice and toggles
            // through the shared subjects. isOpen is read from openFilterIds at this moment.
            binding.expandableItem.bindData(
                FilterItemExpandable.Data(
                    toggleOpening = { id -> toggleOpenFilter(id) },
                    chooseStore = { chooseStoreSubject.onNext(Unit) },
                    onToogleChanged = filterClicks,
                    isOpen = openFilterIds.contains(item.filter.id),
                    item = item,
                    containerFilterValues = binding.flexLayout,
                    currentStoreName = storeManager.getDefaultStoreName()
                )
            )
        }
    }

    /**
     * The type is fixed when the holder is created in onCreateViewHolder, so a recycled holder
     * always shows the same kind of list.
     */
    inner class CustomListFilterViewHolder(
        private val binding: CustomListBinding,
        type: CustomListType
    ) : FilterViewHolder<FilterUi.Single>(binding.root) {

        /**
         * The holder starts its inner adapter with an empty list and fills it from each bound
         * item.
         */
        private val listAdapter = CustomListAdapter(
            filterValues = listOf(),
            customListType = type
        )

        /**
         * Layout manager and divider are set once here rather than in bind, because
         * addItemDecoration adds a new decoration on every call and repeated binds would stack
         * dividers.
         */
        init {
            when (type) {
                // Review and radio values stack vertically with a vertical divider.
                CustomListType.REVIEW, CustomListType.RADIO -> {
                    binding.recyclerView.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                    )
                    // If the drawable resolves to null, the list is shown without dividers.
                    getDrawable(Drawables.dividerVertical)?.let { drawable ->
                        val dividerDecorator =
                            DividerItemDecoration(
                                context, DividerItemDecoration.VERTICAL
                            ).apply {
                                setDrawable(drawable)
                            }
                        binding.recyclerView.addItemDecoration(dividerDecorator)
                    }
                }

                else -> {
                    // Delivery and image values scroll horizontally.
                    binding.recyclerView.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                    getDrawable(Drawables.dividerHorizontal)?.let { drawable ->
                        val dividerDecorator =
                            DividerItemDecoration(
                                context, DividerItemDecoration.HORIZONTAL
                            ).apply {
                                setDrawable(drawable)
                            }
                        binding.recyclerView.addItemDecoration(dividerDecorator)
                    }
                }
            }
            binding.recyclerView.adapter = listAdapter
        }

        /**
         * Refreshes the nested list with this filter's values, then wires up the header exactly as
         * FilterSingleViewHolder does, but with the RecyclerView as the container.
         */
        override fun bind(item: FilterUi.Single) {
            listAdapter.updateItems(item.filter.values)
            binding.expandableItem.bindData(
                FilterItemExpandable.Data(
                    toggleOpening = { id -> toggleOpenFilter(id) },
                    chooseStore = { chooseStoreSubject.onNext(Unit) },
                    onToogleChanged = filterClicks,
                    isOpen = openFilterIds.contains(item.filter.id),
                    item = item,
                    containerFilterValues = binding.recyclerView,
                    currentStoreName = storeManager.getDefaultStoreName()
                )
            )
        }

        /**
         * The inner adapter always uses one row layout, chosen by customListType.
         */
        inner class CustomListAdapter(
            var filterValues: List<FilterValue>,
            private val customListType: CustomListType
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * Replaces the values and redraws every nested row.
             */
            @SuppressLint("NotifyDataSetChanged")
            fun updateItems(filterValues: List<FilterValue>) {
                this.filterValues = filterValues
                notifyDataSetChanged()
            }

            override fun getItemCount() = filterValues.size
            /**
             * Every row shares one view type, the ordinal of the list type, which
             * onCreateViewHolder maps back to a binding.
             */
            override fun getItemViewType(position: Int) = customListType.ordinal
            /**
             * There is no else branch, since onCreateViewHolder only ever creates one of these
             * four holder classes.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (holder) {
                    is DeliveryViewHolder -> holder.bind(filterValue = filterValues[position])
                    is ReviewViewHolder -> holder.bind(filterValue = filterValues[position])
                    is RadioViewHolder -> holder.bind(filterValue = filterValues[position])
                    is ImageViewHolder -> holder.bind(filterValue = filterValues[position])
                }
            }

            /**
             * Radio reuses the rating layout used by review. IMAGE, and any other ordinal, falls
             * to ImageViewHolder.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return when (viewType) {
                    CustomListType.REVIEW.ordinal
                    -> ReviewViewHolder(RatingBinding.inflate(inflater, parent, false))

                    CustomListType.DELIVERY.ordinal
                    -> DeliveryViewHolder(DeliveryItemBinding.inflate(inflater, parent, false))

                    CustomListType.RADIO.ordinal
                    -> RadioViewHolder(RatingBinding.inflate(inflater, parent, false))

                    else -> ImageViewHolder(ShapeImageTextBinding.inflate(inflater, parent, false))
                }
            }

            inner class ImageViewHolder(private val binding: ShapeImageTextBinding) :
                RecyclerView.ViewHolder(binding.view) {
                fun bind(filterValue: FilterValue) {
                    // A tap emits the value into the shared value stream, and the consumer decides
                    // what selection means.
                    binding.layout.setOnClickListener { filterValueSubject.onNext(filterValue) }
                    binding.imageView.setVisibleIf(filterValue.selected)
                    // A selected value gets a 3 dp stroke in strokeSelected; an unselected one
                    // gets a 0 width stroke, so its neutral color isn't seen.
                    binding.shapeImage.strokeColor =
                        if (filterValue.selected) ContextCompat.getColorStateList(context, Colors.strokeSelected)
                        else ContextCompat.getColorStateList(context, Colors.neutral)
                    binding.shapeImage.strokeWidth =
                        (if (filterValue.selected) 3 else 0).dpToPxFloat()
                    binding.shapeImage.loadUrl(filterValue.media?.href)
                    binding.subtitleText.text = filterValue.label
                    // A positive count such as 12 shows "(12)"; a null or 0 count hides the title
                    // text.
                    filterValue.count?.takeIf { it > 0 }?.let { count ->
                        binding.titleText.setVisible()
                        binding.titleText.text = "($count)"
                    } ?: binding.titleText.setGone()
                }
            }

            inner class DeliveryViewHolder(private val binding: DeliveryItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
                fun bind(filterValue: FilterValue) {
                    binding.rootView.setOnClickListener {
                        filterValueSubject.onNext(filterValue)
                    }
                    binding.label.setText(filterValue.label)
                    filterValue.count?.takeIf { it > 0 }?.let {
                        binding.count().setVisible()
                        binding.count().text = "(${filterValue.count})"
                    } ?: binding.count().setGone()
                    // The icon is chosen by value id, and any id outside the three listed gets the
                    // generic delivery icon.
                    binding.image.setImageDrawable(
                        getDrawable(
                            when (filterValue.id) {
                                "deliveryAtHome" -> Drawables.iconDeliveryAtHome
                                "deliveryInPickUpTwoHours" -> Drawables.iconDeliveryPickUp
                                "deliveryCostFree" -> Drawables.iconDeliveryCostFree
                                else -> Drawables.iconDelivery
                            }
                        )
                    )
                    // Selection changes the whole row's background and shows the checkmark; both
                    // are reset in the else branch, so recycled rows don't carry over state.
                    if (filterValue.selected) {
                        binding.rootView.background =
                            getDrawable(Drawables.itemBackgroundSelected)
                        binding.checkmark.setVisible()
                    } else {
                        binding.rootView.background =
                            getDrawable(Drawables.itemBackground)
                        binding.checkmark.setGone()
                    }
                }
            }

            inner class ReviewViewHolder(private val binding: RatingBinding) :
                RecyclerView.ViewHolder(binding.view) {
                fun bind(filterValue: FilterValue) {
                    binding.contentLayout.setOnClickListener {
                        filterValueSubject.onNext(filterValue)
                    }
                    binding.ratingText.setText(filterValue.label)
                    // Only these two ids set the bar, to 4 and 3 stars; other ids don't touch the
                    // rating.
                    when (filterValue.id) {
                        "fourAndMore" -> binding.ratingBar.rating = 4f
                        "treeAndMore" -> binding.ratingBar.rating = 3f
                    }
                    // The selection background is drawn on the divider view of this layout.
                    binding.divider.background =
                        if (filterValue.selected) getDrawable(Drawables.itemBackgroundSelected)
                        else getDrawable(Drawables.itemBackground)
                }
            }

            inner class RadioViewHolder(private val binding: RatingBinding) :
                RecyclerView.ViewHolder(binding.view) {
                fun bind(filterValue: FilterValue) {
                    binding.contentLayout.setOnClickListener {
                        filterValueSubject.onNext(filterValue)
                    }
                    binding.ratingText.setText(filterValue.label)
                    // The unit string is parsed as a star count, so "4.5" shows the rating layout
                    // with 4.5 stars, while null or non-numeric text hides the layout.
                    filterValue.unit?.toFloatOrNull()?.let { rating ->
                        binding.ratingLayout.setVisible()
                        binding.ratingBar.rating = rating
                    } ?: binding.ratingLayout.setGone()
                    binding.divider.background =
                        if (filterValue.selected) getDrawable(Drawables.itemBackgroundSelected)
                        else getDrawable(Drawables.itemBackground)
                }
            }
        }
    }

    /**
     * These view type codes need only be distinct; getItemViewType and onCreateViewHolder must map
     * them the same way.
     */
    companion object {
        private const val FILTER_SINGLE = 0
        private const val FILTER_NAV = 1
        private const val FILTER_DELIVERY_LIST = 2
        private const val FILTER_REVIEW_LIST = 4
        private const val FILTER_COMPOSE = 5
        private const val FILTER_MEDIA_LIST = 6
        private const val FILTER_RADIO_LIST = 7
    }
}
