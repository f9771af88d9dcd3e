/*
 * Shows ProgramListScreen in a design-time preview inside BaseScaffold. Two programs share one
 * benefit list, so their cards can be compared side by side. The first program is active and also
 * holds the selected id. Subscribing is enabled and both click callbacks do nothing.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.user.model.programs.ui.Description
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

@Preview(
    device = "id:pixel_9_pro_xl",
)
@Composable
private fun MyPreview() {
    BaseScaffold() {
        // The fourth entry is longer than one line, so the preview shows how wrapped text lays
        // out. Every entry leaves its second field empty.
        val description: List<Description> = listOf(
            Description("Une journée de remise de 5% à la première adhésion", ""),
            Description("Des points à chaque achat : 1,5 euros = 1 point", ""),
            Description("Une journée de remise de 10% tous les 1000 points", ""),
            Description("Un avantage bien trop long pour pouvoir entrer sur une ligne à lui tout seul, car il est vraiment incroyable", ""),
            Description("Reprise marchandises sans ticket pendant 12 mois", ""),
            Description("L’assistance téléphonique prioritaire", ""), )

        val program: LoyaltyProgram =
            LoyaltyProgram("1", "Test title for loyalty program",
                "Gratuit",
                descriptions = description,
                isActive = true)

        // Omits isActive, so this program takes the constructor's default for that flag.
        val program2: LoyaltyProgram =
            LoyaltyProgram("2", "Test title for loyalty program",
                "Gratuit",
                descriptions = description)
        ProgramListScreen(
            programs = listOf(program, program2), canSubscribe = true, selectedProgramId = "1",
            onProgramClicked = {},
            onSubscribeClicked = {})
    }
}
