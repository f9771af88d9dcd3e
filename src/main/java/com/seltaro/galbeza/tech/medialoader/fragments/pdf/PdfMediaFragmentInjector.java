/*
 * The fragment component is cast to this contract when Hilt_PdfMediaFragment injects itself.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf;

public interface PdfMediaFragmentInjector {
    void injectFragment(PdfMediaFragment fragment);
}
