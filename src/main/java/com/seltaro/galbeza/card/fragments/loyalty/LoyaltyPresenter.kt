/*
 * Builds the loyalty screen's state from the customer data cached in UserManager, and sends taps
 * on the screen to navigation targets or modal fragments. When the screen resumes without a
 * loyalty card, it closes. Otherwise populateView runs, but only while the item list is still
 * empty. populateView assembles an optional header, with a renewal notification and a client type
 * label, and an ordered list of home items, then replaces both in the state in a single
 * reduceState call. Every navigation method goes through the view, so each one does nothing when
 * the view or its NavController is null.
 */
package com.seltaro.galbeza.card.fragments.loyalty

import app.home.items.*
import loyaltyitems.CancellationCampaignItem
import loyaltyitems.PdfItem
import loyaltyitems.UpgradeLoyaltyItem
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.NotificationAction
import com.seltaro.galbeza.card.fragments.loyalty.compose.LoyaltyDetailsHeaderState
import com.seltaro.galbeza.card.fragments.loyalty.compose.LoyaltyDetailsNotificationState
import com.seltaro.galbeza.card.fragments.preview.CardPreviewFragment
import com.seltaro.galbeza.card.fragments.voucher.detail.TargetedOfferModalFragment
import com.seltaro.galbeza.card.fragments.voucher.modal.reward.RewardedActionModalFragment
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.conversion.ui.PointConversionUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import com.seltaro.galbeza.user.model.programs.ui.Description
import resources.StringRes

