/*
 * Home row of descriptions; previews the first four, flags whether more exist.
 */
package app.home.items

import com.seltaro.galbeza.user.model.programs.ui.Description

data class AdvantagesItem(val descriptions: List<Description>) : HomeItem {
  val previewDescriptions = descriptions.take(4)
  val hasMoreDescriptions = descriptions.size > 4
}
