/*
 * Defines the analytics events for the login, account, loyalty, receipt and wallet screens. Each
 * event exposes an event name, a page name and a key/value payload through AnalyticsEvent. Fixed
 * clicks are enum constants whose bodies set only pageName and eventData, and they inherit
 * eventName from the enum. Events that need runtime input are nested classes, built once per
 * occurrence, and each sets all three values itself. Every value is computed when its constant or
 * object is constructed, and none changes afterwards.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

/**
 * Every constant has a body, so each one is an anonymous subclass of the enum. That is why the
 * bodies can call createSingleEntryEventData and override pageName and eventData.
 */
enum class AccountEvent : AnalyticsEvent {
	// BUTTON CLICK EVENTS
	LOGIN_SCREEN_FORGOTTEN_PASSWORD_BUTTON {
		// The constants below all follow one pattern. The page name comes first, and the payload
		// is a one-entry map keyed "button_name" whose value is the label passed to the helper.
		override val pageName = "proposal login creation"
		override val eventData = createSingleEntryEventData("forgotten password")
	},
	LOGIN_SCREEN_CREATE_ACCOUNT_BUTTON {
		override val pageName = "proposal login creation"
		override val eventData = createSingleEntryEventData("create account")
	},
	// LOYALTY SUBSCRIPTION
	LOYALTY_PROGRAM_LIST_SUBSCRIBE_BUTTON {
		override val pageName = "plans"
		override val eventData: Map<String, String> = createSingleEntryEventData("subscribe")
	},
	LOYALTY_SUBSCRIBE_UPDATE_ACCOUNT_BUTTON {
		override val pageName = "subscribe step 1"
		override val eventData: Map<String, String> = createSingleEntryEventData("account name")
	},
	LOYALTY_SUBSCRIBE_UPDATE_ADDRESS_BUTTON {
		override val pageName = "subscribe step 1"
		override val eventData: Map<String, String> = createSingleEntryEventData("address")
	},
	LOYALTY_SUBSCRIBE_ADD_ADDRESS_BUTTON {
		override val pageName = "subscribe step 1"
		override val eventData: Map<String, String> = createSingleEntryEventData("add an address")
	},
	LOYALTY_SUBSCRIBE_SELECT_ANOTHER_ADDRESS_BUTTON {
		override val pageName = "subscribe step 1"
		override val eventData: Map<String, String> = createSingleEntryEventData("select another address")
	},
	LOYALTY_SUBSCRIBE_SEE_ADVANTAGES_BUTTON {
		override val pageName = "subscribe step 1"
		override val eventData: Map<String, String> = createSingleEntryEventData("see my advantages")
	},
	LOYALTY_SUBSCRIBE_SEE_LEGALS_BUTTON {
		override val pageName = "subscribe step 1"
		override val eventData: Map<String, String> = createSingleEntryEventData("see cgv")
	},
	LOYALTY_SUBSCRIBE_TOGGLE_LEGALS_BUTTON {
		override val pageName = "subscribe step 1"
		override val eventData: Map<String, String> = createSingleEntryEventData("cgv")
	},
	LOYALTY_SUBSCRIBE_JOIN_BUTTON {
		override val pageName = "subscribe step 1"
		override val eventData: Map<String, String> = createSingleEntryEventData("join")
	},
	LOYALTY_SUBSCRIBE_SUCCESS {
		override val pageName = "subscribe alert"
		// This is the only constant that overrides eventName. It can do so because the enum-level
		// eventName is itself an override, and in Kotlin an override stays open unless it is
		// marked final.
		override val eventName = "loyalty.join"
		// The payload is built with mapOf instead of the helper because it carries two fixed keys
		// and no "button_name" entry.
		override val eventData: Map<String, Any> = mapOf(
			"loyalty_origin" to "account creation",
			"feature_name" to "loyalty program"
		)
	},
	LOYALTY_SUBSCRIBE_WELCOME_BUTTON {
		override val pageName = "subscribe alert"
		override val eventData = createSingleEntryEventData("welcome to loyalty")
	},
	LOYALTY_CANCELLATION_BUTTON {
		override val pageName: String = "cancellation"
		override val eventData: Map<String, String> = createSingleEntryEventData("exit the program")
	},

