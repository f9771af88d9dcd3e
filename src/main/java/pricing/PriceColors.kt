package pricing

import com.seltaro.galbeza.search_commons.R

/** Text colour of a discounted or highlighted price on the View-based price lines. */
object PriceColors {
    val lightColorRes: Int = R.color.price_discount_features
}
