/*
 * Retrofit builds each request from these annotations, and every call returns a Single that emits
 * one parsed DynamicFormResponse or fails. The caller picks the method by HTTP verb and passes the
 * path and a query map. POST, PUT and PATCH also take the form map as their first argument.
 */
package dynamicformapi

import com.seltaro.galbeza.dynamic_form.model.response.DynamicFormResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Dynamic form endpoints. Paths are relative to the API base URL and keep their slashes; the
 * query parameters travel apart from the path. POST, PUT and PATCH send the form values as a
 * JSON object.
 */
interface DynamicFormService {
    @GET
    fun getFullUrl(@Url url: String): Single<DynamicFormResponse>

    /**
     * getForm and get build the same GET request and differ only in their parameter names.
     */
    @GET("{path}")
    fun getForm(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryMap: Map<String, String>,
    ): Single<DynamicFormResponse>

    @GET("{path}")
    fun get(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, String>,
    ): Single<DynamicFormResponse>

    @POST("{path}")
    fun post(
        @Body form: Map<String, @JvmSuppressWildcards Any?>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, String>,
    ): Single<DynamicFormResponse>

    /**
     * PUT is shaped like post: the body comes first, then the path and the query map.
     */
    @PUT("{path}")
    fun put(
        @Body form: Map<String, @JvmSuppressWildcards Any?>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, String>,
    ): Single<DynamicFormResponse>

    /**
     * DELETE sends no body, only the path and the query map.
     */
    @DELETE("{path}")
    fun delete(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, String>,
    ): Single<DynamicFormResponse>

    /**
     * PATCH takes the same three arguments in the same order as post and put.
     */
    @PATCH("{path}")
    fun patch(
        @Body form: Map<String, @JvmSuppressWildcards Any?>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, String>,
    ): Single<DynamicFormResponse>
}
