package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.StringIds

/**
 * Composable représentant le composant Rating.
 * Le composant Rating est utilisé pour afficher une évaluation sous forme d'étoiles, avec ou sans
 * détails supplémentaires tels que le nombre de commentaires.
 *
 * @param rating La note à afficher.
 * @param size La taille du composant RatingBar à afficher.
 * @param showDetails true si les informations supplémentaires doivent être affichées à droite du
 * RatingBar, false sinon.
 * @param numberOfRatings Le nombre de commentaires à afficher si [showDetails] est true et
 * [numberOfRatings] n'est pas null.
 * @param underNumberOfRatings true si le nombre de commentaires doit être souligné, false sinon.
 * (par défaut : false)
 */
@Composable
fun CmaRating(
    rating: Float,
    size: RatingSize,
    showDetails: Boolean = false,
    numberOfRatings: Int? = null,
    underNumberOfRatings: Boolean = false,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CmaRatingBar(
            rating = rating,
            size = size,
        )
        // add details on the right
        if (showDetails) {
            // A count of 0 is not null, so it still shows the count text instead of the "x/5"
            // score. Details appear only when showDetails is true.
            numberOfRatings?.let {
                // The underline applies only to the count text, on top of the size-based style.
                Text(
                    text = stringResource(StringIds.ratingCount, numberOfRatings),
                    modifier = Modifier.padding(start = SpacingScale.dp8),
                    style = if(underNumberOfRatings) getDetailsTypography(size = size).copy( textDecoration = TextDecoration.Underline) else getDetailsTypography(size = size)
                )
            } ?: run {
                // Only reached when numberOfRatings is null. The score is truncated, not rounded,
                // so 4.5f shows "4/5" and 2.9f shows "2/5". underNumberOfRatings has no effect
                // here.
                Text(
                    text = "${rating.toInt()}/5",
                    modifier = Modifier.padding(start = SpacingScale.dp8),
                    style = getDetailsTypography(size = size).copy(fontWeight = FontWeight.Medium),
                )
            }
        }
    }
}

/**
 * Composable qui donne un example d'usage du composant Rating
 */
@Composable
fun CmaRatingPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This sample covers the null-count case, which shows "1/5" in medium weight.
        CmaRating(
            rating = 1f,
            size = RatingSize.SMALL,
            showDetails = true,
            numberOfRatings = null
        )
        CmaRating(
            rating = 2.5f,
            size = RatingSize.MEDIUM,
            showDetails = true,
            numberOfRatings = 15
        )
        CmaRating(
            rating = 3f,
            size = RatingSize.LARGE,
            showDetails = true,
            numberOfRatings = 15
        )
        // This is the only sample that shows the underlined count.
        CmaRating(
            rating = 4.5f,
            size = RatingSize.XLARGE,
            showDetails = true,
            numberOfRatings = 15,
            underNumberOfRatings = true
        )
    }
}

/**
 * Retourne le style d'écriture à utiliser pour l'affichage des métadonnées en fonction de la taille du composant [CmaRatingBar].
 *
 * @param size La taille du composant [CmaRatingBar] utilisée pour déterminer le style d'écriture à appliquer.
 * @return Un [TextStyle] correspondant à la taille du composant.
 */
@Composable
fun getDetailsTypography(size: RatingSize): TextStyle = when (size) {
    // SMALL uses bodySmall unchanged, and the other sizes use body with a larger font. Because
    // this when is exhaustive, a new RatingSize value must get a branch here.
    RatingSize.SMALL -> ADSTypography.typography.bodySmall
    RatingSize.MEDIUM -> ADSTypography.typography.body.copy(fontSize = FontSizes.medium)
    RatingSize.LARGE -> ADSTypography.typography.body.copy(fontSize = FontSizes.large)
    RatingSize.XLARGE -> ADSTypography.typography.body.copy(fontSize = FontSizes.xLarge)
}
