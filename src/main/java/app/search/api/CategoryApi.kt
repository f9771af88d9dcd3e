package app.search.api

import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.Node

import eq.s_2

import ft.f_2
import ft.t_2
import ft.y_2

interface CategoryApi {

    @f_2("nodes/api/v1/nodes/root")
    fun getRootNode(): s_2<Node>

    @f_2("nodes/api/v1/category/{categoryId}")
    fun getCategory(
        @ft.s_2("categoryId") categoryId: String,
        @t_2("storeId") storeId: String,
        @t_2("limit") limit: Int,
        @t_2("page") page: Int
    ): s_2<Category>

    /**
     * Takes the same storeId, limit and page as getCategory, but no categoryId, because the
     * category segment is fixed in the path.
     */
    @f_2("nodes/api/v1/category/greatdeal")
    fun getGreatDealCategory(
        @t_2("storeId") storeId: String,
        @t_2("limit") limit: Int,
        @t_2("page") page: Int
    ): s_2<Category>

    /**
     * This annotation has no relative path, so url is the only address input.
     */
    @f_2
    fun getCategoryByUrl(@y_2 url: String): s_2<Category>
}
