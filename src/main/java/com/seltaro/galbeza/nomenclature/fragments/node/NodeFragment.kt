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
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.base.ScrollBehaviorKind
import com.seltaro.galbeza.designsytem.compose.components.base.TopAppBarKind
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import dagger.hilt.android.AndroidEntryPoint
import resources.R
import result.Result

@AndroidEntryPoint
internal class NodeFragment : BaseFragment<NodeFragmentState, NodeFragmentPresenter>(), NodeView {
    private val navArgs by navArgs<NodeFragmentArgs>()
    override val isLoading: Boolean
        get() = navArgs.seeAll

    override val nomenclatureUi: NomenclatureUi
        get() = navArgs.nomenclatureUi

    /**
     * The activity's action bar is hidden while this screen is visible, because BaseScaffold draws
     * its own top bar and two bars would stack.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * The action bar is shown again before super.onStop() so the screen that comes next finds it
     * visible.
     */
    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    @Composable
    override fun Content(state: NodeFragmentState) {
        // A null title from the state falls back to the default title string.
        val title = state.title ?: stringResource(R.string.default_title)
        BaseScaffold(
            title = title,
            topAppBarKind = TopAppBarKind.Default,
            scrollBehaviorKind = ScrollBehaviorKind.Default,
            onNavigationClick = ::popFragment
        ) { innerPadding ->
            Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                val data = state.data

                LazyColumn(Modifier.fillMaxSize()) {

                    // LazyColumn keys must be unique within data, so node ids (a null id becomes
                    // "") must not repeat or equal a section title. The content type lets Compose
                    // reuse item compositions only between items of the same kind.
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
                                showNodeListEntryItem(
                                    node = item.node,
                                    isLastGroup = item.isLastGroup,
                                    isLastInGroup = item.isLastInGroup,
                                    presenter::onItemClick
                                )
                            }
                            is NodeListItem.SectionTitle -> {
                                showNodeListTitleItem(title = item.title)
                            }
                        }
                    }

                    if (state.showSeeAll) {
                        // The spacer only separates the button from list rows; with an empty list
                        // the button sits at the top with no gap.
                        if (state.data.isNotEmpty()) {
                            item {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                        item {
                            showNodeSeeAllButton(presenter::seeAll)
                        }
                    }
                }

                AnimatedVisibility(
                    visible = state.apiState is Result.Error || state.apiState is Result.Success,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    showLoader()
                }
            }
        }
    }
}
