/*
 * View contract for the detail screen that adds nothing beyond FragmentBase.
 */
package com.seltaro.galbeza.messagecenter.ui.detail

import app.base.ui.FragmentBase

interface MessageView : FragmentBase
