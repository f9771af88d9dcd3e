package media

import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Downloads media files (PDF documents) by their full URL.
 */
interface MediaRepository {
    /** The file's body; [cookies], when given, go with the request as its Cookie header. */
    fun download(url: String, cookies: String?): Single<ResponseBody>
}