	LOYALTY_CANCELLATION_ALERT_CONFIRM_BUTTON {
		override val pageName: String = "cancellation alert"
		// Labels pass through unchanged, so the capital U in "Unsubscribe" reaches the payload
		// exactly as written.
		override val eventData: Map<String, String> = createSingleEntryEventData("Unsubscribe")
	},

	LOYALTY_CANCELLATION_ALERT_CANCEL_BUTTON {
		override val pageName: String = "cancellation alert"
		override val eventData: Map<String, String> = createSingleEntryEventData("undo")
	},

	LOYALTY_CANCELLATION_DONE_BUTTON {
		override val pageName: String = "cancellation confirmation"
		override val eventData: Map<String, String> = createSingleEntryEventData("back to my account")
	},

	// ACCOUNT HOMEPAGE
	ACCOUNT_LOYALTY_CARD {
		override val pageName: String = "my account homepage"
		override val eventData = createSingleEntryEventData("my loyalty")
	},
	ACCOUNT_DISPLAY_LOYALTY_BARCODE_BUTTON {
		override val pageName: String = "my account homepage"
		override val eventData = createSingleEntryEventData("display barcode")
	},

	ACCOUNT_OPEN_VOUCHER {
		override val pageName: String = "my account homepage"
		override val eventData = createSingleEntryEventData("open voucher")
	},

	ACCOUNT_COMPLETE_ACCOUNT_BUTTON {
		override val pageName: String = "my account homepage"
		override val eventData = createSingleEntryEventData("complete account")
	},
	ACCOUNT_COMPLETION_CLOSE_BUTTON {
		override val pageName: String = "my account homepage"
		override val eventData = createSingleEntryEventData("close completion")
	},

	ACCOUNT_TARGETED_OFFERS_REWARDED_ACTIONS_BUTTON {
		override val pageName: String = "my account homepage"
		override val eventData = createSingleEntryEventData("earn targeted offer")
	},

	ACCOUNT_ADVANCED_SETTINGS_BUTTON {
		override val pageName = "my account homepage"
		override val eventData = createSingleEntryEventData("advanced settings")
	},
	ACCOUNT_CONTACT_US_BUTTON {
		override val pageName = "my account homepage"
		override val eventData = createSingleEntryEventData("contact us")
	},
	ACCOUNT_GIVE_YOUR_OPINION_BUTTON {
		override val pageName = "my account homepage"
		override val eventData = createSingleEntryEventData("give opinion")
	},
	ACCOUNT_LOG_OUT_BUTTON {
		override val pageName = "my account homepage"
		override val eventData = createSingleEntryEventData("disconnect")
	},

	ACCOUNT_LOG_OUT_CONFIRM_BUTTON {
		// ACCOUNT_LOG_OUT_BUTTON sends "disconnect" with the homepage as its page. These two
		// buttons send their labels with the separate "logout overlay" page name.
		override val pageName = "logout overlay"
		override val eventData = createSingleEntryEventData("confirm logout")
	},
	ACCOUNT_LOG_OUT_CANCEL_BUTTON {
		override val pageName = "logout overlay"
		override val eventData = createSingleEntryEventData("cancel logout")
	},

	ACCOUNT_LOG_IN_BUTTON {
		override val pageName: String = "my account homepage"
		override val eventData = createSingleEntryEventData("log in")
	},

	ACCOUNT_CREATE_ACCOUNT_BUTTON {
		override val pageName: String = "my account homepage"
		override val eventData = createSingleEntryEventData("create my account")
	},

	// SETTINGS
	ACCOUNT_DELETE_ACCOUNT_BUTTON {
		override val pageName = "settings"
		override val eventData = createSingleEntryEventData("delete my account")
	},

	// LOYALTY POINT CONVERSION
	CONVERT_POINTS_TILE {
		// This constant and CONVERT_POINTS_BUTTON share the wording "convert my loyalty points".
		// They are told apart by the "addon" or "action" prefix and by their page names.
		override val pageName = "my account homepage"
		override val eventData = createSingleEntryEventData("addon convert my loyalty points")
	},
	CONVERT_POINTS_BUTTON {
		override val pageName = "loyalty point balance enough"
		override val eventData = createSingleEntryEventData("action convert my loyalty points")
	},
	USE_POINTS_BUTTON {
		override val pageName = "my loyalty"
		override val eventData = createSingleEntryEventData("use my loyalty points")
	},

