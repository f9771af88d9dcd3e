/*
 * Builds the account screen by appending lazy-list items to the caller's LazyListScope in a fixed
 * order: a rounded header strip, tips for signed-out users, the completion card, loyalty rewards,
 * marketing vouchers, feedback sections, navigation rows, a logout button for signed-in users, and
 * a footer that is either debug settings or app info. Every part reads from one ContentListState
 * and reports user actions through callbacks, mostly by passing a Navigation to onNavigationClick,
 * so no navigation is performed here. Section is called once per feedback section and adds its own
 * title and body items. The two private composables draw the footer.
 */
package com.talrarix.android.app.fragments.user.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.talrarix.android.app.fragments.user.adapter.adapteritems.CompletionAdapterItem
import com.talrarix.android.app.fragments.user.adapter.adapteritems.LoyaltyVouchersAdapterItem
import com.talrarix.android.app.fragments.user.adapter.adapteritems.MarketingVouchersAdapterItem
import com.google.accompanist.pager.PagerState
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.DynamicCardGridView
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.DynamicRowSectionView
import app.injection.DrawableIds
import app.injection.StringIds
import userstate.ContentListState
import userstate.FeedbackSection

/**
 * Being an extension on LazyListScope, this runs inside a lazy list's content lambda rather than a
 * composable body; each item call adds one list entry, and the call order is the on-screen order.
 * The same modifier is handed to every entry, so whatever the caller sets on it applies to each
 * one.
 */
fun LazyListScope.UserFragmentContentList(
    modifier: Modifier,
    state: ContentListState,
    onNavigationClick: (Navigation) -> Unit,
    onRewardClick: (Reward) -> Unit,
    onVoucherClick: (MarketingVoucherData.VoucherItem) -> Unit
) {


    item {
        // Order matters: the green background is painted before the clip and the neutral one
        // after, so only the neutral layer gets rounded top corners and green shows through behind
        // them.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(SpacingScale.medium)
                .background(ColorPalettes.greenPalette().main)
                .clip(RoundedCornerShape(topStart = CompactSpacings.dp6, topEnd = CompactSpacings.dp6))
                .background(ColorPalettes.neutralPalette().background)
        )
    }

    // If the tip list is empty, the title is skipped as well, so no header appears without
    // content.
    if (!state.isLogged() && state.tips().isNotEmpty()) {
        item {
            SectionTitleView(
                modifier.testTag(CustomerMobileSDK.automation().myAccount.loginTitle),
                stringResource(StringIds.unloggedTipsTitle)
            )
        }

        // Each tip is its own item. With five tips, indices 0 to 2 get distinct tags while indices
        // 3 and 4 both get the fourth tag.
        state.tips().forEachIndexed { index, tipContent ->
            item {
                UnloggedTipView(
                    modifier.testTag(
                        // Tips from the fourth on share one test tag
                        when (index) {
                            0 -> CustomerMobileSDK.automation().myAccount.myAccountBenefit01
                            1 -> CustomerMobileSDK.automation().myAccount.myAccountBenefit02
                            2 -> CustomerMobileSDK.automation().myAccount.myAccountBenefit03
                            else -> CustomerMobileSDK.automation().myAccount.myAccountBenefit04
                        }
                    ), tip = tipContent
                )
            }
        }
    }

    // A null completion section adds no item. Actions whose mapToNavigation returns null are
    // dropped without calling onNavigationClick, and the close callback always sends
    // CLOSE_COMPLETION.
    state.completion()?.let { completionSection ->
        item {
            CompletionAdapterItem(modifier, completionSection.completionUI(),
                { action ->
                    action.mapToNavigation()?.let(onNavigationClick)
                },
                { onNavigationClick(Navigation(type = NavigationType.CLOSE_COMPLETION)) })
        }
    }

    // Nothing is added when there is no loyalty section, or when its rewards are null or empty.
    state.loyalty()?.let { loyaltySection ->
        loyaltySection.rewards()?.takeIf { it.isNotEmpty() }?.also { rewards ->
            item {
                // remember ties the pager state to this item's composition: it survives
                // recomposition but is created anew when the item leaves composition, for example
                // after scrolling far away.
                val pagerState: MutableState<PagerState> = remember {
                    mutableStateOf(PagerState())
                }
                // At most the first five rewards are shown, and the flag after false is true only
                // when more exist; for example, seven rewards show five with the flag true, while
                // exactly five show all five with the flag false.
                LoyaltyVouchersAdapterItem(
                    modifier,
                    rewards.take(5),
                    loyaltySection.summary(),
                    loyaltySection.details(),
                    false,
                    rewards.size > 5,
                    pagerState = pagerState.value,
                    onVoucherClicked = onRewardClick,
                    onSeeMoreClicked = { onNavigationClick(loyaltySection.seeMoreNavigation()) },
                    onPointConversionClicked = { onNavigationClick(loyaltySection.configureNavigation()) }
                )
            }
        }
    }

    // Unlike the loyalty rewards, every voucher item is passed through with no cap, and the
    // section is skipped when items is null or empty.
    state.marketingVouchers()?.items?.takeIf { it.isNotEmpty() }?.let { rewards ->
        item {
            val pagerState: MutableState<PagerState> = remember {
                mutableStateOf(PagerState())
            }
            MarketingVouchersAdapterItem(modifier,
                rewards,
                false,
                pagerState = pagerState.value,
                showVoucher = onVoucherClick,
                seeAllVouchers = { onNavigationClick(Navigation(type = NavigationType.MARKETING_VOUCHER_LIST)) })
        }
    }

    // Each feedback section contributes zero or two items, depending on Section's title check.
    state.sections().forEach { Section(modifier, it, onNavigationClick) }

    // The row block appears whenever rows exist, and its title is added only if rowsTitle is
    // non-null; a title without rows is never shown.
    if (state.rows().isNotEmpty()) {
        state.rowsTitle()?.also { sectionTitle ->
            item {
                SectionTitleView(modifier.testTag(CustomerMobileSDK.automation().myAccount.goFurtherTitle), sectionTitle)
            }
        }
        item {
            DynamicRowSectionView(
                modifier.background(ColorPalettes.neutralPalette().background),
                state.rows(),
                onNavigationClick
            )
        }
    }

    // The button only emits a LOGOUT navigation; signing out is left to whoever handles
    // onNavigationClick.
    if (state.isLogged()) {
        item {
            MozaicOutlineButton(
                modifier = modifier
                    .fillMaxWidth()
                    .background(ColorPalettes.neutralPalette().background)
                    .padding(SpacingScale.large)
                    .testTag(CustomerMobileSDK.automation().myAccount.logoutButton),
                color = ColorPalettes.amberPalette().accent,
                text = stringResource(StringIds.logout),
                iconSettings = IconSettings(
                    startIconRes = DrawableIds.logout, tint = ColorPalettes.amberPalette().accent
                )
            ) {
                onNavigationClick(Navigation(type = NavigationType.LOGOUT))
            }
        }
    }

    // The if/else guarantees exactly one footer item: debug settings in debug mode, otherwise the
    // app info line.
    if(state.isDebug()) {
        item {
            DebugSettings(modifier, state.environment(), onNavigationClick)
        }
    } else {
        item {
            AppInfo(modifier, state.appInfo())
        }
    }
}

