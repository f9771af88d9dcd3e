package com.talrarix.android.app.drive

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Reads and drives what the app shows, as a user would, across every window (activity, dialogs, bottom sheets):
 * Compose screens through their semantics (text, click, set text, scroll), views through their texts and clicks.
 * Each step lets the main looper run.
 */
object Ui {

    /** Lets the main looper run for [millis] of looper time. */
    fun idle(millis: Long = 100) {
        paceFrames()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Frames come with the looper's clock, one every 16 ms, instead of at once: an endless animation (a loader)
     *  would otherwise keep the looper from ever going idle. */
    fun paceFrames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** The root views of every window shown now. */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    /** Every view under the shown windows, depth first. */
    fun views(): List<View> = roots().flatMap { descendants(it) }

    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /** The semantics nodes of every Compose hierarchy shown now (unmerged). */
    fun nodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** The texts shown: Compose texts and editable texts, and the texts of shown TextViews. */
    fun texts(): List<String> =
        nodes().flatMap { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        } + views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    /** Idles until [condition] holds, for at most [millis] of looper time; fails with [what] otherwise. */
    fun waitUntil(what: String, millis: Long = 10_000, condition: () -> Boolean) {
        var waited = 0L
        while (!condition()) {
            if (waited >= millis) fail("timed out waiting for $what; shown: ${texts().filter { it.isNotBlank() }}")
            idle(100)
            Thread.sleep(10) // lets the stand-in's answers arrive on the network threads
            waited += 100
        }
    }

    fun waitForText(text: String, millis: Long = 10_000) = waitUntil("\"$text\"", millis) { shows(text) }

    /** Taps the first shown thing whose text contains [text]: a Compose node (or its first clickable ancestor)
     *  or a view (or its first clickable ancestor). */
    fun click(text: String) {
        val node = nodes().firstOrNull { n -> nodeTexts(n).any { it.contains(text) } }
        if (node != null) {
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            if (target != null) {
                target.config[SemanticsActions.OnClick].action!!.invoke()
                idle()
                return
            }
        }
        val view = views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().contains(text) }
            ?: fail("nothing shown reads \"$text\"; shown: ${texts().filter { it.isNotBlank() }}").let { return }
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        (clickable ?: view).performClick()
        idle()
    }

    /** Taps the view with [id] in the shown windows. */
    fun clickId(id: Int) {
        val view = views().firstOrNull { it.id == id && it.isShown } ?: fail("no view shown with id $id").let { return }
        view.performClick()
        idle()
    }

    /** Types [value] into the [index]th text field shown (Compose text fields first, then EditTexts). */
    fun type(value: String, index: Int = 0) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        if (index < fields.size) {
            fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        } else {
            val edits = views().filterIsInstance<EditText>().filter { it.isShown }
            val edit = edits.getOrNull(index - fields.size) ?: fail("no text field #$index shown").let { return }
            edit.requestFocus()
            edit.setText(value)
        }
        idle()
    }

    /** Presses the keyboard's action key (done, search...) on the [index]th Compose text field shown. */
    fun imeAction(index: Int = 0) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        val field = fields.getOrNull(index) ?: fail("no text field #$index with a keyboard action shown").let { return }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** Scrolls the first scrollable Compose node by [pixels] vertically. */
    fun scroll(pixels: Float) {
        nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, pixels) }
        idle()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The fragment that the activity's nav host (or the fragment manager) shows now. */
    fun currentFragment(activity: Activity, navHostId: Int): Fragment? {
        val manager = (activity as FragmentActivity).supportFragmentManager
        val host = manager.findFragmentById(navHostId) ?: return manager.fragments.lastOrNull { it.isVisible }
        return host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.lastOrNull { it.isVisible }
    }
}
