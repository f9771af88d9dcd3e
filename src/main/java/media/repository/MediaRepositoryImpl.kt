/*
 * Implements MediaRepository by handing each download's URL and optional cookie string unchanged
 * to MediaService.
 */
package media.repository

import io.reactivex.Single
import media.MediaRepository
import media.service.MediaService
import okhttp3.ResponseBody

class MediaRepositoryImpl(private val mediaService: MediaService) : MediaRepository {
    override fun download(url: String, cookies: String?): Single<ResponseBody> =
        mediaService.download(url, cookies)
}