class LoyaltyPresenter(
    v: LoyaltyView,
    private val userManager: UserManager,
    private val countryConfigManager: CountryConfigManager,
) : StatefulPresenter<LoyaltyView, LoyaltyViewState>(
    v,
) {

    /**
     * onResume fills the screen while state.items is empty.
     */
    override fun initialState(): LoyaltyViewState = LoyaltyViewState()

    /**
     * Null when no customer is cached. populateView turns this value into a header label.
     */
    fun getClientType(): String? = userManager.customer?.clientType

    fun getLoyaltyCard(): LoyaltyCard? = userManager.loyaltyCard

    fun getMarketingVoucherData(): MarketingVoucherData? = userManager.marketingVoucher
    fun getPointConversion(): PointConversionUI? = userManager.pointConversion

    override val analyticsPage: AnalyticsPage = AccountPage.MY_LOYALTY

    /**
     * Shows the card preview as a fragment through the view, not through the NavController.
     */
    fun openCardPreview() {
        view?.showFragment(
            CardPreviewFragment.newInstance(),
        )
    }

    fun openRewardsInfo() {
        view?.navController?.navigateToDirection(
            LoyaltyFragmentDirections.toFirstDestination(),
        )
    }

    fun openHelp() {
        view?.navController?.navigateToDirection(
            LoyaltyFragmentDirections.toThirdDestination(),
        )
    }

    /**
     * Opens the terms PDF at url. Its display name comes from a string resource and is null when
     * the view has no context.
     */
    fun openUrl(url: String) {
        view?.navController?.let {
            it.navigateToDirection(
                LoyaltyFragmentDirections.toPdf(
                    url,
                    pdfName = view?.context?.getString(StringRes.noun_individual_term_plural),
                ),
            )
        }
    }

    /**
     * Does nothing when there is no loyalty card, which leaves the previous state in place. The
     * item order is fixed: a divider after the header, then the separator, upgrade, rewards block,
     * vouchers block, advantages, terms PDF and cancellation.
     */
    fun populateView() {
        val card = getLoyaltyCard()
        if (card != null) {
            val loyaltyItems = ArrayList<HomeItem>()
            var headerState: LoyaltyDetailsHeaderState? = null

            // The header and the divider after it are built only when a context is available.
            // Without a context, the header stays null and the list starts at the separator.
            view?.context?.let { context ->
                val clientType = getClientType()
                val pointConversion = getPointConversion()

                // The banner shows when the card is expired or renewable and has banner content.
                // Expired takes priority: with isExpired and canRenew both true, the notification
                // type is Danger.
                val notification = if ((card.isExpired || card.canRenew) && card.remembershipBanner != null) {
                    // The readhesion action button appears only when the view does not report
                    // readhesion as set. A tap on it calls openLoyaltyPrograms.
                    LoyaltyDetailsNotificationState(
                        type = if (card.isExpired) CmaNotificationType.Danger else CmaNotificationType.Warning,
                        text = card.remembershipBanner?.title,
                        subText = card.remembershipBanner?.text ?: "",
                        notificationAction = if (view?.isReadhesionSet() != true) NotificationAction(
                            textAction = context.getString(StringRes.readhesion),
                            buttonType = ButtonType.Solid,
                            actionClick = { openLoyaltyPrograms() },
                        ) else null,
                    )
                } else {
                    null
                }

                // Only these two client type values get a label. Any other value, or null, gives
                // no label.
                val clientTypeLabel = when (clientType) {
                    "inhabitant" -> context.getString(StringRes.noun_Individual)
                    "professionalOrganization" -> context.getString(StringRes.professionalOrLocal)
                    else -> null
                }

                // Point conversion is visible whenever conversion data exists, but it is enabled
                // only when readhesion is not set on the view.
                headerState = LoyaltyDetailsHeaderState(
                    programName = card.label ?: "",
                    clientTypeLabel = clientTypeLabel,
                    formattedPoints = card.getFormattedPoints(context),
                    pointConversionVisible = pointConversion != null,
                    pointConversionEnabled = view?.isReadhesionSet() != true,
                    notification = notification,
                )

                loyaltyItems.add(DividerItem)
            }

            loyaltyItems.add(SeparatorItem)

            if (card.canUpgrade) {
                loyaltyItems.add(UpgradeLoyaltyItem)
            }

            val rewards = card.rewards
            // True only when marketing voucher data exists and has at least one item.
            val hasVoucher = getMarketingVoucherData()?.items.isNullOrEmpty().not()

            // The rewards block appears when there are rewards or when a predictive reward exists,
            // even with no rewards.
            if (rewards.isNotEmpty() || getPointConversion()?.predictiveReward != null) {
                // With more than five rewards, the see-all button turns on and only the first five
                // are listed. For example, 7 rewards give the button and 5 RewardItems.
                val expandableRewards = rewards.size > 5
                loyaltyItems.add(
                    VoucherHeaderItem(
                        showSeeAllButton = expandableRewards,
                        loyalty = true,
                    ),
                )
                loyaltyItems.addAll(rewards.take(5).map(::RewardItem))
                // The predictive reward is added only when fewer than five rewards are listed.
                // Three rewards give 3 RewardItems plus the prediction, while exactly 5 give no
                // prediction.
                if (rewards.size < 5) {
                    if (getPointConversion()?.predictiveReward != null) {
                        getPointConversion()?.predictiveReward?.let {
                            loyaltyItems.add(
                                PredictiveRewardItem(it),
                            )
                        }
                    }
                }
                // The closing divider is skipped when a voucher block follows, because that block
                // adds its own divider.
                if (!hasVoucher) {
                    loyaltyItems.add(DividerItem)
                }
            } else {
                // Without rewards or a prediction, a spacer fills the rewards slot.
                loyaltyItems.add(SpacerItem)
            }

            if (hasVoucher) {
                getMarketingVoucherData()?.let { marketingVoucherData ->
                    val vouchers = marketingVoucherData.items
                    // Vouchers use the same five-item cap as rewards. Each entry becomes a
                    // VoucherItem or a RewardedActionItem, depending on its subtype.
                    val expandableVouchers = vouchers.size > 5
                    loyaltyItems.add(
                        VoucherHeaderItem(
                            showSeeAllButton = expandableVouchers,
                            loyalty = false,
                        ),
                    )
                    loyaltyItems.addAll(vouchers.take(5).mapIndexed { _, voucher ->
                        when (voucher) {
                            is MarketingVoucherData.Voucher -> VoucherItem(voucher = voucher)
                            is MarketingVoucherData.RewardedAction -> RewardedActionItem(
                                data = voucher,
                            )
                        }
                    })

                    loyaltyItems.add(DividerItem)
                }
            } else {
                // When there are no voucher items, a LoadingItem takes the voucher slot.
                loyaltyItems.add(LoadingItem)
            }
            // Advantages are listed only when the description list is non-empty.
            if (!card.descriptions.isNullOrEmpty()) {
                card.descriptions?.let { advantages ->
                    loyaltyItems.add(AdvantagesItem(advantages))
                }
            }

            card.urlTerms?.let { urlTerms ->
                loyaltyItems.add(
                    PdfItem(urlTerms),
                )
            }

            // The cancellation item needs both the country config flag and a card that is not
            // expired. A missing config or a missing loyalty section counts as disabled.
            if (countryConfigManager.getConfig()?.loyalty?.cancellationEnabled == true && card.isExpired.not()) {
                loyaltyItems.add(CancellationCampaignItem)
            }

            // The header and the items are replaced together, so nothing from an earlier build
            // stays in the list.
            reduceState {
                copy(
                    header = headerState,
                    items = loyaltyItems,
                )
            }
        }
    }

    /**
     * Navigates with an empty array, the same target that openLoyaltyProgramsList uses. The
     * notification action calls this.
     */
    fun openLoyaltyPrograms() {
        view?.navController?.navigateToDirection(
            LoyaltyFragmentDirections.toPrograms(emptyArray()),
        )
    }

    fun openAdvantages(advantages: List<Description>) {
        view?.navController?.navigateToDirection(
            LoyaltyFragmentDirections.toAdvantages(advantages.toTypedArray()),
        )
    }

    /**
     * Does nothing when no marketing voucher data is cached. Otherwise it passes the whole data
     * object.
     */
    fun openVoucherDetail() {
        getMarketingVoucherData()?.let { vouchers ->
            view?.navController?.navigateToDirection(
                LoyaltyFragmentDirections.toVouchers(vouchers),
            )
        }
    }

    /**
     * The event is tracked before navigation, so it is sent even when the view is gone.
     */
    fun onConvertPointsClick() {
        trackEvent(AccountEvent.CONVERT_POINTS_BUTTON)
        view?.navController?.navigateToDirection(
            LoyaltyFragmentDirections.toSecondDestination(),
        )
    }

    /**
     * Picks the modal by subtype: plain vouchers open a targeted offer, and rewarded actions open
     * their own modal.
     */
    fun openVoucher(voucher: MarketingVoucherData.VoucherItem) {
        when (voucher) {
            is MarketingVoucherData.Voucher -> {
                view?.showFragment(
                    TargetedOfferModalFragment.newInstance(
                        voucher = voucher,
                    ),
                )
            }
            is MarketingVoucherData.RewardedAction -> {
                view?.showFragment(
                    RewardedActionModalFragment.newInstance(
                        action = voucher,
                    ),
                )
            }
        }
    }

    /**
     * Logs the open event, then shows the reward in a modal destination.
     */
    fun openRewardVoucher(voucher: Reward) {
        trackEvent(AccountEvent.LOYALTY_OPEN_VOUCHER)
        view?.navController?.navigateToDirection(
            LoyaltyFragmentDirections.toVoucherModal(
                voucher,
            ),
        )
    }

    fun openLoyaltyProgramsList() {
        view?.navController?.navigateToDirection(
            LoyaltyFragmentDirections.toPrograms(
                emptyArray(),
            ),
        )
    }

    /**
     * A missing card closes the screen. Otherwise the list is built only on a resume that finds
     * the items empty, so later resumes keep the existing list.
     */
    override fun onResume() {
        super.onResume()
        if (getLoyaltyCard() == null) {
            view?.closeScreen()
        } else if (state.items.isEmpty()) {
            populateView()
        }
    }
}
