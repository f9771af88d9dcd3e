/*
 * The two sizes a drawer can be shown in: Small or Big.
 */
package com.seltaro.galbeza.brirotia.fragments.home

enum class DrawerDisplayState {
    Small,
    Big
}
