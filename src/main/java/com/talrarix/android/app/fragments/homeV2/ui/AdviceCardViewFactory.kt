package com.talrarix.android.app.fragments.homeV2.ui

import android.content.Context
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView
import kotlin.jvm.functions.Function1

/**
 * Stateless singleton that builds a fresh advice card view for each context.
 */
internal object AdviceCardViewFactory : Function1<Context, AdviceCardWidgetView> {
    override operator fun invoke(context: Context) = AdviceCardWidgetView(context)
}
