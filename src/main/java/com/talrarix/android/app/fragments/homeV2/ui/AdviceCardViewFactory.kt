/*
 * Creates an AdviceCardWidgetView for the given context; each call returns a new view.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import android.content.Context
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView

internal object AdviceCardViewFactory : Function1<Context, AdviceCardWidgetView> {
    override operator fun invoke(context: Context) = AdviceCardWidgetView(context)
}
