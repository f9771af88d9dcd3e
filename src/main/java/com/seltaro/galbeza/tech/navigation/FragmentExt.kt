package com.seltaro.galbeza.tech.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Reads from the current back stack entry. Returns null when there is no entry or nothing is
 * stored under key.
 */
fun Fragment.getStringResult(key: String): String? {
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(key)?.value
}

fun Fragment.getParcelableResult(key: String): Parcelable? {
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Parcelable>(key)?.value
}

/**
 * Stores null so a result that has been read is not picked up again.
 */
fun Fragment.clearResult(key: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.set(key, null)
}

/**
 * Writes to the previous entry, so the destination below this one sees the result after this one
 * is popped.
 */
fun <T> Fragment.setResult(key: String, result: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Starts a new activity for a result safely from a Fragment, with error handling.
 *
 * This function attempts to start an activity and catches common exceptions
 * that can occur, such as when no activity is available to handle the intent
 * or when the fragment is not in a state that allows it to start an activity.
 *
 * @param intent The intent for the activity to start.
 * @param requestCode The request code to pass to [Fragment.startActivityForResult].
 * @param onActivityNotFound An optional lambda function to execute if no activity can
 * handle the intent. The error is logged in any case.
 * @return `Unit` if the activity was started or [onActivityNotFound] was invoked, `null` if
 * no activity was found and no callback was given, or the result of [Log.e] if the fragment
 * could not start the activity.
 */
fun Fragment.startActivityForResultSafely(
    intent: Intent,
    requestCode: Int,
    onActivityNotFound: (() -> Unit)? = null
): Any? {
    // The return type is Any? because the try and catch branches yield different types.
    return try {
        startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        Log.e("ActivityExt", "Activity not found", e)
        // Gives null when no callback is given.
        onActivityNotFound?.invoke()
    } catch (e: IllegalStateException) {
        Log.e("ActivityExt", "The fragment $this cannot start the activity. It might be detached.", e)
    }
}
