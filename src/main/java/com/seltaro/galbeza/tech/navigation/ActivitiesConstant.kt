package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

object ActivitiesConstant {
    object App {
        /**
         * Leaves the intent unchanged; every block of this shape in this file does the same.
         */
        private object DemoActivityIntentBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchDemoActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object AnalyticsActivityIntentBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchAnalyticsActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object HttpLoggerActivityIntentBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchHttpLoggerActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchMainActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchMainQaActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }
    }

    object Addresses {
        private object AddressAutocompleteActivityIntentBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object StartAddressAutocompleteActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        /**
         * The intent is built anew on every invoke, not when the call is constructed, so each
         * invoke passes block to autocompleteIntent again.
         */
        private class StartAddressAutocompleteActivityCall(
            private val context: Context,
            private val block: Intent.() -> Unit
        ) : () -> Unit {
            override fun invoke() {
                // Android rejects a start from a non-Activity context unless the intent carries
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(Addresses.autocompleteIntent(context, block))
            }
        }

        private object StartAddressAutocompleteActivityForResultBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object StartAddressAutocompleteActivityForResultBlockOther : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private class StartAddressAutocompleteActivityForResultCall(
            private val activity: Activity,
            private val block: Intent.() -> Unit,
            private val requestCode: Int
        ) : () -> Unit {
            /**
             * A negative requestCode makes this behave like a plain start, with no result
             * delivered.
             */
            override fun invoke() {
                activity.startActivityForResult(
                    Addresses.autocompleteIntent(activity, block),
                    requestCode
                )
            }
        }

        /**
         * The context only builds the intent; the fragment does the start, so the fragment must
         * already be attached when invoke runs.
         */
        private class StartAddressAutocompleteActivityForResultFragmentCall(
            private val fragment: Fragment,
            private val context: Context,
            private val block: Intent.() -> Unit,
            private val requestCode: Int
        ) : () -> Unit {
            /**
             * Results come back to the fragment's onActivityResult, not the host activity's.
             * AndroidX fragments reject a requestCode above the lower 16 bits with
             * IllegalArgumentException.
             */
            override fun invoke() {
                fragment.startActivityForResult(
                    Addresses.autocompleteIntent(context, block),
                    requestCode
                )
            }
        }

        private object AddressesActivityIntentBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchAddressAutocompleteActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchAddressesActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object StartAddressesActivityBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private class StartAddressesActivityCall(
            private val context: Context,
            private val block: Intent.() -> Unit
        ) : () -> Unit {
            override fun invoke() {
                context.startActivity(Addresses.listIntent(context, block))
            }
        }

        private object StartAddressesActivityForResultBlock : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object StartAddressesActivityForResultBlockOther : (intent: Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        /**
         * Same as the autocomplete result call, but builds the intent with listIntent.
         */
        private class StartAddressesActivityForResultCall(
            private val activity: Activity,
            private val block: Intent.() -> Unit,
            private val requestCode: Int
        ) :
            () -> Unit {
            override fun invoke() {
                activity.startActivityForResult(Addresses.listIntent(activity, block), requestCode)
            }
        }

        /**
         * Same as the autocomplete fragment call, but builds the intent with listIntent.
         */
        private class StartAddressesActivityForResultFragmentCall(
            private val fragment: Fragment,
            private val context: Context,
            private val block: Intent.() -> Unit,
            private val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                fragment.startActivityForResult(Addresses.listIntent(context, block), requestCode)
            }
        }
    }
}
