/*
 * Shows the sample card list inside BaseScaffold and passes the scaffold's content argument on as
 * the padding.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.runtime.Composable

import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold

@Composable
private fun FundingCardScaffoldContent() {
    BaseScaffold(content = { FundingCardListContent(it) })
}
