/*
 * Restricts annotated String values to the three constants below; SOURCE retention means lint
 * checks them and nothing remains at runtime.
 */
package com.seltaro.galbeza.tech.environment.model.widget

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(TypeWidget.LOCAL, TypeWidget.REMOTE, TypeWidget.COMPUTED)
annotation class TypeWidget {
    companion object {
        const val LOCAL = "local"
        const val REMOTE = "remote"
        const val COMPUTED = "computed"
    }
}
