package contract

import app.base.ui.BaseNavigator

/**
 * The category screens' host (nomenclature.activities.NomenclatureActivity); it needs only the
 * BaseNavigator contract.
 */
interface NomenclatureView : BaseNavigator
