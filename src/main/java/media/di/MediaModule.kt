/*
 * Builds the media network service from Retrofit and wraps it in the repository implementation;
 * each call returns a new object.
 */
package media.di

import media.MediaRepository
import media.repository.MediaRepositoryImpl
import media.service.MediaService
import retrofit2.Retrofit

object MediaModule {
    fun createMediaService(retrofit: Retrofit): MediaService = retrofit.create(MediaService::class.java)

    fun createMediaRepository(mediaService: MediaService): MediaRepository = MediaRepositoryImpl(mediaService)
}
