/*
 * Draws the inbox from each MessagesState and sends every tap, long press, checkbox change and
 * back press to the presenter. The screen keeps no state of its own, so edit mode, check marks and
 * read flags change only when the presenter sends a new state. Content works out the checked ids
 * once per pass, and the edit bar hands that set to the presenter before it leaves edit mode.
 */
package com.seltaro.galbeza.messagecenter.ui.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint

/**
 * The message center inbox. A tap opens a message, or toggles it while editing; a long press
 * starts editing. While editing, a bar marks the checked messages read or unread, deletes them or
 * leaves edit mode; back leaves edit mode first.
 */
@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment<MessagesState, MessagesPresenter>(), MessagesView {

    /**
     * Whether back is consumed is the presenter's answer. A false return leaves the back press to
     * the host.
     */
    override fun isBackHandled(): Boolean = presenter.onBackPressed()

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content(state: MessagesState) {
        // Rebuilt from the check flags on every composition. For example, messages a, b and c with
        // a and c checked give {a, c}, and the bar shows 2. With nothing checked the set is empty,
        // and the action buttons still pass that empty set.
        val checkedIds = state.messages.filter { it.checked }.map { it.id }.toSet()
        Column(modifier = Modifier.fillMaxSize()) {
            if (state.editMode) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { presenter.cancelEditMode() }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                    // The weight makes the count take the free width, which pushes the four action
                    // buttons to the end of the row.
                    Text(text = checkedIds.size.toString(), modifier = Modifier.weight(1f))
                    // The ids captured in this composition are sent first, and only then is edit
                    // mode left. The unread and delete buttons below keep the same order.
                    IconButton(onClick = { presenter.markAsReadMessages(checkedIds); presenter.cancelEditMode() }) {
                        Icon(Icons.Filled.Done, contentDescription = null)
                    }
                    IconButton(onClick = { presenter.markAsUnreadMessages(checkedIds); presenter.cancelEditMode() }) {
                        Icon(Icons.Filled.MailOutline, contentDescription = null)
                    }
                    IconButton(onClick = { presenter.removeMessages(checkedIds); presenter.cancelEditMode() }) {
                        Icon(Icons.Filled.Delete, contentDescription = null)
                    }
                }
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by message id, so ids must be unique in the list. Compose rejects
                // duplicate keys in a lazy list.
                items(state.messages, key = { it.id }) { message ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .combinedClickable(
                                onClick = {
                                    if (state.editMode) {
                                        // While editing, a tap, a long press and the checkbox all
                                        // end in the same selectMessage call.
                                        presenter.selectMessage(message.id)
                                    } else {
                                        // The title and URL go along with the id, so opening a
                                        // message needs no further lookup here.
                                        presenter.openMessage(message.id, message.title, message.messageUrl)
                                    }
                                },
                                onLongClick = { presenter.selectMessage(message.id) },
                            )
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (state.editMode) {
                            // The new value the checkbox offers is ignored. The box flips only
                            // when the presenter returns a state with message.checked changed.
                            Checkbox(checked = message.checked, onCheckedChange = { presenter.selectMessage(message.id) })
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            // Unread messages show their title in bold.
                            Text(
                                text = message.title,
                                style = MaterialTheme.typography.titleSmall,
                                fontWeight = if (message.read) FontWeight.Normal else FontWeight.Bold,
                            )
                            Text(text = message.description, style = MaterialTheme.typography.bodyMedium)
                            Text(text = message.sentDate, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    // A divider follows every row, the last one included.
                    HorizontalDivider()
                }
            }
        }
    }
}
