/*
 * Collects class and initializer pairs in insertion order and wraps them in a ViewModelFactory.
 * Duplicate classes are kept, and the last one wins.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class FactoryBuilder {

    private val factories = mutableListOf<InitializerEntry<*>>()

    fun <T : ViewModel> addFactory(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        factories.add(InitializerEntry(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory = ViewModelFactory(*factories.toTypedArray())
}
