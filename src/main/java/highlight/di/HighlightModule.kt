/*
 * Builds the highlight data layer. A Retrofit-generated HomeApi implementation is created first.
 * It is then passed into HighlightRepositoryImpl, which is returned as the HighlightRepository
 * interface.
 */
package highlight.di

import android.content.Context
import highlight.repository.HighlightRepository
import highlight.repository.HighlightRepositoryImpl
import home.api.HomeApi
import retrofit2.Retrofit

class HighlightModule {

    fun provideHighlightService(retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }

    fun provideHighlightRepository(
        highlightService: HomeApi,
        context: Context
    ): HighlightRepository {

        return HighlightRepositoryImpl(
            highlightService
        )
    }
}
