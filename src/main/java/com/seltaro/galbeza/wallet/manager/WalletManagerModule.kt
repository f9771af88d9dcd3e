/*
 * Wires the wallet layer by hand: createWalletService turns a Retrofit instance into a
 * WalletService, which must exist before createWalletManager can wrap it in WalletManagerImpl.
 */
package com.seltaro.galbeza.wallet.manager

import api.WalletService
import retrofit2.Retrofit

object WalletManagerModule {

    fun createWalletManager(
        walletService: WalletService
    ): WalletManager =
        WalletManagerImpl(walletService = walletService)

    fun createWalletService(
        retrofit: Retrofit
    ): WalletService =
        retrofit.create(WalletService::class.java)
}
