/*
 * Produces readable class names for navigation destinations. fullClassName adds the package to a
 * short class name, and destinationName uses it for activity destinations.
 */
package app.navigation.util

import android.content.ComponentName
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Names that already contain a dot are returned unchanged. For example, package "a.b" with class
 * "Main" gives "a.b.Main", while "x.Main" stays "x.Main".
 */
internal fun ComponentName.fullClassName(): String {
    val packageName = packageName
    val className = className
    if (packageName.isEmpty()) return className
    if (className.startsWith("$packageName.")) return className
    if (className.contains('.')) return className
    return "$packageName.$className"
}

/**
 * Returns a readable name for this destination
 */
internal fun Any.destinationName(): String {
    return when (this) {
        is FragmentNavigator.Destination -> className
        is DialogFragmentNavigator.Destination -> className
        is ActivityNavigator.Destination -> component?.fullClassName() ?: "Unknown"
        is String -> this
        else -> javaClass.canonicalName ?: javaClass.simpleName
    }
}
