/*
 * Shows the user's loyalty rewards as a scrolling list of cards. The presenter calls
 * showPredictiveReward, which builds an ordered list of card items and submits it to an adapter
 * keyed by CardItemType. That adapter turns each type into a view holder: three Compose-backed
 * holders (expiry warning, predictive voucher and promo voucher) and one view-binding header with
 * a reward-count badge. onViewCreated attaches the decoration and adapter to the recycler view, so
 * it must run before any list can be displayed. Tapping a promo voucher navigates to the voucher
 * modal, carrying that promo's reward.
 */
package com.seltaro.galbeza.card.fragments.card

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import cards.CardItem
import card.items.HeaderCardItem
import card.items.PredictiveRewardCardItem
import card.items.PromoCardItem
import card.items.WarningCardItem
import cardres.ColorRes
import cardres.DimenRes
import cardres.StringRes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.CmaVoucher
import com.garleno.designsystem.cma.compose.VoucherContent
import com.seltaro.galbeza.card.fragments.card.recyclerview.base.CardItemType
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.recyclerview.v2.utils.enumListAdapterBuilder
import com.seltaro.galbeza.tech.core.recyclerview.v2.utils.setMatchParentWidth
import com.seltaro.galbeza.user.model.conversion.ui.PredictiveRewardUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import databinding.CardBinding
import databinding.HeaderBinding
import app.decoration.EdgeFlagsDecoration
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.setVisible
import adapter.ItemViewHolder
import adapter.ListItem

/**
 * Implementing CardView is what lets CardPresenter push the list content into this fragment.
 */
class CardFragment : Hilt_CardFragment<CardPresenter, CardBinding>(), CardView {

    override fun getStatusBarColor(): Int? = ColorRes.status_bar

    /**
     * container and attachParent are ignored; the binding is inflated from the fragment's own
     * layoutInflater with no parent.
     */
    override fun createBinding(container: ViewGroup?, attachParent: Boolean) =
        CardBinding.inflate(layoutInflater)

