/*
 * Draws the account tab header as one clickable row. A weighted column on the left shows the first
 * and last name only for a signed-in user, and a notification bell on the right carries the unread
 * count as a badge. The whole row, padding included, reacts to taps and long presses. Each element
 * shown carries a test tag taken from the automation ids.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK

/**
 * Top bar of the account tab: the customer's two lines of text when signed in, and the message
 * bell with its unread count while the message center runs. A click runs onClick, a long press
 * onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UserInfo(
    modifier: Modifier = Modifier,
    firstName: String,
    lastName: String,
    isLoggedIn: Boolean,
    unreadCount: Int,
    isLoading: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Modifier order matters here: background and combinedClickable come before padding, so the
    // green fill and the touch area reach the padded edges while only the content is inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalettes.greenPalette().backgroundColor)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column all the width the bell leaves free. When signed out, the
        // column is empty but still takes that width, so the bell stays at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            if (isLoggedIn) {
                Text(
                    text = firstName,
                    modifier = Modifier.testTag(CustomerMobileSDK.automation().myAccount.userInformationLabel),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = ColorPalettes.greenPalette().contentColor,
                )
                // Drawn smaller and not bold, under the first line.
                Text(
                    text = lastName,
                    modifier = Modifier.testTag(CustomerMobileSDK.automation().myAccount.userAccountNumberLabel),
                    style = MaterialTheme.typography.bodySmall,
                    color = ColorPalettes.greenPalette().contentColor,
                )
            }
        }
        // isLoading carries whether the message center runs (NewUserFragmentPresenter hands it
        // isMessageCenterEnabled): only then is there a bell to show.
        if (isLoading) {
            // The badge appears only for a positive count: 0 gives a bare bell, 3 shows "3", and a
            // negative count also shows no badge.
            BadgedBox(
                modifier = Modifier.testTag(CustomerMobileSDK.automation().myAccount.notificationBellButton),
                badge = { if (unreadCount > 0) Badge { Text(text = unreadCount.toString()) } },
            ) {
                Icon(
                    imageVector = Icons.Filled.Notifications,
                    contentDescription = null,
                    tint = ColorPalettes.greenPalette().contentColor,
                )
            }
        }
    }
}
