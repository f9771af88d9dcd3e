/*
 * Builds an anonymous EnumListAdapter for enum E whose view holder factory is the given builder,
 * called with a ViewHolderScope holding the parent and view type.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import adapter.EnumListAdapter
import adapter.ItemViewHolder
import adapter.ListItem
import kotlin.reflect.KClass

@Suppress("FunctionName")
fun <
    E : Enum<E>,
    I : ListItem<E>,
> enumListAdapterBuilder(enumClass: KClass<E>, builder: ViewHolderScope<E>.() -> ItemViewHolder<*>) =
    object : EnumListAdapter<E, I>(enumClass) {
        private val adapterBuilder: (ViewHolderScope<E>) -> ItemViewHolder<*> = builder
        override fun viewHolderFactory() = adapterBuilder
    }
