/*
 * View contract given to the presenter; it adds nothing to ActivityNavigator.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video

import app.base.ui.ActivityNavigator

interface FullscreenVideoView : ActivityNavigator
