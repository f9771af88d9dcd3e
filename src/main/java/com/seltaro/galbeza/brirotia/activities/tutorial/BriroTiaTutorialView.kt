/*
 * View contract of the tutorial presenter; it adds nothing to the BaseNavigator it extends.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial

import app.base.ui.BaseNavigator

interface BriroTiaTutorialView : BaseNavigator
