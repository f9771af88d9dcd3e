/*
 * Lists the rewarded action kinds; DECLARE_A_MOVE is the only constant.
 */
package com.seltaro.galbeza.user.model.marketingvouchers.response

enum class RewardedActionValue {
    DECLARE_A_MOVE
}