	/**
	 * ACCOUNT_OPEN_VOUCHER sends the same "open voucher" label. Only the page name tells the two
	 * apart: "my account homepage" there, "my loyalty" here.
	 */
	LOYALTY_OPEN_VOUCHER {
		override val pageName: String = "my loyalty"
		override val eventData = createSingleEntryEventData("open voucher")
	},

	USE_POINTS_CONFIRM_BUTTON {
		override val pageName: String = "confirmation point conversion"
		override val eventData: Map<String, String> = createSingleEntryEventData("confirm convert loyalty points")
	},
	USE_POINTS_CANCEL_BUTTON {
		override val pageName: String = "confirmation point conversion"
		override val eventData: Map<String, String> = createSingleEntryEventData("cancel convert loyalty points")
	},

	// RECEIPT
	RECEIPT_SEE_DETAILS_BUTTON {
		override val pageName: String = "receipts list"
		override val eventData: Map<String, String> = createSingleEntryEventData("see receipt")
	},

	RECEIPT_DOWNLOAD_RECEIPT_BUTTON{
		override val pageName: String = "receipt detail"
		override val eventData: Map<String, String> = createSingleEntryEventData("download ticket")
	},
	RECEIPT_GENERATE_INVOICE_BUTTON {
		override val pageName: String = "receipt detail"
		override val eventData: Map<String, String> = createSingleEntryEventData("generate invoice")
	},
	RECEIPT_DOWNLOAD_INVOICE_BUTTON {
		override val pageName: String = "receipt detail"
		override val eventData: Map<String, String> = createSingleEntryEventData("download invoice")
	},
	RECEIPT_REPORT_AFTER_SALES_SERVICE_BUTTON {
		override val pageName: String = "receipt detail"
		override val eventData: Map<String, String> = createSingleEntryEventData("report SAV")
	},
	RECEIPT_ADD_TO_CART {
		override val pageName: String = "receipt detail"
		override val eventData: Map<String, String> = createSingleEntryEventData("add cart receipt")
	},

	// WALLET
	WALLET_DELETE_CARD_BUTTON {
		override val pageName: String = "wallet management"
		override val eventData: Map<String, String> = createSingleEntryEventData("delete wallet card")
	},

	// FINANCING
	WALLET_DISPLAY_FINANCING_BUTTON {
		override val pageName: String = "wallet management"
		override val eventData: Map<String, String> = createSingleEntryEventData("display financing")
	},

	WALLET_REQUEST_FINANCING_BUTTON {
		override val pageName: String = "wallet management"
		override val eventData: Map<String, String> = createSingleEntryEventData("request financing")
	},

	PEDAGOGY_ONEY_FILL_FORM_BUTTON {
		override val pageName = "pedagogy oney"
		override val eventData = createSingleEntryEventData("fill oney form")
	},

	// REWARDED ACTIONS
	REWARDED_ACTIONS_DECLARE_MOVE_BUTTON {
		override val pageName = "earn targeted offer"
		// The value is passed by name and key is left at its default. The result is therefore the
		// same one-entry "button_name" map that positional calls produce.
		override val eventData = createSingleEntryEventData(value = "declare move")
	},

	//  ENTER MAIL PAGE

	CREATE_ACCOUNT_WITH_EMAIL_BUTTON {
		override val pageName = "enter mail"
		override val eventData = createSingleEntryEventData(value = "create with email")
	},

	CHANGE_LANGUAGE_BUTTON{
		override val pageName= "settings"
		override val eventData = createSingleEntryEventData(value= "change language")
	}
	/**
	 * Kotlin needs this semicolon to end the constant list before the enum's own members can
	 * follow.
	 */
	;

	/**
	 * Every constant uses this default except LOYALTY_SUBSCRIBE_SUCCESS. The nested classes below
	 * do not inherit it, because they are not constants, so each declares its own eventName.
	 */
	override val eventName: String = "button.click"

	/**
	 * Returns an immutable single-entry map. For example, createSingleEntryEventData("join") gives
	 * {"button_name" to "join"}, and no call in this enum passes key. The helper reads no enum
	 * state, so calling it while a constant is being constructed touches nothing uninitialised.
	 */
	fun createSingleEntryEventData(value: String, key: String = "button_name"): Map<String, String> =
		mapOf(key to value)

