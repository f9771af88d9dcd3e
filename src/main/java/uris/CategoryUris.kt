package uris

import com.seltaro.galbeza.search_commons.models.Filter

/**
 * Links of a product list's range filters (price, ...). The code does not give the API's form of a
 * range; this is the API stand-in's (stubs/api): the filter's href, which lists the products without
 * that range, with `<filter id>=<min>-<max>` added, the bounds in Float.toString form ("10.0").
 */
object CategoryUris {

    fun getRangeValueUri(filter: Filter, min: String, max: String): String {
        val href = filter.href?.toString().orEmpty()
        val separator = if (href.contains('?')) "&" else "?"
        return "$href$separator${filter.id}=$min-$max"
    }

    fun buildRangeHref(filter: Filter, min: String, max: String): String = getRangeValueUri(filter, min, max)
}
