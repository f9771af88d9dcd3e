package app.brirotia

import app.base.ui.FragmentBase

/**
 * The brirotia screen contract adds nothing beyond FragmentBase.
 */
internal interface BrirotiaView : FragmentBase
