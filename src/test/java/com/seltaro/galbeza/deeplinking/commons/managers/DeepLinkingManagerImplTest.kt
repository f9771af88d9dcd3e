/*
 * Feeds URLs to DeepLinkingManagerImpl and checks the RedirectionType and id it returns, whether
 * the URL reached the service, and the campaign tracking it keeps between calls. The service
 * object records every URL it is asked about, so an empty record shows the link was resolved on
 * the device. Rx main-thread work is routed to the trampoline scheduler before each test and reset
 * after it, so blockingGet returns without a running looper.
 */
package com.seltaro.galbeza.deeplinking.commons.managers

import app.deeplinking.DeeplinkingApi
import com.seltaro.galbeza.deeplinking.model.DeeplinkingBody
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.RedirectionType
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.BannerBlock
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Where an incoming link is routed: product links and the app's own links are answered on the
 * device, push links are read from their parameters, anything else asks the deep-link service.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkingManagerImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val askedService = mutableListOf<String>()
    /**
     * Records each URL sent and answers with id "42", the same URL and type NODE.
     */
    private val service = object : DeeplinkingApi {
        override fun redirect(deeplinkingBody: DeeplinkingBody): Single<RedirectionRemote> {
            askedService += deeplinkingBody.url
            return Single.just(RedirectionRemote("42", deeplinkingBody.url, RedirectionType.NODE))
        }
    }
    // Only the homepage banners of the default store are read (to tell whether the BRIROTIA link is live).
    private val storeManager = Proxy.newProxyInstance(StoreManager::class.java.classLoader, arrayOf(StoreManager::class.java)) { _, method, _ ->
        when (method.name) {
            "getDefaultStoreId" -> "1"
            "getInStoreFeaturesBanner" -> Maybe.just(BannerBlock(items = emptyList()))
            else -> throw UnsupportedOperationException(method.name)
        }
    } as StoreManager
    private val manager = DeepLinkingManagerImpl(service, storeManager, context)

    @Before
    fun mainThreadRunsInline() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxAndroidPlugins.reset()

    @Test
    fun productLinksAreAnsweredOnTheDevice() {
        // Resolved from the link itself: productId becomes the id, and at_medium and at_campaign
        // fill the campaign tracking.
        val redirect = manager.getRedirect("https://www.example.org/p/drill?productId=123&at_medium=email&at_campaign=spring").blockingGet()
        assertEquals(RedirectionType.PRODUCT, redirect.type)
        assertEquals("123", redirect.id)
        assertTrue(askedService.isEmpty())
        // The campaign read on the way is kept until cleared; the source is optional.
        val campaign = manager.getCampaignTracking()!!
        assertEquals("email", campaign.campaignMedium)
        assertEquals("spring", campaign.campaignId)
        assertNull(campaign.campaignSource)
        manager.clearCampaign()
        assertNull(manager.getCampaignTracking())
    }

    @Test
    fun theAppsOwnLinksGoToTheScreenTheirLastSegmentNames() {
        val host = context.getString(deeplinking.DeepLinkStrings.host)
        // Links on the app's own host are matched on the device, without asking the service.
        assertEquals(RedirectionType.RECEIPTS, manager.getRedirect("https://$host/receipts").blockingGet().type)
        // Unknown screens, and the BRIROTIA screen while no homepage banner leads to it, open the home.
        assertEquals(RedirectionType.HOME, manager.getRedirect("https://$host/nothing-here").blockingGet().type)
        // The empty banner list returned by storeManager is what sends this link to HOME.
        assertEquals(RedirectionType.HOME, manager.getRedirect("https://$host/brirotia").blockingGet().type)
        assertTrue(askedService.isEmpty())
    }

    @Test
    fun pushLinksAreReadFromTheirParameters() {
        // This scheme is handled on the device: type names the RedirectionType, value becomes the
        // id, and campaignId is kept as tracking.
        val redirect = manager.getRedirect("shopapp://open?type=CATEGORY&value=77&campaignId=c1").blockingGet()
        assertEquals(RedirectionType.CATEGORY, redirect.type)
        assertEquals("77", redirect.id)
        assertEquals("c1", manager.getCampaignTracking()!!.campaignId)
        assertTrue(askedService.isEmpty())
    }

    @Test
    fun otherLinksAskTheService() {
        val url = "https://www.example.org/some/page"
        val redirect = manager.getRedirect(url).blockingGet()
        assertEquals(listOf(url), askedService)
        assertEquals(RedirectionType.NODE, redirect.type)
        // isSupportedUrl holds for the app's own host, but not for other hosts, even ones the
        // service resolves.
        assertFalse(manager.isSupportedUrl(url))
        assertTrue(manager.isSupportedUrl("https://" + context.getString(deeplinking.DeepLinkStrings.host) + "/x"))
    }
}
