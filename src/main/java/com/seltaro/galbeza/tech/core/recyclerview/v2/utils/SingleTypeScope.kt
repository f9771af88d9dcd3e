/*
 * ViewHolderScope over SingleType with a protected constructor, so outside code cannot create one.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import android.view.ViewGroup

@Suppress("UnnecessaryAbstractClass")
class SingleTypeScope protected constructor() : ViewHolderScope<SingleType>(null as ViewGroup, null as SingleType)
