/*
 * Shows a full-screen intro page: an illustration, a title, a green subtitle, a short green
 * divider bar, a centered description and a full-width button. The Column puts its children at the
 * bottom, and the weighted image takes up the height the others leave over. The button goes to the
 * UserInfo route by its enum name and pops the intro entry off the back stack. The preview draws
 * the screen with a locally remembered NavController.
 */
package com.seltaro.galbeza.brirotia.activities.user_info.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

import resources.Drawables
import resources.Strings

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ADSTypography

@Composable
fun BrirotiaUserInfoIntro(navController: NavController) {

    Column(
        modifier =
        Modifier.fillMaxSize().padding(Dimensions.space16),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // weight(1f) gives the image all the vertical space left after the other children are
        // measured, and fillMaxHeight stretches it to fill that share.
        Image(painter = painterResource(id = Drawables.introImage), contentDescription = null,
            modifier = Modifier.weight(1f).fillMaxHeight())

        Text(text = stringResource(Strings.introTitle), style = ADSTypography.getTypography().labelLarge)

        Text(text = stringResource(Strings.introSubtitle), modifier = Modifier.padding(bottom = Dimensions.space32),
            color = ColorPalettes.greenPalette().c600, style = ADSTypography.getTypography().headlineSmall.copy(fontWeight = FontWeight.SemiBold))

        // An empty Box with a fixed 4dp by 48dp size and a background acts as a short colored
        // divider under the subtitle.
        Box(
            modifier = Modifier.height(4.dp).width(48.dp)
                .background(color = ColorPalettes.greenPalette().c600)
        )

        Text(text = stringResource(Strings.introDescription), modifier = Modifier.padding(top = Dimensions.space16),
            color = ColorPalettes.neutralPalette().c600, textAlign = TextAlign.Center, lineHeight = 22.sp, style = ADSTypography.getTypography().titleMedium)

        // With no content, this Box measures at its 30dp minimum, which leaves a gap between the
        // description and the button.
        Box(modifier = Modifier.heightIn(min = 30.dp, max = 80.dp))

        MozaicButton(modifier = Modifier.fillMaxWidth(),
            text = stringResource(Strings.introButton),
            onClick = {
                navController.navigate(RsNavDestination.UserInfo.name) {
                    // Because inclusive is true, the intro entry itself is popped too, so pressing
                    // back on UserInfo does not return to this screen.
                    popUpTo(RsNavDestination.UserInfoIntro.name) {
                        inclusive = true
                    }
                }
            })
    }
}

@Preview(name = "BrirotiaUserInfoIntro", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun BrirotiaUserInfoIntroPreview() {
    // A NavController with no graph is enough to render, since navigate only runs on click.
    BrirotiaUserInfoIntro(navController = rememberNavController())
}
