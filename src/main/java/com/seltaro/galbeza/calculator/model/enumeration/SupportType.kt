package com.seltaro.galbeza.calculator.model.enumeration

import resources.Banner2

enum class SupportType(
    val messageResId: Int,
    val ratio: Int
) {
    OLDPAINT(Banner2.oldPaint, 1),
    PLASTER(Banner2.plaster, 1),
    BRICK(Banner2.supportBrick, 2),
    CREPI(Banner2.crepi, 2),
    FIBERGLASS(Banner2.fiberglass, 2),
    WALLPAPER(Banner2.wallpaper, 2),
    CELLULARCONCRETE(Banner2.cellularConcrete, 3),
    BLOCK(Banner2.supportBlock, 3)
    ;

    companion object {
        @JvmStatic
        fun getItemAt(position: Int): SupportType? {
            // With no type field, the declaration index is the only key: 7 gives BLOCK, while 8 or
            // -1 give null.
            return values().getOrNull(position)
        }
    }
}