/**
 * A section whose title is null adds nothing, even if it has rows or cards. Row layouts get a
 * tagged title and bottom padding under the rows; card layouts get an untagged title with zero
 * bottom padding, so the title sits directly above the grid.
 */
fun LazyListScope.Section(modifier: Modifier, section: FeedbackSection, onNavigationClick: (Navigation) -> Unit) {
    section.title()?.also { sectionTitle ->
        if (section.isRowLayout()) {
            item {
                SectionTitleView(modifier.testTag(section.testTag()), sectionTitle)
            }
            item {
                DynamicRowSectionView(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(ColorPalettes.neutralPalette().background)
                        .padding(bottom = SpacingScale.large),
                    lines = section.rowItems(),
                    onNavigationClick,
                )
            }

        } else {
            item {
                SectionTitleView(modifier, sectionTitle, paddingBottom = 0.dp)
            }
            item {
                DynamicCardGridView(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(ColorPalettes.neutralPalette().background),
                    list = section.cardItems(),
                    onNavigationClick
                )
            }
        }
    }
}

/**
 * Shares the versionNumber test tag with DebugSettings' second line; since only one footer is ever
 * added, that tag matches a single node in either mode.
 */
@Composable
private fun AppInfo(modifier: Modifier = Modifier, appInfo: String) {
    Text(
        text = appInfo,
        modifier = modifier
            .testTag(CustomerMobileSDK.automation().myAccount.versionNumber)
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette().background)
            .padding(SpacingScale.large),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
private fun DebugSettings(modifier: Modifier = Modifier, environment: String, onNavigationClick: (Navigation) -> Unit) {
    // The whole column is the tap target, and indication = null turns off the press ripple; the
    // interaction source is remembered so the same instance is reused across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette().background)
            .padding(horizontal = SpacingScale.large, vertical = SpacingScale.large)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // Tapping anywhere in the debug footer sends a SWITCH_ENV navigation.
                onNavigationClick(Navigation("", NavigationType.SWITCH_ENV))
            },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Env - $environment",
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
        // This second line carries the versionNumber tag, so tests that read the version in normal
        // mode find this text in debug mode.
        Text(
            text = "Branch - 8.24.1",
            modifier = Modifier
                .testTag(CustomerMobileSDK.automation().myAccount.versionNumber)
                .fillMaxWidth()
                .padding(top = SpacingScale.medium),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
