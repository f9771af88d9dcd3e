package userstate

import android.content.Context
import com.garleno.designsystem.cma.compose.CmaNotificationState
import com.seltaro.galbeza.store.dynamicLink.DynamicLinkSection
import com.seltaro.galbeza.store.dynamicLink.resolveImageResource
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.completion.ui.CompletionUI
import com.seltaro.galbeza.user.model.conversion.ui.PredictiveRewardUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model.CardData
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model.LineData
import com.talrarix.android.app.main.contact.model.FeedbackSectionMapper

/**
 * What the top bar of the account tab shows: whether it is busy and the unread message count.
 */
sealed interface UserInfoState {
    val isBusy: Boolean
    val unreadCount: Int
}

/**
 * The top bar of a signed-out user (or before the customer is known).
 */
data class MessageCenterInfoState(
    override val isBusy: Boolean,
    override val unreadCount: Int,
) : UserInfoState

typealias DefaultUserInfoState = MessageCenterInfoState

/**
 * The top bar of a signed-in customer: a name line and a second line under it.
 */
data class LoggedInUserInfo(
    val firstName: String,
    val lastName: String,
    override val isBusy: Boolean,
    override val unreadCount: Int,
) : UserInfoState

/**
 * Which loyalty header the account tab shows above its list.
 */
sealed interface UserHeaderState

object NoLoyaltyHeaderState : UserHeaderState

typealias HideHeader = NoLoyaltyHeaderState

object SubscriptionHeaderState : UserHeaderState

object UnloggedHeaderState : UserHeaderState

data class LoyaltyHeaderState(val loyaltyData: LoyaltyCard) : UserHeaderState

/**
 * The program and notification shown under the loyalty header.
 */
data class LoyaltyExtraInfoState(
    val loyaltyProgram: LoyaltyProgram?,
    val notification: CmaNotificationState?,
)

/**
 * The profile-completion block and the navigation of its close button.
 */
data class CompletionSection(
    val completionUI: CompletionUI,
    val closeNavigation: Navigation,
) {
    fun completionUI() = completionUI
}

/**
 * The rewards block of a customer's loyalty card.
 */
data class LoyaltyCardSection(
    val rewards: List<Reward>,
    val isPointConversionAvailable: Boolean,
    val predictiveReward: PredictiveRewardUI?,
    val hasVipLogo: Boolean,
    val navigationConversion: Navigation,
    val navigationSeeMore: Navigation,
) {
    fun rewards() = rewards
    fun summary() = predictiveReward
    fun details() = isPointConversionAvailable
    fun seeMoreNavigation() = navigationSeeMore
    fun configureNavigation() = navigationConversion
}

/**
 * A section of links of the account tab, shown as rows or, for a grid section, as cards.
 */
class FeedbackSection(
    private val section: DynamicLinkSection,
    private val rows: List<LineData>,
    private val cards: List<CardData>,
) {
    fun title() = section.title
    fun isRowLayout() = !section.isGrid()
    fun testTag() = section.automationId.orEmpty()
    fun rowItems() = rows
    fun cardItems() = cards
}

fun DynamicLinkSection.map(context: Context): FeedbackSection = FeedbackSection(
    section = this,
    rows = FeedbackSectionMapper.map(this, context).lines,
    cards = items.orEmpty().map { item ->
        CardData(
            drawable = item.image.resolveImageResource(context),
            title = item.title,
            navigation = item.action?.mapToNavigation(item.title),
            disabled = item.disabled ?: false,
            info = item.info,
            automationId = item.automationId,
        )
    },
)

/**
 * Everything the list of the account tab shows under its header.
 */
data class ContentListState(
    val title: String? = null,
    val items: List<LineData> = emptyList(),
    val environmentName: String = "",
    val isQa: Boolean = false,
    val loggedOutItems: List<String> = emptyList(),
    val sectionItems: List<FeedbackSection> = emptyList(),
    val isLoggedIn: Boolean = false,
    val marketingVoucherData: MarketingVoucherData? = null,
    val completionSection: CompletionSection? = null,
    val loyaltyCardSection: LoyaltyCardSection? = null,
    val appVersion: String = "",
    val isLoading: Boolean = false,
) {
    val pages: List<LineData> get() = items
    val sections: List<FeedbackSection> get() = sectionItems

    fun isLogged() = isLoggedIn
    fun tips() = loggedOutItems
    fun completion() = completionSection
    fun loyalty() = loyaltyCardSection
    fun marketingVouchers() = marketingVoucherData
    fun sections() = sectionItems
    fun rows() = items
    fun rowsTitle() = title
    fun isDebug() = isQa
    fun environment() = environmentName
    fun appInfo() = appVersion
}
