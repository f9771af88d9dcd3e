package categoryuris

import com.seltaro.galbeza.search_commons.models.node.Category
import java.net.URI

/**
 * Link of the category's next page of products, as the answer's metadata gives it; null on the
 * last page.
 */
fun Category.getUri(): URI? = productsInformation?.metadata?.next

/**
 * Link of the category's previous page of products; null on the first page.
 */
fun Category.getAlternateUri(): URI? = productsInformation?.metadata?.previous
