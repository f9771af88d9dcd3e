/*
 * Renders a Compose screen that lists nodes in titled sections, with an optional "see all" button
 * under the list. The fragment reads its nomenclature and see-all flag from navigation arguments
 * and draws whatever NodeFragmentState it is given: the rows come from state.data, and the footer
 * and loader overlay come from the state's flags. Row clicks and the see-all button are passed to
 * the presenter. The activity's support action bar is hidden while this fragment is resumed and
 * shown again when it stops.
 */
package com.seltaro.galbeza.nomenclature.fragments.node

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.base.ScrollBehaviorKind
import com.seltaro.galbeza.designsytem.compose.components.base.TopAppBarKind
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.garleno.designsystem.cma.compose.CmaLoader
import dagger.hilt.android.AndroidEntryPoint
import resources.R
import app.result.Result
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.search_commons.models.node.Node
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.imageurl.ImageUrlFactory

/**
 * Hilt injects this fragment, and its state and presenter types are fixed by the generic base
 * class; the nomenclatureUi it exposes comes straight from the navigation arguments.
 */
@AndroidEntryPoint
class NodeFragment : Hilt_NodeFragment<NodeFragmentState, NodeFragmentPresenter>(), NodeView {
    /**
     * The navArgs delegate reads NodeFragmentArgs from the fragment's arguments the first time it
     * is accessed, so the fragment must be opened with those arguments.
     */
    private val navArgs by navArgs<NodeFragmentArgs>()
    /**
     * The loading flag is the seeAll navigation argument, so it stays the same for the whole life
     * of this fragment instance.
     */
    override fun isLoading(): Boolean = navArgs.seeAll

    override val nomenclatureUi: NomenclatureUi?
        get() = navArgs.nomenclatureUi

    /**
     * The bar is hidden on every resume and shown again in onStop, so it stays hidden only while
     * this screen is in front.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * The bar is restored before the superclass stop runs, so the next screen in the same activity
     * gets its action bar back.
     */
    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    @Composable
    override fun Content(state: NodeFragmentState) {
        // If the state has no title, the header falls back to a string resource, so the scaffold
        // always receives a non-null title.
        val title = state.title ?: stringResource(R.string.default_title)
        BaseScaffold(
            title = title,
            onBackClick = ::popFragment
        ) { innerPadding ->
            Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                val data = state.data

                LazyColumn(Modifier.fillMaxSize()) {

                    // Node entries are keyed by their id, and a null id becomes an empty string;
                    // section titles are keyed by their text. The content types keep entry and
                    // title compositions from being reused for each other.
                    items(
                        count = data.size,
                        key = { index ->
                            when (val item = data[index]) {
                                is NodeListItem.NodeEntry -> item.node.id.orEmpty()
                                is NodeListItem.SectionTitle -> item.title
                            }
                        },
                        contentType = { index ->
                            when (data[index]) {
                                is NodeListItem.NodeEntry -> "NodeEntry"
                                is NodeListItem.SectionTitle -> "SectionTitle"
                            }
                        }
                    ) { index ->
                        when (val item = data[index]) {
                            is NodeListItem.NodeEntry -> {
                                NodeListEntryItem(
                                    node = item.node,
                                    isLastGroup = item.isLastGroup,
                                    isLastInGroup = item.isLastInGroup,
                                    presenter::onItemClick
                                )
                            }
                            is NodeListItem.SectionTitle -> {
                                NodeListTitleItem(title = item.title)
                            }
                        }
                    }

                    // The footer appears only when showSeeAll is set, and the 16dp gap above it is
                    // added only when there are rows. With an empty list, the button sits at the
                    // top of the list with no gap.
                    if (state.showSeeAll) {
                        if (state.data.isNotEmpty()) {
                            item {
                                Spacer(modifier = Modifier.height(SpacingScale.dp16))
                            }
                        }
                        item {
                            NodeSeeAllButton(presenter::openSeeAll)
                        }
                    }
                }

                // The loader comes later in the Box, so it is drawn on top of the list. It fades
                // in while apiState is Error or Success and fades out for every other state.
                AnimatedVisibility(
                    visible = state.apiState is Result.Error || state.apiState is Result.Success,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    CmaLoader()
                }
            }
        }
    }
}
/**
 * Draws one tappable node row (thumbnail, label and arrow) and then a separator that depends on
 * the node's position in its group. Tapping anywhere in the row passes this node to onClick.
 */
@Composable
fun NodeListEntryItem(
    node: Node,
    isLastGroup: Boolean,
    isLastInGroup: Boolean,
    onClick: (node: Node) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    onClick(node)
                }
                .padding(SpacingScale.dp16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail URL is built from the node's media href, which may be null. The border
            // and the clip use the same rounded shape, and the background comes after the clip, so
            // the fill stays inside the rounded corners.
            AsyncImage(
                model = ImageUrlFactory.fromUrl(node.media?.href),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(SpacingScale.dp40)
                    .border(
                        width = BorderWidths.dp1,
                        color = ColorPalettes.neutralPalette().borderColor,
                        shape = RoundedCornerShape(CompactSpacings.dp2)
                    )
                    .clip(RoundedCornerShape(CompactSpacings.dp2))
                    .background(ColorPalettes.neutralPalette().backgroundColor)
            )
            Spacer(Modifier.width(SpacingScale.dp16))
            // With a weight of 1f, the label takes all the width left over, which keeps the arrow
            // against the right edge. A null label is shown as empty text.
            Text(
                modifier = Modifier.weight(1f),
                text = node.label ?: "",
                style = ADSTypography.typography.label
            )
            Spacer(Modifier.width(SpacingScale.dp4))
            Icon(
                IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                contentDescription = null
            )
        }

        // Entries inside a group are separated by a divider, groups by a gap.
        if (!isLastInGroup) {
            // For a group of three entries that is not the last group, the first two entries get a
            // divider and the third gets a 16dp spacer. The final entry of the last group gets
            // neither.
            Divider(
                color = ColorPalettes.neutralPalette().dividerColor
            )
        } else if (!isLastGroup) {
            Spacer(modifier = Modifier.height(SpacingScale.dp16))
        }
    }
}

/**
 * Draws a section header as full-width heading text on the neutral background, padded by 16dp on
 * every side.
 */
@Composable
fun NodeListTitleItem(title: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette().backgroundColor)
            .padding(SpacingScale.dp16),
        text = title,
        style = ADSTypography.typography.heading
    )
}

/**
 * Draws a full-width, neutral, outlined button labelled from the see_all string, and calls seeAll
 * when it is tapped.
 */
@Composable
fun NodeSeeAllButton(seeAll: () -> Unit) {
    MozaicButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingScale.dp16),
        text = stringResource(R.string.see_all),
        buttonSpecs = ButtonSpecs(
            buttonStyle = ButtonStyle.Neutral,
            buttonType = ButtonType.Outlined
        ),
        onClick = seeAll
    )
}
