/*
 * Supplies the SearchService for injection from ApiModule.provideSearchService and a Retrofit
 * instance. get reads both the module and Retrofit from their providers on every call and passes
 * them to the static provideSearchService. That method throws NullPointerException if the module
 * returns null.
 */
package app.resources6;

import dagger.internal.Factory;

import app.search.SearchService;
import network.modules.ApiModule;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SearchServiceFactory implements Factory<SearchService> {
  /**
   * The module comes through a provider, so successive calls can see a different ApiModule if the
   * provider returns one.
   */
  private final javax.inject.Provider<ApiModule> apiModuleProvider;
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public SearchServiceFactory(javax.inject.Provider<ApiModule> apiModuleProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.apiModuleProvider = apiModuleProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(apiModuleProvider.get(), retrofitProvider.get());
  }

  public static SearchServiceFactory create(javax.inject.Provider<ApiModule> apiModuleProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SearchServiceFactory(apiModuleProvider, retrofitProvider);
  }

  public static SearchService provideSearchService(ApiModule apiModule,
      Retrofit retrofit) {
    // Uses the ApiModule instance passed in, not a singleton as the calculator factories do.
    return Preconditions.checkNotNullFromProvides(apiModule.provideSearchService(retrofit));
  }
}
