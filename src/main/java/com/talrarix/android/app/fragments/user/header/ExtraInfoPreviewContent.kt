package com.talrarix.android.app.fragments.user.header

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.compose.CmaNotificationSize
import com.garleno.designsystem.cma.compose.CmaNotificationState
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.user.model.programs.ui.Description
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

/**
 * Preview sample: a free program with three description lines, plus a small untitled information
 * notification. The padding argument is not read here, and no click handling is wired in.
 */
@Composable
internal fun ExtraInfoPreviewContent(it: PaddingValues) {
    renderLoyaltyExtraInfoHeader(
        program = LoyaltyProgram(
            programName = "BRICOSHOP & MOI",
            programPrice = "Gratuit",
            description = listOf(
                Description(text = "Une journée de remise de 5% à la première adhésion", url = ""),
                Description(text = "Des points à chaque achat : 1,5 euros = 1 point", url = ""),
                Description(text = "Une journée de remise de 10% tous les 1000 points", url = "")
            )
        ),
        customNotificationState = CmaNotificationState(
            type = CmaNotificationType.Information,
            title = null,
            description = "Rendez-vous dans votre magasin BRICOSHOP pour adhérer au programme fidélité.",
            size = CmaNotificationSize.SMALL,
        )
    )
}
