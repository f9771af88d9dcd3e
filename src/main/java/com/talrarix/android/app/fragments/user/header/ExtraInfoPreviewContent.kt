/*
 * Renders the loyalty extra-info header from a fixed sample program and an information
 * notification, so the header's layout can be seen without real account data. The program holds a
 * title, a fee label and three benefit descriptions, and the notification is a small one that
 * carries only a sub-text.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.compose.CmaNotificationSize
import com.garleno.designsystem.cma.compose.CmaNotificationState
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.user.model.programs.ui.Description
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

@Composable
internal fun ExtraInfoPreviewContent(it: PaddingValues) {
    LoyaltyExtraInfoHeader(
        program = LoyaltyProgram(
            title = "BRICOSHOP & MOI",
            fee = "Gratuit",
            descriptions = listOf(
                Description(title = "", text = "Une journée de remise de 5% à la première adhésion"),
                Description(title = "", text = "Des points à chaque achat : 1,5 euros = 1 point"),
                Description(title = "", text = "Une journée de remise de 10% tous les 1000 points")
            )
        ),
        notification = CmaNotificationState(
            type = CmaNotificationType.Information,
            text = null,
            subText = "Rendez-vous dans votre magasin BRICOSHOP pour adhérer au programme fidélité.",
            size = CmaNotificationSize.SMALL,
        )
    )
}
