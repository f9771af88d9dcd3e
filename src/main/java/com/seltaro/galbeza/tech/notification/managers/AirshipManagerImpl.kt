/*
 * Bridges app state into the Airship SDK. Subscriptions set up at construction push store,
 * customer, loyalty card, country config and consent changes into per-field sync methods, which
 * write or remove channel attributes and contact identity. Every sync returns early until UAirship
 * is flying, so activate() must run takeOff, whose configureAirship callback sets privacy features
 * and replays all current state through syncAirshipState. Personal attributes are written only
 * while performance cookies are consented and are removed otherwise. Inbox changes flow through an
 * InboxListener into two BehaviorSubjects that back the unread count and message list observables.
 */
package com.seltaro.galbeza.tech.notification.managers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.analytics.templates.AccountEventTemplate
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
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import androidx.core.content.ContextCompat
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
     * Read once at construction, so a later config change does not alter whether activate() calls
     * takeOff.
     */
    private val notificationsEnabled = countryConfigManager.getConfig()?.airship?.notificationsEnabled ?: false
    /**
     * Registered on the inbox only in configureAirship, and only when the message center is
     * enabled; each inbox change re-reads both the count and the messages.
     */
    private val channelRefresher = InboxListener { refreshMessageState() }
    /**
     * Starts at 0 so getUnreadCount and new subscribers get a value before any inbox update.
     */
    private val unreadCountSubject = BehaviorSubject.createDefault(0)

    private val unreadCount: Observable<Int> = unreadCountSubject

    /**
     * Starts empty; refreshMessageState replaces the whole list on each inbox change.
     */
    private val messagesSubject = BehaviorSubject.createDefault(emptyList<Message>())
    private val messages: Observable<List<Message>> = messagesSubject

    /**
     * Emissions that arrive before takeOff are ignored by the isFlying checks in each sync method;
     * configureAirship later catches up by reading the current state.
     */
    init {
        // Airship data collection is gated behind cookie consent.

        // Monitor store changes
        storeManager.observeStoreContext()
            .subscribe { onStoreChanged((it as? StoreLookupResult.ValidStore)?.store) }

        // Monitor user authentication state changes
        userManager.authStateSubject
            .subscribe { onCustomerChanged((it as? CustomerState.LoggedCustomer)?.customer) }
        // Any event that is not a ValidLoyaltyCard maps to null, which clears the loyalty
        // attributes.
        userManager.eventSubject
            .subscribe { onLoyaltyCardChanged((it as? LoyaltyState.ValidLoyaltyCard)?.loyaltyCardAndProgram?.loyaltyCard) }

        // Monitor country config changes
        countryConfigManager.configObservable
            .subscribe { refreshConfig() }

        // Monitor cookie consent
        gdprManager.getConsentCompletable().subscribe { applyPerformanceConsent() }
    }

    /**
     * The year is a literal, so only month, day and time reach Airship: a birth date of 15 March
     * at 08:30 in the default time zone becomes 1900-03-15T08:30:00.
     */
    private val birthDateFormat = SimpleDateFormat("'1900-'MM-dd'T'HH:mm:ss")

    private fun applyPerformanceConsent() {
        // Consent can complete before takeOff; in that case configureAirship applies the same
        // consent check itself.
        if (!UAirship.isFlying()) return
        val hasConsent = hasPerformanceConsent()
        // Features 64 and 16 follow the performance cookie consent
        if (hasConsent) {
            UAirship.shared().privacyManager.enable(64, 16)
        } else {
            UAirship.shared().privacyManager.disable(64, 16)
        }
        // Re-syncing after the toggle writes personal attributes when consent was granted and
        // removes them when it was not.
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
     * Runs as the callback passed to UAirship.takeOff in activate(). Consent features are set before
     * syncAirshipState writes any field.
     */
    private fun configureAirship(airship: UAirship) {
        airship.privacyManager.enable(4)
        airship.privacyManager.enable(1)
        // Features 64 and 16 follow the performance cookie consent
        if (hasPerformanceConsent()) {
            airship.privacyManager.enable(64, 16)
        } else {
            airship.privacyManager.disable(64, 16)
        }
        airship.privacyManager.enable(32)

        // Runs after the feature setup so the consent-dependent syncs see the final privacy state.
        syncAirshipState()

        AccountEventTemplate.newLoggedInTemplate().createEvent().track()
        AccountEventTemplate.newRegisteredTemplate().createEvent().track()
        // Each deep link restarts the onboarding activity in a cleared task with the link as VIEW
        // data; returning true tells Airship the link was handled.
        UAirship.shared().setDeepLinkListener { deepLink ->
            ActivitiesConstant.App.startOnBoardingActivity(application) {
                data = Uri.parse(deepLink)
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            true
        }
        // Only enable the message center if it is enabled for this country
        if (isMessageCenterEnabled()) {
            MessageCenter.shared().inbox.addListener(channelRefresher)

            // Requests to show the message center are redirected to onboarding with the
            // shortcut_message_center extra, also in a cleared task.
            MessageCenter.shared().setOnShowMessageCenterListener { _ ->
                ActivitiesConstant.App.startOnBoardingActivity(application) {
                    putExtra("shortcut_id", "shortcut_message_center")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                true
            }
        }
    }

    private fun refreshMessageState() {
        // Both reads use the shared inbox and are reached only through channelRefresher, which is
        // registered only when the message center is enabled.
        unreadCountSubject.onNext(MessageCenter.shared().inbox.unreadCount)
        messagesSubject.onNext(MessageCenter.shared().inbox.messages)
    }

    /**
     * Cookie consent gate for Airship data collection.
     *
     * Returns true if the user accepted performance cookies.
     */
    private fun hasPerformanceConsent(): Boolean {
        return gdprManager.isCategoryConsented(GdprCategory.PERFORMANCE_COOKIES)
    }

    /**
     * Each step checks isFlying itself, so this does nothing before takeOff. The customer, card
     * and store are re-read from the managers rather than taken from an emission.
     */
    private fun syncAirshipState() {
        syncBusinessUnit()
        updateConfigTags()
        syncCustomer(userManager.customer)
        syncLoyaltyCard(userManager.loyaltyCard)
        syncStore(storeManager.getCurrentStore())
    }

    private fun syncBusinessUnit() {
        if (!UAirship.isFlying()) return
        // Without a business unit nothing is written, and any earlier business_unit attribute
        // stays.
        val businessUnit = countryConfigManager.getConfig()?.businessUnit ?: return

        // Edit Airship data
        UAirship.shared().channel.editAttributes()
            .setAttribute("business_unit", businessUnit)
            .apply()
    }

    private fun syncCustomer(customer: Customer?) {
        if (!UAirship.isFlying()) return
        // Without consent, or with no logged-in customer, the contact identity and customer
        // attributes are cleared instead.
        if (hasPerformanceConsent() && customer != null) {
            // Sync all set fields
            customer.id
                ?.let { UAirship.shared().contact.identify(it) }
                ?: UAirship.shared().contact.reset()
            val editor = UAirship.shared().channel.editAttributes()
            // Only non-null fields are set; a field that became null keeps its earlier attribute
            // value because nothing removes it in this branch.
            customer.firstName?.let { editor.setAttribute("customer_firstname", it) }
            customer.id?.let { editor.setAttribute("customer_id", it) }
            customer.birthDate?.let {
                val dateString = birthDateFormat.format(it)
                editor.setAttribute("birthdate", dateString)
            }
            editor.apply()
            return
        }
        // Remove all fields
        UAirship.shared().contact.reset()
        UAirship.shared().channel.editAttributes()
            .removeAttribute("customer_firstname")
            .removeAttribute("customer_id")
            .removeAttribute("birthdate")
            .apply()
    }

    private fun syncLoyaltyCard(loyaltyCard: LoyaltyCard?) {
        if (!UAirship.isFlying()) return
        // Follows the same consent rule as syncCustomer; status and points are always written when
        // a card is present.
        if (hasPerformanceConsent() && loyaltyCard != null) {
            // Sync all fields
            val editor = UAirship.shared().channel.editAttributes()
            editor.setAttribute("loyalty_status", loyaltyCard.status)
            loyaltyCard.expirationDate?.let { editor.setAttribute("membership_starting_date", it) }
            editor.setAttribute("loyalty_points", loyaltyCard.points)
            editor.apply()
            return
        }
        // Remove all fields
        UAirship.shared().channel.editAttributes()
            .removeAttribute("loyalty_status")
            .removeAttribute("membership_starting_date")
            .removeAttribute("loyalty_points")
            .apply()
    }

    private fun syncStore(store: Store?) {
        if (!UAirship.isFlying()) return
        // Follows the same pattern: store_name and store_id are set when non-null, and both are
        // removed when consent or the store is missing.
        if (hasPerformanceConsent() && store != null) {
            // Sync all set fields
            val editor = UAirship.shared().channel.editAttributes()
            store.name?.let { editor.setAttribute("store_name", it) }
            store.id?.let { editor.setAttribute("store_id", it) }
            editor.apply()
            return
        }
        // Remove all fields
        UAirship.shared().channel.editAttributes()
            .removeAttribute("store_name")
            .removeAttribute("store_id")
            .apply()
    }

    /**
     * The subject is created with a default, so the 0 fallback only covers a null value.
     */
    override fun getUnreadCount() = unreadCountSubject.value ?: 0

    override fun getMessages(): Observable<List<Message>> = messages

    /**
     * Marks the given message ids read in the inbox.
     */
    override fun addTags(ids: Set<String>) {
        MessageCenter.shared().inbox.markMessagesRead(ids)
    }

    override fun enableNotifications() {
        // Does nothing before takeOff.
        if (UAirship.isFlying()) UAirship.shared().pushManager.userNotificationsEnabled = true
    }

    override fun activate() {
        // When disabled, UAirship.takeOff is never called, so configureAirship never runs.
        if (!notificationsEnabled) {
            Log.i(this.logTag(), "[DISABLED]: No config found or feature not enabled for this BU")
            return
        }
        // configureAirship is passed as the ready callback; setInProduction(true) selects the
        // production key and secret.
        UAirship.takeOff(
            application,
            AirshipConfigOptions.Builder()
                .setDevelopmentAppKey("YOUR_AIRSHIP_APP_KEY")
                .setDevelopmentAppSecret("YOUR_AIRSHIP_APP_SECRET")
                .setProductionAppKey("YOUR_AIRSHIP_APP_KEY")
                .setProductionAppSecret("YOUR_AIRSHIP_APP_SECRET")
                .setInProduction(true)
                .setNotificationIcon(NotificationDrawables.icon)
                .setNotificationAccentColor(
                    ContextCompat.getColor(
                        application.applicationContext,
                        NotificationColors.accent
                    )
                )
                .setSite("EU")
                .build(),
            { configureAirship(it) }
        )
    }

    override fun updateConfigTags() {
        if (!UAirship.isFlying()) return

        // Copied into a mutable set so unrelated tags survive, because setTags replaces the
        // channel's whole set. For example, {vip, BU_COUNTRY_FR, BU_LANGUAGE_fr} with business
        // unit ES on an English device becomes {vip, BU_COUNTRY_ES, BU_LANGUAGE_en}.
        val currentTags = UAirship.shared().channel.tags.toMutableSet()

        // Remove existing BU_COUNTRY_ and BU_LANGUAGE_ tags
        currentTags.removeAll { it.startsWith("BU_COUNTRY_") || it.startsWith("BU_LANGUAGE_") }

        // Add the config business unit tag
        countryConfigManager.getConfig()?.businessUnit?.let { businessUnit ->
            currentTags.add("BU_COUNTRY_$businessUnit")
        }

        // Add the language tag from the device's current locale
        currentTags.add("BU_LANGUAGE_${Locale.getDefault().language}")

        UAirship.shared().channel.setTags(currentTags)
    }

    override fun getAuthHeader(): String {
        val username = MessageCenter.shared().user.id
        val password = MessageCenter.shared().user.password
        val auth = "$username:$password"
        val encodedAuth: ByteArray = auth.toByteArray(Charsets.UTF_8)
        // Builds a Basic header from the message center user: an id u with password p gives "Basic
        // dTpw". NO_WRAP keeps the Base64 on one line for the header.
        return "Basic ${Base64.encodeToString(encodedAuth, Base64.NO_WRAP)}"
    }

    override fun removeTags(ids: Set<String>) {
        // Marks the given message ids unread in the inbox.
        MessageCenter.shared().inbox.markMessagesUnread(ids)
    }

    override fun refreshMessages() {
        // Fetched messages reach the subjects through channelRefresher, not through this call.
        if (isMessageCenterEnabled())
            MessageCenter.shared().inbox.fetchMessages()
    }

    override fun recordEvent(name: String) {
        // Events recorded before takeOff are dropped.
        if (!UAirship.isFlying()) return
        val customEvent = CustomEvent.newBuilder(name).build()
        customEvent.track()
    }

    override fun deleteMessages(ids: Set<String>) {
        MessageCenter.shared().inbox.deleteMessages(ids)
    }

    override fun getUnreadCountObservable(): Observable<Int> = unreadCount

    /**
     * Read on every call, unlike notificationsEnabled, so a config update takes effect
     * immediately.
     */
    override fun isMessageCenterEnabled(): Boolean {
        val messageCenterEnabled = countryConfigManager.getConfig()?.airship?.messageCenterEnabled
        // A missing config or flag counts as disabled, and the UAirship.isFlying() check must also pass.
        return (messageCenterEnabled ?: false) && UAirship.isFlying()
    }
}
