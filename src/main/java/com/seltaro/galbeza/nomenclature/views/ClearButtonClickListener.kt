/*
 * Click handler that ignores the clicked view and emits a fixed URI through the owning
 * EducationalFiltersView's clickSubject.
 */
package com.seltaro.galbeza.nomenclature.views

import android.view.View
import java.net.URI

private class ClearButtonClickListener(
    private val owner: EducationalFiltersView,
    private val uri: URI
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.clickSubject.onNext(uri)
    }
}
