/*
 * Declares an empty final class with no fields, methods or bindings.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about;

public final class AboutFragmentModule {
}
