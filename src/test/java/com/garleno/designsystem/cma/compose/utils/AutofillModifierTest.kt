/*
 * Composes a BasicText with Modifier.autofill for an email address; its callback appends the
 * filled value to the text shown in that composition. The shown text then changes three times. The
 * autofill tree must still hold one node afterwards. Filling that node must run the callback from
 * the latest composition, giving "abc@host" rather than an older prefix.
 */
package com.garleno.designsystem.cma.compose.utils

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalAutofillTree
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutofillModifierTest {
    @Test
    fun aFieldStaysOneAutofillNodeAsItRecomposesAndFillsThroughTheLatestCallback() {
        App.releaseComposeDispatcher()
        val typed = mutableStateOf("")
        var filled = ""
        // Assigned from LocalAutofillTree inside the composition, so it is only set once the
        // content has composed.
        lateinit var tree: AutofillTree
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            tree = LocalAutofillTree.current
            val shown = typed.value
            BasicText(shown, Modifier.autofill(listOf(AutofillType.EmailAddress)) { filled = shown + it })
        }
        Ui.idle()
        for (text in listOf("a", "ab", "abc")) {
            typed.value = text
            Ui.idle()
        }
        assertEquals("the field's autofill nodes", 1, tree.children.size)
        // The tree's only key is the node's id, and "@host" goes in as the filled value.
        tree.performAutofill(tree.children.keys.single(), "@host")
        assertEquals("abc@host", filled)
    }
}
