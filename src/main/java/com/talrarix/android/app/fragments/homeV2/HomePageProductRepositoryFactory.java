/*
 * Supplies a HomeContentSource for Dagger. It hands a Context, a HighlightRepository, a
 * NodeRepository and a CoreWidgetRefreshManager of RefreshInstance to
 * HomePageModule.provideCoreWidgetOpeComRepository. The providers are stored untouched until get()
 * runs. get() then reads one value from each and passes them to the static provide(), which
 * requires a non-null module result.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.HomeContentSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Preconditions;

import highlight.repository.HighlightRepository;

public final class HomePageProductRepositoryFactory implements Factory<HomeContentSource> {
  /**
   * Kept as providers, so each input is resolved only during get().
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<HighlightRepository> highlightRepositoryProvider;
  private final javax.inject.Provider<NodeRepository> nodeRepositoryProvider;
  private final javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider;

  /**
   * Saves the four providers and calls none of them yet.
   */
  public HomePageProductRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<HighlightRepository> highlightRepositoryProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    this.contextProvider = contextProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.nodeRepositoryProvider = nodeRepositoryProvider;
    this.coreWidgetRefreshManagerProvider = coreWidgetRefreshManagerProvider;
  }

  @Override
  public HomeContentSource get() {
    // Reads providers in provide()'s order: context, highlight repository, node repository,
    // refresh manager. Each call reaches the module again because nothing is cached.
    return provide(contextProvider.get(), highlightRepositoryProvider.get(), nodeRepositoryProvider.get(), coreWidgetRefreshManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static HomePageProductRepositoryFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<HighlightRepository> highlightRepositoryProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    return new HomePageProductRepositoryFactory(contextProvider, highlightRepositoryProvider, nodeRepositoryProvider, coreWidgetRefreshManagerProvider);
  }

  /**
   * Static, so that code already holding the four values can build the source directly.
   */
  public static HomeContentSource provide(Context context,
      HighlightRepository highlightRepository, NodeRepository nodeRepository,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetOpeComRepository(context, highlightRepository, nodeRepository, coreWidgetRefreshManager));
  }
}
