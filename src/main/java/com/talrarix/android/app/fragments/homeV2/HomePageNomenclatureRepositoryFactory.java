/*
 * Supplies a ProductCarouselSource for Dagger. It passes a Context, a NodeRepository and a
 * CoreWidgetRefreshManager of RefreshInstance to
 * HomePageModule.provideCoreWidgetGreatDealRepository. Providers are saved at construction, and
 * only get() reads them, one value each, before delegating to the static provide(), which enforces
 * a non-null result.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.ProductCarouselSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Preconditions;

public final class HomePageNomenclatureRepositoryFactory implements Factory<ProductCarouselSource> {
  /**
   * Providers rather than values, so resolution waits until get().
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<NodeRepository> nodeRepositoryProvider;
  private final javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider;

  /**
   * Stores the three providers and invokes none of them.
   */
  public HomePageNomenclatureRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    this.contextProvider = contextProvider;
    this.nodeRepositoryProvider = nodeRepositoryProvider;
    this.coreWidgetRefreshManagerProvider = coreWidgetRefreshManagerProvider;
  }

  @Override
  public ProductCarouselSource get() {
    // Order must match provide(): context, node repository, refresh manager. No result is cached,
    // so each call goes back to the module.
    return provide(contextProvider.get(), nodeRepositoryProvider.get(), coreWidgetRefreshManagerProvider.get());
  }

  /**
   * Static mirror of the constructor.
   */
  public static HomePageNomenclatureRepositoryFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    return new HomePageNomenclatureRepositoryFactory(contextProvider, nodeRepositoryProvider, coreWidgetRefreshManagerProvider);
  }

  /**
   * Static, so that callers with the three values in hand can build the source directly.
   */
  public static ProductCarouselSource provide(Context context,
      NodeRepository nodeRepository,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetGreatDealRepository(context, nodeRepository, coreWidgetRefreshManager));
  }
}
