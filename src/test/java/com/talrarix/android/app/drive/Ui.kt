package com.talrarix.android.app.drive

import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.material.slider.RangeSlider
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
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

    /** Lets the main looper run for [millis] of looper time, then lets Compose measure and lay out what changed
     *  (Robolectric's windows have no surface to draw on, and Compose defers that work to its draw pass).
     *  Frames are paced by the looper's clock ([paceFrames]), so the clock goes forward one frame at a time: each
     *  frame of the period runs, and an animation (a scroll, a transition) plays as far as it would in that time.
     *  Moving the clock in one step would give one frame per call, and an animated scroll that the next step
     *  restarts would never move. */
    fun idle(millis: Long = 100) {
        paceFrames()
        val looper = shadowOf(Looper.getMainLooper())
        val frame = ShadowChoreographer.getFrameDelay().toMillis()
        BackgroundWork.track()
        var left = millis
        while (left > 0) {
            val step = minOf(left, frame)
            // The answers that the app waits for on background threads arrive before the clock moves on.
            BackgroundWork.awaitIdle { looper.idle() }
            // State written outside compositions (a tap's handler) reaches them, as Compose's own test rule does it.
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
        views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /** Frames come when the looper's clock reaches them, one every 16 ms, instead of at once: with frames handed
     *  out as soon as they are asked for, an endless animation (a loader) would keep the looper from ever going
     *  idle, here and in Robolectric's own idling (building or stopping an activity). Robolectric sets this back
     *  for every test. */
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

    /** The semantics nodes of the screen in front: the topmost window that shows Compose content, or, given
     *  [showing], the topmost window where something reads that text. */
    fun topNodes(showing: String? = null): List<SemanticsNode> = roots().map { root ->
        descendants(root).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }.lastOrNull { nodes -> nodes.size > 1 && (showing == null || nodes.any { n -> nodeTexts(n).any { it.contains(showing) } }) }
        .orEmpty()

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
            if (waited >= millis) fail("timed out waiting for $what; shown (${roots().size} windows): ${texts().filter { it.isNotBlank() }}")
            idle(100)
            Thread.sleep(10) // lets the stand-in's answers arrive on the network threads
            waited += 100
        }
    }

    fun waitForText(text: String, millis: Long = 10_000) = waitUntil("\"$text\"", millis) { shows(text) }

    /** Taps the shown thing whose text is [text] (or else contains it; the [index]th such), in the topmost window that
     *  has one: a Compose node (or its first clickable ancestor) or a view (or its first clickable ancestor). */
    fun click(text: String, index: Int = 0) {
        for (root in roots().reversed()) {
            val rootNodes = descendants(root).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            val node = rootNodes.filter { n -> nodeTexts(n).any { it == text } }.getOrNull(index)
                ?: rootNodes.filter { n -> nodeTexts(n).any { it.contains(text) } }.getOrNull(index)
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            if (target != null) {
                target.config[SemanticsActions.OnClick].action!!.invoke()
                idle()
                return
            }
            // Of the views that read it, one that takes taps (a dialog's button rather than its title of the same words).
            val textViews = descendants(root).filterIsInstance<TextView>().filter { it.isShown }
            fun tappable(view: View): View? {
                var clickable: View? = view
                while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
                return clickable
            }
            val reading = textViews.filter { it.text.toString() == text }.ifEmpty { textViews.filter { it.text.toString().contains(text) } }
            val view = reading.firstOrNull { tappable(it) != null } ?: reading.firstOrNull()
            if (view != null) {
                (tappable(view) ?: view).performClick()
                idle()
                return
            }
        }
        fail("nothing shown reads \"$text\"; shown: ${texts().filter { it.isNotBlank() }}")
    }

    /** Touches the middle of the shown Compose node that reads [text] (down, then up), as a finger does: for a card
     *  whose taps its inner click takes, while its outer click (the one its semantics name, which [click] invokes)
     *  does nothing. Where no Compose node reads it, the middle of the shown TextView that reads it is touched
     *  through its window (views inside Compose, as the home feed's banner cards). */
    fun tap(text: String) {
        val found = roots().reversed().flatMap { descendants(it) }.filterIsInstance<ViewRootForTest>()
            .filter { (it as View).isShown }
            .firstNotNullOfOrNull { owner ->
                owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                    .firstOrNull { n -> nodeTexts(n).any { it.contains(text) } }?.let { owner to it }
            }
        val view = if (found == null) roots().reversed().flatMap { descendants(it) }.filterIsInstance<TextView>()
            .firstOrNull { it.isShown && it.text.toString().contains(text) } else null
        if (found == null && view == null) fail("nothing shown reads \"$text\"; shown: ${texts().filter { it.isNotBlank() }}")
        if (found != null && found.second.boundsInRoot.isEmpty) fail("\"$text\" is composed off the screen")
        val root: Any = found?.first ?: view!!.rootView
        val centre = found?.second?.boundsInRoot?.center ?: IntArray(2).let { at ->
            view!!.getLocationInWindow(at)
            androidx.compose.ui.geometry.Offset(at[0] + view.width / 2f, at[1] + view.height / 2f)
        }
        val start = SystemClock.uptimeMillis()
        for ((action, after) in listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 50L)) {
            val event = MotionEvent.obtain(start, start + after, action, centre.x, centre.y, 0)
            (root as View).dispatchTouchEvent(event)
            event.recycle()
            idle()
        }
    }

    /** Taps the [index]th text field shown (Compose), or what holds it when the field itself takes no taps (a disabled
     *  field inside a clickable box). */
    fun clickTextField(index: Int = 0) {
        val field = nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }.getOrNull(index)
            ?: fail("no text field #$index shown").let { return }
        var target: SemanticsNode? = field
        while (target != null && (target.config.getOrNull(SemanticsActions.OnClick) == null ||
                target.config.getOrNull(SemanticsProperties.Disabled) != null)) target = target.parent
        (target ?: fail("text field #$index takes no taps").let { return }).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the top bar's navigation icon (the back arrow) of the screen in front. The design system's top bar tags
     *  its icon (an empty test tag when the screen gives none) and shows no text on it; without such an icon, the
     *  textless clickable node nearest the window's top-start corner is taken. */
    fun clickBack(within: String? = null) {
        val front = topNodes(within)
        var node: SemanticsNode? = front.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) != null && nodeTexts(it).isEmpty() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node = node ?: front.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && nodeTexts(it).isEmpty() }
            .minByOrNull { it.boundsInRoot.top + it.boundsInRoot.left }
        if (node == null) fail("no navigation icon shown")
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the [index]th clickable thing without text (an icon) in the closest enclosing group of the first shown
     *  node that reads [text] that holds one (a list row's menu icon, a top bar's actions), in layout order. */
    fun clickIconBeside(text: String, index: Int = 0) {
        var node: SemanticsNode? = nodes().firstOrNull { n -> nodeTexts(n).any { it.contains(text) } }
            ?: fail("nothing shown reads \"$text\"; shown: ${texts().filter { it.isNotBlank() }}").let { return }
        fun hasText(n: SemanticsNode): Boolean = nodeTexts(n).isNotEmpty() || n.children.any { hasText(it) }
        fun icons(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { child ->
            (if (child.config.getOrNull(SemanticsActions.OnClick) != null && !hasText(child)) listOf(child)
            else emptyList()) + icons(child)
        }
        while (node != null && icons(node).size <= index) node = node.parent
        if (node == null) fail("no icon #$index beside \"$text\"")
        icons(node!!)[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Whether the first shown clickable thing whose text contains [text] (or its first clickable ancestor) is enabled. */
    fun enabled(text: String): Boolean {
        var node: SemanticsNode? = nodes().firstOrNull { n -> nodeTexts(n).any { it.contains(text) } }
            ?: fail("nothing shown reads \"$text\"").let { return false }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node != null && node.config.getOrNull(SemanticsProperties.Disabled) == null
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

    /** Types [value] into the [index]th Compose text field of the screen in front (see [topNodes]). */
    fun typeInFront(value: String, index: Int = 0, within: String? = null) {
        val field = topNodes(within).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index)
            ?: fail("no text field #$index in front").let { return }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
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

    /** Drags thumb [thumb] of [slider] to [to] as a finger does (down on the thumb, moves, up), so the slider
     *  reports the start and the end of the touch to its listeners. */
    fun dragRange(slider: RangeSlider, thumb: Int, to: Float) {
        val from = slider.values[thumb]
        val track = slider.width - 2f * slider.trackSidePadding
        fun x(value: Float) = slider.trackSidePadding + (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom) * track
        val y = slider.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, px: Float, after: Long) {
            val event = MotionEvent.obtain(start, start + after, action, px, y, 0)
            slider.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, x(from), 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, x(from) + (x(to) - x(from)) * step / 10, step * 10L)
        send(MotionEvent.ACTION_UP, x(to), 120)
        idle()
    }

    /** Scrolls the first scrollable Compose node down by [step] pixels at a time until something reads [text]
     *  (nodes of a lazy list that are off screen are not composed); fails after [max] steps. */
    fun scrollUntilShown(text: String, step: Float = 400f, max: Int = 30, within: String? = null) {
        repeat(max) {
            if (shows(text)) return
            topNodes(within).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, step) }
            idle()
        }
        if (!shows(text)) fail("nothing reads \"$text\" after scrolling; shown: ${texts().filter { it.isNotBlank() }}")
    }

    /** Scrolls the first vertical list of the screen (the one showing [within]) item by item, with its scroll-to-index
     *  action, until [text] shows: an animated scroll makes no progress under the test's looper once the list holds
     *  images. Past the list's end it starts again from the top (rows that were still loading, or a list whose
     *  content has changed under it). */
    fun scrollToItemsUntilShown(text: String, within: String? = null) {
        var next = 0
        repeat(40) {
            if (shows(text)) return
            val list = topNodes(within).firstOrNull { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
            val scrollTo = list?.config?.getOrNull(SemanticsActions.ScrollToIndex)?.action
            try {
                scrollTo?.invoke(next)
                next++
            } catch (outOfBounds: IllegalArgumentException) {
                scrollTo?.invoke(0)
                next = 1
            }
            idle(300)
        }
        if (!shows(text)) fail("nothing reads \"$text\" after scrolling; shown: ${texts().filter { it.isNotBlank() }}")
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
