/*
 * Exposes a SingleTypeScope builder as a ViewHolderScope<SingleType> factory by casting each
 * scope; a scope of another class throws ClassCastException.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import adapter.ItemViewHolder

@Suppress("ClassName", "FunctionName")
private class SingleTypeScopeBuilderAdapter(private val builder: (SingleTypeScope) -> ItemViewHolder<*>) :
    (ViewHolderScope<SingleType>) -> ItemViewHolder<*> {
    override fun invoke(listAdapterBuilder: ViewHolderScope<SingleType>): ItemViewHolder<*> =
        builder(listAdapterBuilder as SingleTypeScope)
}
