package com.talrarix.android.app.scan

import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Handler
import android.os.Parcelable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import com.seltaro.galbeza.productpage.screens.ProductPages
import com.seltaro.galbeza.tech.medialoader.model.RepeatTask
import com.seltaro.galbeza.tech.medialoader.views.Media2Player
import com.seltaro.galbeza.tech.medialoader.views.VideoControllerView
import com.seltaro.galbeza.tech.medialoader.views.VideoView
import com.seltaro.galbeza.tech.navigation.model.Media
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An NFC shelf label read by the phone (the system hands the main screen the tag's NDEF intent; the stand-in's
 * `stores/nfc/{store}/{product}` is the label's link) and a product's video in the full-screen player (data:
 * stubs/api/data/products.json, stores.json).
 */
@RunWith(RobolectricTestRunner::class)
class NfcAndVideoTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        @AfterClass @JvmStatic
        fun tearDown() = ApiStandIn.stop()
    }

    @get:Rule val api = ApiStandIn()

    @get:Rule val printLog = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) = System.err.print(api.log)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun anNfcShelfLabelOpensItsProduct() {
        App.startMain()
        // The intent the system gives for a tag holding a URI record: its address as data, the tag's messages as extra.
        // The app requests a tag's link over https only: the stand-in's TLS side.
        val link = Uri.parse("${api.secureBaseUrl}stores/nfc/${App.STORE_ID}/10000001")
        val tag = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, link).setPackage(app.packageName)
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf<Parcelable>(NdefMessage(NdefRecord.createUri(link))))
        val resolved = app.packageManager.resolveActivity(tag, 0)!!
        val main = App.open(tag.setClassName(app, resolved.activityInfo.name)).get()
        ProductPages.waitForPage(main, "Perceuse-visseuse sans fil 18 V")
        assertEquals("the label's product", "10000001", App.currentTab(main)!!.arguments?.getString("product"))
    }

    @Test
    fun aTagHoldingABareIdOpensTheNoResultScreen() {
        val main = App.startMain()
        // A label whose tag holds its id as text (four hex byte pairs), read while the app is in front: the system hands
        // it to the main screen's foreground dispatch. The stand-in has no label at the address that the id makes under the
        // country's NFC labels base url, so the scan ends on the no-result screen.
        val tag = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf<Parcelable>(NdefMessage(NdefRecord.createTextRecord("fr", "0A-1B-2C-3D"))))
        main.newIntent(tag)
        Ui.waitUntil("the no-result screen") { App.started().any { it.action == "ACTION_SHOW_NO_RESULT" } }
    }

    @Test
    fun aProductVideoOpensInTheFullScreenPlayer() {
        val main = ProductPages.open("10000004", "Coffret de tournevis 6 pièces")
        // The gallery (a pager): its picture, then its video, shown after a swipe; the page shown is the one on screen.
        val gallery = Ui.nodes().first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }
        gallery.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        Ui.idle(500)
        fun clickable(n: SemanticsNode): List<SemanticsNode> =
            n.children.flatMap { (if (it.config.getOrNull(SemanticsActions.OnClick) != null) listOf(it) else emptyList()) + clickable(it) }
        clickable(Ui.nodes().first { it.id == gallery.id }).first { !it.boundsInRoot.isEmpty }.config[SemanticsActions.OnClick].action!!.invoke()
        Ui.idle()
        val started = App.started().first { it.component?.className == "com.seltaro.galbeza.tech.medialoader.activities.video.FullscreenVideoActivity" }
        val video = Robolectric.buildActivity(App.activityClass(started.component!!.className), started).setup()
        Ui.waitUntil("the video player") { Ui.views().any { (it as? VideoControllerView)?.videoController is Media2Player } }
        val media2 = Ui.views().firstNotNullOf { (it as? VideoControllerView)?.videoController as? Media2Player }
        val player = media2.let { p -> Media2Player::class.java.getDeclaredField("player").apply { isAccessible = true }.get(p) as MediaPlayer }
        val address = "${api.baseUrl}catalog/medias/videos/10000004-video.mp4"
        Ui.waitUntil("the player to take the video's address") { (player.currentMediaItem as? UriMediaItem)?.uri?.toString() == address }
        // The video's media loaded again while it plays (the player view's update runs again): it stays on screen.
        fun playing(on: Boolean) = Media2Player::class.java.getDeclaredField("isPlaying").apply { isAccessible = true }.setBoolean(media2, on)
        playing(true)
        Ui.views().filterIsInstance<VideoView>().first().loadMedia(started.getParcelableExtra<Media>("arg_media")!!, true)
        assertNotNull("the playing video's view", media2.view.parent)
        // Played with the controller's button, the progress (time and bar) updates each second; paused with it, or the
        // screen left while it plays, the updates stop (their handler would hold the view and its activity).
        val task = VideoControllerView::class.java.getDeclaredField("progressTask").apply { isAccessible = true }
            .get(Ui.views().firstNotNullOf { it as? VideoControllerView }) as RepeatTask
        fun field(name: String) = RepeatTask::class.java.getDeclaredField(name).apply { isAccessible = true }.get(task)
        fun updating() = (field("handler") as Handler).hasCallbacks(field("repeatTast") as Runnable)
        playing(false)
        Ui.clickId(medialoader.R.id.play_button)
        assertTrue("progress updates while it plays", updating())
        playing(true)
        Ui.clickId(medialoader.R.id.play_button)
        val afterPause = updating()
        playing(false)
        Ui.clickId(medialoader.R.id.play_button)
        playing(true)
        video.pause().stop().destroy()
        assertEquals("progress updates after a pause, after leaving the screen", listOf(false, false), listOf(afterPause, updating()))
        // Left, the screen's player is closed (its decoder freed): a closed media2 player has no item.
        assertNull("the player closed", player.currentMediaItem)
    }
}