	/**
	 * An event sent on disconnection.
	 *
	 * @param durationInDays Duration in days, sent as the step name.
	 */
	class DisconnectionEvent(
        reason: DisconnectionReason,
        durationInDays: Float
    ) : AnalyticsEvent {
		// The event name here is an error display, not a click. The payload mixes one fixed key
		// with values derived from the constructor.
		override val eventName = "error.display"
		override val pageName = ""
		// The value goes through Float.toString. So 2f is sent as "2.0" and 0.5f as "0.5", and the
		// string always carries a decimal point.
		override val eventData: Map<String, Any> = mapOf(
			"error_type" to "disconnection",
            "error_message" to reason.key,
			"step_name" to durationInDays.toString()
		)
	}

	/**
	 * The flag is kept as a private property but is read only once, in the eventData initialiser
	 * below.
	 */
	class AccountCreationSuccessEvent(
        private val fromCheckOutProcess: Boolean
    ) : AnalyticsEvent {
		override val eventName: String = "account.creation"
		override val pageName: String = ""
		/**
		 * The funnel name is chosen at construction: true gives "checkout" and false gives "login
		 * stand alone". The "method" entry is always "email", whatever the flag.
		 */
		override val eventData: Map<String, Any> = mapOf(
            "method" to "email",
            "feature_name" to "account creation",
			"funnel_name" to if (fromCheckOutProcess) "checkout" else "login stand alone"
		)
	}

    /**
     * The event name and page name are fixed, so only the product varies between instances.
     */
    class ReceiptDetailsViewProductClickEvent(private val product: ProductAnalyticsData):AnalyticsEvent{
        override val eventName = "button.click"
        override val pageName = "receipt detail"
        /**
         * product.metadata() is called once, at construction. Its result is wrapped in a
         * single-element list under "cdl_products", so the payload holds a list, not a map.
         */
        override val eventData: Map<String, Any> = mapOf(
            "cdl_products" to listOf(product.metadata())
        )
    }

    /**
     * The destination string is copied into the payload unchanged.
     */
    class LoginScreenLoginClickEvent(private val destination: String) : AnalyticsEvent {
        override val eventName: String = "button.click"
        override val pageName: String = "proposal login creation"
        /**
         * This sends the label "log in". The enter-mail screen's login event below sends "login",
         * so the two can be told apart by label as well as by page.
         */
        override val eventData: Map<String, String> = mapOf(
            "button_name" to "log in",
            "link_destination"  to destination
        )
    }
    /**
     * This mirrors LoginScreenLoginClickEvent, but with the "enter mail" page and the "login"
     * label. The destination again passes through unchanged.
     */
    class AccountCreationScreenLoginClickEvent(destination:String):AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "enter mail"
    override val eventData: Map<String, String> = mapOf(
        "button_name" to "login",
        "link_destination"  to destination)
}

    class LoginScreenSocialLoginClickEvent(connector: SocialConnector) : AnalyticsEvent {
        override val eventName: String = "button.click"
        override val pageName: String = "proposal login creation"
        /**
         * Here connector.value itself becomes the button name. There is no link_destination entry,
         * unlike CreateAccountWithSocialConnectorClickEvent.
         */
        override val eventData: Map<String, String> = mapOf(
            "button_name" to connector.value
        )
    }

    class CreateAccountWithSocialConnectorClickEvent(connector: SocialConnector) : AnalyticsEvent {
        override val eventName: String = "button.click"
        override val pageName: String = "enter mail"
        /**
         * The button name is fixed here, and connector.value goes into link_destination. So the
         * same connector appears under a different key than in the login-screen event.
         */
        override val eventData: Map<String, String> = mapOf(
            "button_name" to "create with social connectors",
            "link_destination"  to connector.value
        )
    }

    class FinancingOneyCardDisplayEvent(status: OneyStatus) : AnalyticsEvent{
        override val eventName:String = "internal_search_result.display"
        override val pageName = "wallet management"
        /**
         * The display and click events build identical payloads: the fixed ise_name plus
         * status.key as ise_type. They differ only in eventName.
         */
        override val eventData = mapOf(
            "ise_name" to "oney financing",
            "ise_type" to status.key
        )
    }

    class FinancingOneyCardClickEvent(status: OneyStatus) : AnalyticsEvent{
        override val eventName:String = "internal_search_result.click"
        override val pageName = "wallet management"
        /**
         * This payload matches the display event's for the same status. Only
         * "internal_search_result.click" separates the click from the display.
         */
        override val eventData = mapOf(
            "ise_name" to "oney financing",
            "ise_type" to status.key
        )
    }
}
