package app.resources6;

import api.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RepositoryFactory implements Factory<SearchService> {
  public static SearchService provideSearchService(ApiModule apiModule,
      Retrofit retrofit) {
    // Uses the ApiModule instance passed in, not a singleton as the calculator factories do.
    return Preconditions.checkNotNullFromProvides(apiModule.provideSearchService(retrofit));
  }
}
