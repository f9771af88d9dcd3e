/*
 * A marker interface that ties the preview view to FragmentBase and adds no members.
 */
package com.seltaro.galbeza.card.fragments.preview

import app.base.ui.FragmentBase

interface CardPreviewView : FragmentBase
