package com.belritra.datacapture.barcode

import android.view.ViewGroup

/**
 * Sets [tag] on the host's label view, if there is one, and then invokes [onClick].
 */
internal class ViewGroupAction(
    private val host: HostView,
    private val tag: String,
    private val onClick: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(view: ViewGroup) {
        // The label is set before onClick runs, so onClick sees it. Without a label view the tag
        // is dropped, but onClick still runs.
        host.getLabelView()?.label = tag
        onClick.invoke()
    }
}
