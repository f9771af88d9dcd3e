/*
 * Builds a ViewModel by matching the requested class exactly against each InitializerEntry and
 * running that entry's initializer with the given extras. Subclasses do not match. It throws when
 * no entry matches.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The fold visits every entry without stopping. A non-matching entry keeps the
        // accumulator, so when several entries share modelClass, the last one's result is
        // returned.
        val vm = initializers.fold<InitializerEntry<*>, ViewModel?>(
            null,
            { acc, entry ->
                when {
                    entry.viewModelClass == modelClass -> entry.initializer(extras) as? ViewModel
                    else -> acc
                } as ViewModel?
            }
        )

        if (vm == null) throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        else return vm as T
    }
}
