/*
 * Maps short names to gdpr.R layout ids. @JvmField makes each one a static field that the Java
 * bindings read directly.
 */
package consent

import gdpr.R

/**
 * Layouts of the GDPR screens, inflated by their bindings.
 */
object LayoutIds {
    /**
     * Property names drop the _gdpr suffix of the layout they point to.
     */
    @JvmField val buttonCard = R.layout.button_card_gdpr
    @JvmField val buttonsRecycler = R.layout.buttons_recycler_gdpr
    @JvmField val fragmentContainer = R.layout.fragment_container_gdpr
    @JvmField val imageTexts = R.layout.image_texts_gdpr
    @JvmField val switchExpandable = R.layout.switch_expandable_gdpr
    @JvmField val switchTexts = R.layout.switch_texts_gdpr
    @JvmField val textPair = R.layout.text_pair_gdpr
    @JvmField val toolbarList = R.layout.toolbar_list_gdpr
}
