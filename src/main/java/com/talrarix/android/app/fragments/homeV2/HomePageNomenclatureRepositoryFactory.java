package com.talrarix.android.app.fragments.homeV2;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.ProductCarouselSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageNomenclatureRepositoryFactory implements Factory<ProductCarouselSource> {
  /**
   * The ProductCarouselSource is built by provideCoreWidgetGreatDealRepository from a Context, the
   * NodeRepository and the shared-type CoreWidgetRefreshManager.
   */
  public static ProductCarouselSource provide(Context context,
      NodeRepository nodeRepository,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetGreatDealRepository(context, nodeRepository, coreWidgetRefreshManager));
  }
}
