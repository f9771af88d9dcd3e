package com.talrarix.android.app.fragments.homeV2;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.HomeContentSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import highlight.repository.HighlightRepository;

public final class HomePageProductRepositoryFactory implements Factory<HomeContentSource> {
  /**
   * The HomeContentSource is built by provideCoreWidgetOpeComRepository from a Context,
   * highlights, the NodeRepository and the CoreWidgetRefreshManager.
   */
  public static HomeContentSource provide(Context context,
      HighlightRepository highlightRepository, NodeRepository nodeRepository,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetOpeComRepository(context, highlightRepository, nodeRepository, coreWidgetRefreshManager));
  }
}
