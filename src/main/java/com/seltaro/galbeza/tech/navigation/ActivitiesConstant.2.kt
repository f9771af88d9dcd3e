package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

object ActivitiesConstant {

    object Brirotia {

        /**
         * Stateless singletons whose invoke does nothing, so callers can pass one where a
         * customizing block is required and the intent goes unchanged; each name stands for a
         * single shared instance.
         */
        object StartBrirotiaActivityForResultNoOpBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {}
        }

        object StartBriroTiaTutorialActivityForResultNoOpBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {}
        }

        object StartBriroTiaUserInformationActivityForResultNoOpBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {}
        }

        object StartBrirotiaActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        /**
         * Defers the launch: nothing starts until invoke, and the intent is built from the context
         * and block on every call.
         */
        class StartBrirotiaActivityAction(
            val context: Context,
            val block: (Intent) -> Unit
        ) : () -> Unit {
            override fun invoke() {
                // If context is not an Activity, startActivity throws unless the intent carries
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(brirotiaActivityIntent(context, block))
            }
        }

        class StartBrirotiaActivityForResultAction(
            val activity: Activity,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            /**
             * A negative requestCode makes this behave like startActivity, and no result comes
             * back to the activity.
             */
            override fun invoke() {
                activity.startActivityForResult(brirotiaActivityIntent(activity, block), requestCode)
            }
        }

        object LaunchBrirotiaActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object BrirotiaActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object LaunchBrirotiaOnboardingActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object BrirotiaOnboardingActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object StartBriroTiaTutorialActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        class StartBriroTiaTutorialActivityAction(
            val context: Context,
            val block: (Intent) -> Unit
        ) : () -> Unit {
            override fun invoke() {
                context.startActivity(briroTiaTutorialActivityIntent(context, block))
            }
        }

        object StartBriroTiaTutorialActivityForResultFragmentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        /**
         * The intent is built from context, but the fragment launches it, so the result is routed
         * to the fragment's onActivityResult rather than the host activity's.
         */
        class StartBriroTiaTutorialActivityForResultFragmentAction(
            val fragment: Fragment,
            val context: Context,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                // With androidx fragments, requestCode must fit in the lower 16 bits, or the host
                // FragmentActivity throws.
                fragment.startActivityForResult(
                    briroTiaTutorialActivityIntent(context, block),
                    requestCode
                )
            }
        }

        class StartBriroTiaTutorialActivityForResultAction(
            val activity: Activity,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                activity.startActivityForResult(
                    briroTiaTutorialActivityIntent(activity, block),
                    requestCode
                )
            }
        }

        object BriroTiaTutorialActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object StartBriroTiaUserInformationActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        class StartBriroTiaUserInformationActivityAction(
            val context: Context,
            val block: (Intent) -> Unit
        ) : () -> Unit {
            override fun invoke() {
                context.startActivity(briroTiaUserInformationActivityIntent(context, block))
            }
        }

        object StartBriroTiaUserInformationActivityForResultFragmentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        class StartBriroTiaUserInformationActivityForResultFragmentAction(
            val fragment: Fragment,
            val context: Context,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                fragment.startActivityForResult(
                    briroTiaUserInformationActivityIntent(context, block),
                    requestCode
                )
            }
        }

        class StartBriroTiaUserInformationActivityForResultAction(
            val activity: Activity,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                activity.startActivityForResult(
                    briroTiaUserInformationActivityIntent(activity, block),
                    requestCode
                )
            }
        }

        object BriroTiaUserInformationActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }
    }

}
