/*
 * The inject entry point that the Hilt base casts its component to.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal;

public interface VoucherModalFragment_GeneratedInjector {
    void inject(VoucherModalFragment fragment);
}
