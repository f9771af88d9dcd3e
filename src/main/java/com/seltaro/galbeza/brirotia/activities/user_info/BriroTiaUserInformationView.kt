/*
 * Navigation contract that the presenter uses to reach the activity.
 */
package com.seltaro.galbeza.brirotia.activities.user_info

import app.base.ui.BaseNavigator

interface BriroTiaUserInformationView : BaseNavigator