    /**
     * The builder lambda runs when a holder is created, with viewType selecting the branch. Each
     * bind casts the item to the class matching that branch, so every CardItem submitted must
     * report the CardItemType that pairs with its concrete class, or the cast throws
     * ClassCastException.
     */
    private val adapter = enumListAdapterBuilder<CardItemType, CardItem>(CardItemType::class) {
        when (viewType) {
            CardItemType.WarningNotification -> {
                val view = ComposeView(context)
                view.setMatchParentWidth()
                // A 1dp inset on every side, with clipToPadding off, lets the composed content
                // draw into that padding rather than being clipped at it.
                val padding = dpToPx(1)
                view.setPadding(padding, padding, padding, padding)
                view.clipToPadding = false
                object : ItemViewHolder<ListItem<CardItemType>>(view) {
                    init {
                        // With this strategy the composition survives detach and recycling, and is
                        // disposed only when the view tree's lifecycle is destroyed.
                        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    }

                    override fun bind(item: ListItem<CardItemType>) {
                        super.bind(item)
                        (item as WarningCardItem).apply {
                            // Each bind calls setContent again and replaces whatever the recycled
                            // view showed before. The warning text comes only from string
                            // resources, so no data is read from the item.
                            view.setContentWithLMTheme {
                                CmaNotificationOfType(
                                    modifier = Modifier.padding(
                                        start = SpacingScale.dp16,
                                        top = SpacingScale.dp32,
                                        end = SpacingScale.dp16,
                                        bottom = SpacingScale.dp8
                                    ),
                                    type = CmaNotificationType.Warning,
                                    title = stringResource(id = StringRes.warning_title),
                                    message = stringResource(id = StringRes.warning_message),
                                )
                            }
                        }
                    }
                }
            }

            CardItemType.PredictiveItem -> {
                val view = ComposeView(context)
                view.setMatchParentWidth()
                val padding = dpToPx(1)
                view.setPadding(padding, padding, padding, padding)
                view.clipToPadding = false
                object : ItemViewHolder<ListItem<CardItemType>>(view) {
                    init {
                        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    }

                    override fun bind(item: ListItem<CardItemType>) {
                        super.bind(item)
                        (item as PredictiveRewardCardItem).apply {
                            view.setContentWithLMTheme {
                                // The predictive reward's display value, label and description
                                // fill a full-width predictive voucher, which has no click
                                // handler.
                                CmaVoucher(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    voucherType = VoucherContent.PredictiveContent(
                                        value = predictiveReward.valueToDisplay,
                                        text = predictiveReward.label,
                                        subText = predictiveReward.description
                                    )
                                )
                            }

                        }
                    }
                }
            }

            CardItemType.PromoItem -> {
                val view = ComposeView(requireContext())
                view.setMatchParentWidth()
                val padding = dpToPx(1)
                view.setPadding(padding, padding, padding, padding)
                view.clipToPadding = false
                object : ItemViewHolder<ListItem<CardItemType>>(view) {
                    init {
                        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    }

                    override fun bind(item: ListItem<CardItemType>) {
                        super.bind(item)
                        (item as PromoCardItem).apply {
                            view.setContentWithLMTheme {
                                // The click lambda captures the promo bound in this call, so a
                                // recycled holder navigates with its current item, not an earlier
                                // one.
                                CmaVoucher(
                                    voucherType = VoucherContent.LoyaltyVoucher(
                                        value = promo.valueToDisplay,
                                        text = promo.label,
                                        expiration = promo.endDateLabel,
                                        voucherStatus = promo.voucherStatus()
                                    ),
                                    onClick = {
                                        findNavController().navigateToDirection(
                                            CardToVoucherModalDirections.create(
                                                promo
                                            )
                                        )
                                    },
                                )
                            }
                        }
                    }
                }
            }

            CardItemType.HeaderItem -> {
                // The parent is passed so the root gets the RecyclerView's layout params, while
                // attachToRoot stays false because the RecyclerView attaches the holder itself.
                HeaderBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    parent,
                    false
                ).let {
                    object : ItemViewHolder<ListItem<CardItemType>>(it.root) {
                        override fun bind(item: ListItem<CardItemType>) {
                            super.bind(item)
                            (item as HeaderCardItem).apply {
                                // The badge background must be a GradientDrawable. Its fill is
                                // recoloured on every bind, to badge_expiring when any reward
                                // expires soon and otherwise to badge_default, so a recycled
                                // header never keeps a stale colour.
                                with(it) {
                                    (badge.background as GradientDrawable).setColor(
                                        if (hasAnExpiringItem) {
                                            context.getColor(ColorRes.badge_expiring)
                                        } else {
                                            context.getColor(ColorRes.badge_default)
                                        }
                                    )
                                    // promoCount is rewards.size as passed at list build time; for
                                    // example, 3 rewards show "3".
                                    badge.text = promoCount.toString()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    val backButtonVisible = true

    // ------------------------------------------------------------
    // region View Components
    // ------------------------------------------------------------

    override fun showPredictiveReward(loyaltyCard: LoyaltyCard, predictiveReward: PredictiveRewardUI?) {
        // Items are added in display order: warning, header, one promo per reward, then the
        // optional predictive voucher.
        val items: MutableList<CardItem> = mutableListOf()

        val rewards = loyaltyCard.rewards
        // This is the same condition as the header's expiring flag below, so the warning and the
        // expiring badge colour always appear together.
        if (rewards.firstOrNull { it.expiresSoon }.isNotNull()) {
            items.add(WarningCardItem)
        }

        // With no rewards nothing is submitted, the recycler view is not made visible, and a
        // non-null predictiveReward is dropped as well. Example: 3 rewards, one expiring soon,
        // plus a predictive reward gives 6 items: warning, header(3, true), 3 promos and the
        // predictive voucher.
        if (rewards.isNotEmpty()) {
            items.add(HeaderCardItem(rewards.size, rewards.any { it.expiresSoon }).apply {
                // Header, promo and predictive items all get every edge flag set, while the
                // warning item is added with no flags set here; the EdgeFlagsDecoration added in
                // onViewCreated reads these flags.
                edgeFlags.setAll(top = true, bottom = true, left = true, right = true)
            })
            items.addAll(rewards.map {
                PromoCardItem(it).apply {
                    edgeFlags.setAll(top = true, bottom = true, left = true, right = true)
                }
            })
            predictiveReward?.let {
                items.add(PredictiveRewardCardItem(it).apply {
                    edgeFlags.setAll(top = true, bottom = true, left = true, right = true)
                })
            }
            adapter.submitList(items)
            // The recycler view is shown only after a non-empty list has been submitted.
            binding.recyclerView.setVisible()
        }
    }

    // endregion

    // ------------------------------------------------------------
    // region Life cycle
    // ------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The toolbar's navigation icon delegates to the activity's back handling; nothing
            // happens once the fragment is detached and activity is null.
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

            // Spacing, divider colour and background colour come from resources, with the colours
            // resolved against the current context theme.
            recyclerView.addItemDecoration(
                EdgeFlagsDecoration(
                    space = resources.getDimensionPixelSize(DimenRes.loyalty_vertical_space),
                    dividerColor = resources.getColor(ColorRes.divider, context?.theme),
                    backgroundColor = resources.getColor(ColorRes.decoration_background, context?.theme)
                )
            )

            // The adapter is attached here, so showPredictiveReward needs binding and this setup
            // to exist before it is called.
            recyclerView.adapter = adapter
        }
    }

    // endregion
}
