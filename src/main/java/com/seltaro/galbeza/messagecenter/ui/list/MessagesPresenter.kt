package com.seltaro.galbeza.messagecenter.ui.list

import com.seltaro.galbeza.messagecenter.model.MessageUI
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo

class MessagesPresenter(
    v: MessagesView,
    private val airshipManager: AirshipManager
) : StatefulPresenter<MessagesView, MessagesState>(v) {

    private fun changeState(change: MessagesState.() -> MessagesState) = reduceState { change() }

    override fun initialState(): MessagesState = MessagesState(
        messages = emptyList(),
        editMode = false
    )

    override fun onStart() {
        super.onStart()
        if (!airshipManager.isMessageCenterEnabled()) {
            getView()?.navController?.popBackStack()
        } else {
            airshipManager.refreshMessages()
            airshipManager.getMessages()
                .subscribe { messages ->
                    val list = messages.map { message -> MessageUI(message.messageId, message.isRead, message.title, message.extras.getString("description", ""), false, message.messageBodyUrl, message.sentDate) }
                    changeState {
                        copy(
                            messages = list,
                            editMode = if (list.isEmpty()) false else editMode
                        )
                    }
                }
                .addTo(getDisposables())
        }
    }

    // Leaves edit mode if it is active; returns whether the back press was consumed.
    fun onBackPressed(): Boolean {
        var changed = false
        changeState {
            if (editMode) {
                changed = true
                copy(
                    messages = messages.map { it.copy(checked = false) },
                    editMode = false
                )
            } else {
                this
            }
        }
        return changed
    }

    fun selectMessage(id: String) {
        selectMessageById(id)
    }

    fun selectMessageById(messageId: String) {
        changeState {
            val messages = messages.map { message ->
                if (message.id == messageId) {
                    message.copy(checked = !message.checked)
                } else {
                    message
                }
            }
            copy(
                messages = messages,
                editMode = true
            )
        }
    }

    fun cancelEditMode() {
        changeState {
            copy(
                messages = messages.map { it.copy(checked = false) },
                editMode = false
            )
        }
    }

    fun openMessage(id: String, title: String, url: String) {
        airshipManager.addTags(setOf(id))
        getView()?.navController?.navigateToDirection(
            MessagesDirections.toMessage(title, url)
        )
    }

    fun markAsReadMessages(ids: Set<String>) {
        airshipManager.addTags(ids)
    }

    fun markAsUnreadMessages(ids: Set<String>) {
        airshipManager.removeTags(ids)
    }

    fun removeMessages(ids: Set<String>) {
        airshipManager.deleteMessages(ids)
    }
}
