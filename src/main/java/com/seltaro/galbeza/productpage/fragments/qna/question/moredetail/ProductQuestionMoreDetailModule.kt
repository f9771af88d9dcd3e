/*
 * Hilt bindings at fragment scope: the presenter is built from the view, and the component's
 * Fragment is narrowed to this fragment type with a cast that throws ClassCastException for any
 * other fragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
object ProductQuestionMoreDetailModule {

    @Provides
    fun providePresenter(view: ProductQuestionMoreDetailView): ProductQuestionMoreDetailPresenter =
        ProductQuestionMoreDetailPresenter(view)


    @Provides
    fun castToFragment(view: Fragment): ProductQuestionMoreDetailFragment =
        view as ProductQuestionMoreDetailFragment
}
