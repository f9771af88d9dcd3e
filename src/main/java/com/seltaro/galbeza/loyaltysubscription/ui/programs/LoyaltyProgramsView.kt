/*
 * Contract for the programs fragment: beyond FragmentBase it exposes the program list and
 * re-adhesion flag.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs

import app.base.ui.FragmentBase
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

interface LoyaltyProgramsView : FragmentBase {
    val programs: List<LoyaltyProgram>
    val isReadhesion: Boolean
}
