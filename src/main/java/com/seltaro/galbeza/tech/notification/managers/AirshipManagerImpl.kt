package com.seltaro.galbeza.tech.notification.managers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import app.install.e_2
import app.install.k_2
import com.talrarix.android.gdpr_commons.manager.GdprCategory
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.store.commons.managers.StoreLookupResult
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.user.commons.managers.CustomerState
import com.seltaro.galbeza.user.commons.managers.LoyaltyState
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.model.Customer
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import eq.n_2
import io.reactivex.subjects.BehaviorSubject
import ip.m_2
import ip.o_2
import j2.a_2
import java.text.SimpleDateFormat
import java.util.Locale
import wm.NotificationColors
import wm.NotificationDrawables

/**
 * Manages Airship SDK initialization and integration.
 * Monitors user authentication and performance cookie consent to control Airship data collection.
 */
@SuppressLint("CheckResult")
class AirshipManagerImpl(
    private val application: Application,
    private val storeManager: StoreManager,
    private val userManager: UserManager,
    private val countryConfigManager: CountryConfigManager,
    private val gdprManager: GdprManager
) : AirshipManager {
    companion object
    /**
     * Read once at construction, so a later country config change does not turn activate() on or
     * off.
     */
    private val notificationsEnabled = countryConfigManager.getConfig()?.airship?.notificationsEnabled ?: false
    private val channelRefresher = m_2 { refreshMessageState() }
    private val unreadCountSubject = BehaviorSubject.createDefault(0)

    private val unreadCount: n_2<Int> = unreadCountSubject

    private val messagesSubject = BehaviorSubject.createDefault(emptyList<ip.n_2>())
    private val messages: n_2<List<ip.n_2>> = messagesSubject

    init {
        // Airship data collection is gated behind cookie consent.

        // Monitor store changes
        storeManager.observeStoreContext()
            .Z { onStoreChanged((it as? StoreLookupResult.ValidStore)?.store) }

        // Monitor user authentication state changes
        userManager.observeUser()
            .Z{ onCustomerChanged((it as? CustomerState.LoggedCustomer)?.customer) }
        // Any event other than ValidLoyaltyCard passes null, which clears the loyalty fields.
        userManager.observeEvent()
            .Z{ onLoyaltyCardChanged((it as? LoyaltyState.ValidLoyaltyCard)?.loyaltyData?.loyaltyCard) }

        // Monitor country config changes
        countryConfigManager.getConfigObservable()
            .Z { refreshConfig() }

        // Monitor cookie consent
        gdprManager.observeConsent().q { applyPerformanceConsent() }
    }

    /**
     * The year is a quoted literal, so only month, day and time of the birth date are sent. For
     * example, 15 March 1985 at midnight becomes "1900-03-15T00:00:00" in the default time zone.
     */
    private val birthDateFormat = SimpleDateFormat("'1900-'MM-dd'T'HH:mm:ss")

    private fun applyPerformanceConsent() {
        if (!UAirship.J()) return
        val hasConsent = hasPerformanceConsent()
        // Features 64 and 16 follow the performance cookie consent
        if (hasConsent) {
            UAirship.S().C().d(64, 16)
        } else {
            UAirship.S().C().c(64, 16)
        }
        // Each field sync checks consent itself, so this pushes customer, loyalty and store fields
        // when consent is given and removes them when it is withdrawn.
        syncAirshipState()
    }

    private fun refreshConfig() {
        syncAirshipState()
    }

    private fun onCustomerChanged(customer: Customer?) {
        syncCustomer(customer)
    }

    private fun onLoyaltyCardChanged(loyaltyCard: LoyaltyCard?) {
        syncLoyaltyCard(loyaltyCard)
    }

    private fun onStoreChanged(store: Store?) {
        syncStore(store)
    }

    /**
     * Runs as the callback passed to UAirship.T in activate(). Consent features are set before
     * syncAirshipState writes any field.
     */
    private fun configureAirship(airship: UAirship) {
        airship.C().d(4)
        airship.C().d(1)
        // Features 64 and 16 follow the performance cookie consent
        if (hasPerformanceConsent()) {
            airship.C().d(64, 16)
        } else {
            airship.C().c(64, 16)
        }
        airship.C().d(32)

        syncAirshipState()

        k_2.b().a().p()
        k_2.c().a().p()
        UAirship.S().P { deepLink ->
            ActivitiesConstant.App.startOnBoardingActivity(application) {
                data = Uri.parse(deepLink)
                action = Intent.ACTION_VIEW
                // NEW_TASK is required to start an activity from the application context.
                // CLEAR_TASK drops the existing back stack so the link opens on a fresh task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            true
        }
        // Only enable the message center if it is enabled for this country
        if (isMessageCenterEnabled()) {
            // refreshMessageState is only reached through channelRefresher, so without this
            // registration the unread count stays 0 and the message list stays empty.
            o_2.t().o().f(channelRefresher)

            o_2.t().s { _ ->
                ActivitiesConstant.App.startOnBoardingActivity(application) {
                    putExtra("shortcut_id", "shortcut_message_center")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                true
            }
        }
    }

    private fun refreshMessageState() {
        unreadCountSubject.onNext(o_2.t().o().r())
        messagesSubject.onNext(o_2.t().o().p())
    }

    /**
     * Cookie consent gate for Airship data collection.
     *
     * Returns true if the user accepted performance cookies.
     */
    private fun hasPerformanceConsent(): Boolean {
        return gdprManager.isConsentGiven(GdprCategory.PERFORMANCE_COOKIES)
    }

    /**
     * Reads current values from the managers rather than event payloads, so it can run after any
     * change. Business unit and tags do not depend on consent.
     */
    private fun syncAirshipState() {
        syncBusinessUnit()
        updateConfigTags()
        syncCustomer(userManager.getCustomer())
        syncLoyaltyCard(userManager.getLoyaltyCard())
        syncStore(storeManager.getCurrentStore())
    }

    private fun syncBusinessUnit() {
        if (!UAirship.J()) return
        // Without a business unit, any previously written business_unit value is left in place.
        val businessUnit = countryConfigManager.getConfig()?.businessUnit ?: return

        // Edit Airship data
        UAirship.S().o().E()
            .i("business_unit", businessUnit)
            .a()
    }

    private fun syncCustomer(customer: Customer?) {
        if (!UAirship.J()) return
        // A null customer or missing consent falls through to the removal branch.
        if (hasPerformanceConsent() && customer != null) {
            // Sync all set fields
            customer.id
                ?.let { UAirship.S().r().T(it) }
                ?: UAirship.S().r().V()
            val editor = UAirship.S().o().E()
            customer.firstName?.let { editor.i("customer_firstname", it) }
            customer.id?.let { editor.i("customer_id", it) }
            customer.birthDate?.let {
                val dateString = birthDateFormat.format(it)
                editor.i("birthdate", dateString)
            }
            editor.a()
            return
        }
        // Remove all fields
        UAirship.S().r().V()
        UAirship.S().o().E()
            .d("customer_firstname")
            .d("customer_id")
            .d("birthdate")
            .a()
    }

    private fun syncLoyaltyCard(loyaltyCard: LoyaltyCard?) {
        if (!UAirship.J()) return
        if (hasPerformanceConsent() && loyaltyCard != null) {
            // Sync all fields
            val editor = UAirship.S().o().E()
            editor.i("loyalty_status", loyaltyCard.status)
            loyaltyCard.expirationDate?.let { editor.i("membership_starting_date", it) }
            editor.g("loyalty_points", loyaltyCard.points)
            editor.a()
            return
        }
        // Remove all fields
        UAirship.S().o().E()
            .d("loyalty_status")
            .d("membership_starting_date")
            .d("loyalty_points")
            .a()
    }

    private fun syncStore(store: Store?) {
        if (!UAirship.J()) return
        if (hasPerformanceConsent() && store != null) {
            // Sync all set fields
            val editor = UAirship.S().o().E()
            store.name?.let { editor.i("store_name", it) }
            store.id?.let { editor.i("store_id", it) }
            editor.a()
            return
        }
        // Remove all fields
        UAirship.S().o().E()
            .d("store_name")
            .d("store_id")
            .a()
    }

    /**
     * Falls back to 0 if the subject holds no value.
     */
    override fun getUnreadCount() = unreadCountSubject.value ?: 0

    override fun getMessages(): n_2<List<ip.n_2>> = messages

    override fun addTags(ids: Set<String>) {
        o_2.t().o().w(ids)
    }

    override fun enableNotifications() {
        if (UAirship.J()) UAirship.S().D().l0(true)
    }

    override fun activate() {
        // When disabled, UAirship.T is never called, so configureAirship never runs.
        if (!notificationsEnabled) {
            Log.i(this.logTag(), "[DISABLED]: No config found or feature not enabled for this BU")
            return
        }
        UAirship.T(
            application,
            AirshipConfigOptions.Builder()
                .g0("YOUR_AIRSHIP_APP_KEY")
                .h0("YOUR_AIRSHIP_APP_SECRET")
                .v0("YOUR_AIRSHIP_APP_KEY")
                .w0("YOUR_AIRSHIP_APP_SECRET")
                .n0(true)
                .t0(NotificationDrawables.icon)
                .r0(
                    a_2.getColor(
                        application.applicationContext,
                        NotificationColors.accent
                    )
                )
                .A0("EU")
                .Q(),
            { configureAirship(it) }
        )
    }

    override fun updateConfigTags() {
        if (!UAirship.J()) return

        // Copied into a mutable set so that tags without the BU_ prefixes survive. For example,
        // {"promo", "BU_COUNTRY_IT", "BU_LANGUAGE_en"} with business unit "FR" and a French locale
        // becomes {"promo", "BU_COUNTRY_FR", "BU_LANGUAGE_fr"}.
        val currentTags = UAirship.S().o().P().toMutableSet()

        // Remove existing BU_COUNTRY_ and BU_LANGUAGE_ tags
        currentTags.removeAll { it.startsWith("BU_COUNTRY_") || it.startsWith("BU_LANGUAGE_") }

        // Add the config business unit tag
        countryConfigManager.getConfig()?.businessUnit?.let { businessUnit ->
            currentTags.add("BU_COUNTRY_$businessUnit")
        }

        // Add the language tag from the device's current locale
        currentTags.add("BU_LANGUAGE_${Locale.getDefault().language}")

        UAirship.S().o().U(currentTags)
    }

    override fun getAuthHeader(): String {
        val username = o_2.t().q().d()
        val password = o_2.t().q().e()
        val auth = "$username:$password"
        val encodedAuth: ByteArray = auth.toByteArray(Charsets.b)
        // NO_WRAP keeps the value on one line with no trailing newline, which a header value
        // cannot contain.
        return "Basic ${Base64.encodeToString(encodedAuth, Base64.NO_WRAP)}"
    }

    override fun removeTags(ids: Set<String>) {
        o_2.t().o().x(ids)
    }

    override fun refreshMessages() {
        if (isMessageCenterEnabled())
            o_2.t().o().l()
    }

    override fun recordEvent(name: String) {
        if (!UAirship.J()) return
        val customEvent = e_2.o(name).k()
        customEvent.p()
    }

    override fun deleteMessages(ids: Set<String>) {
        o_2.t().o().h(ids)
    }

    override fun getUnreadCountObservable(): n_2<Int> = unreadCount

    override fun isMessageCenterEnabled(): Boolean {
        val messageCenterEnabled = countryConfigManager.getConfig()?.airship?.messageCenterEnabled
        // A missing config or flag counts as disabled, and the UAirship.J() check must also pass.
        return (messageCenterEnabled ?: false) && UAirship.J()
    }
}
