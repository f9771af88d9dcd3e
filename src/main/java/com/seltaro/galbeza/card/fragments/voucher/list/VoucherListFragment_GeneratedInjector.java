/*
 * The inject entry point that the Hilt base casts its component to.
 */
package com.seltaro.galbeza.card.fragments.voucher.list;

public interface VoucherListFragment_GeneratedInjector {
    void inject(VoucherListFragment fragment);
}
