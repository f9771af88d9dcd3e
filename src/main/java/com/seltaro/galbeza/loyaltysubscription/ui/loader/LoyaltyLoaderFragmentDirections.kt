/*
 * Builds the navigation action from the loader screen to the programs screen. The companion
 * factory wraps the program array and a readhesion flag in LoaderToPrograms, whose arguments
 * getter builds a new Bundle on each read under the keys "programs" and "readhesion".
 */
package com.seltaro.galbeza.loyaltysubscription.ui.loader

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import loyalty.LoyaltyDestinations

class LoyaltyLoaderFragmentDirections private constructor() {
    data class LoaderToPrograms(
        val programs: Array<LoyaltyProgram>,
        val readhesion: Boolean,
    ) : NavDirections {
        override val actionId: Int = LoyaltyDestinations.actionLoaderToPrograms

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putParcelableArray("programs",this.programs as Array<android.os.Parcelable>)
                result.putBoolean("readhesion",
                    this.readhesion)
                return result
            }
    }

    companion object {
        /**
         * readhesion defaults to false, and the loader presenter relies on that default when it
         * omits the flag.
         */
        fun toProgramsDirection(programs: Array<LoyaltyProgram>, readhesion: Boolean = false):
                NavDirections = LoaderToPrograms(programs, readhesion)
    }
}
