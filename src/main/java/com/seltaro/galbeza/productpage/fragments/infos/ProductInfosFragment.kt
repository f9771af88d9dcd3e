/*
 * Shows a product's reviews and questions as swipeable tabs, with a ViewPager linked to a
 * TabLayout. The presenter reads the product and its description from the navigation arguments
 * through the product and productDescription overrides. It then calls showProductInfos with the
 * tabs to exclude, which builds the PagerAdapter and wires up the pager. Later, showReviewsCount
 * and showQuestionsCount rewrite the tab titles on that same adapter. While the fragment is
 * resumed the activity's action bar is hidden, and onStop shows it again.
 */
package com.seltaro.galbeza.productpage.fragments.infos

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.seltaro.galbeza.productpage.fragments.infos.tabs.Tabs
import com.seltaro.galbeza.productpage.fragments.infos.tabs.questions.ProductInfosQuestionsFragment
import com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.ProductInfosReviewsFragment
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import app.ui.binding4.TabsLayoutBinding
import kotlin.properties.Delegates
import resources.R as Res

/*
 * Fragment qui affiche les différents onglets d'infos sur un produit (Avis, Questions).
 */

class ProductInfosFragment : Hilt_ProductInfosFragment<ProductInfosPresenter, TabsLayoutBinding>(), ProductInfosView {

	/**
	 * The adapter makes one child fragment per remaining tab and keeps tabs and titles in the same
	 * order, so one pager position indexes both lists.
	 */
	companion object {

		/*
		 * Cet "Adapter" hérite de la classe FragmentStatePagerAdapter.
		 * Instancié en tant qu'adapter du viewPager de la vue binding.
		 */
		private class PagerAdapter(
			context: Context,
			manager: FragmentManager,
			private val descriptionDataUi: ProductDescriptionDataUi,
			private val breadcrumbs: ArrayList<String>?,
			private val analyticsData: SDKProductAnalyticsData?,
			excludes: Array<Tabs>,
			private val focusedReviewIndex: Int
		) : FragmentStatePagerAdapter(manager) {

			/**
			 * Filled in init in the same order as tabs, and later overwritten entry by entry
			 * through setTitle.
			 */
			private val titles: ArrayList<String> = ArrayList()
			private val tabs: ArrayList<Tabs> = arrayListOf(Tabs.REVIEWS, Tabs.QUESTIONS)

			/**
			 * Page count held as an observable, so that assigning a different value calls
			 * notifyDataSetChanged and an unchanged value does nothing; for example, excluding
			 * QUESTIONS takes it from 2 to 1 and notifies once.
			 */
			private var countChange: Int by Delegates.observable(tabs.size) { _, oldValue, newValue ->
				// Ne pas notifier si non nécessaire.
				if (oldValue != newValue)
					notifyDataSetChanged()
			}

			init {
				// Excluded tabs are removed first, so the count and the titles only cover shown
				// tabs; an empty excludes array keeps both.
				this.tabs.removeAll(excludes)
				this.countChange = this.tabs.size

				if (this.tabs.contains(Tabs.REVIEWS))
					titles.add(context.getString(Res.string.reviews))
				if (this.tabs.contains(Tabs.QUESTIONS))
					titles.add(context.getString(Res.string.questions))
			}

			/**
			 * Valid only because init adds titles in the same order as tabs.
			 */
			override fun getPageTitle(position: Int): CharSequence = titles[position]

			override fun getCount(): Int = countChange

			/**
			 * FragmentStatePagerAdapter calls this when it needs a page for a position; only the
			 * reviews page receives focusedReviewIndex.
			 */
			override fun getItem(position: Int): Fragment {
				val tab = tabs[position]

				return when (tab) {
					Tabs.REVIEWS -> ProductInfosReviewsFragment.newInstance(
						descriptionDataUi,
						analyticsData,
						breadcrumbs,
						focusReviewIndex = focusedReviewIndex
					)

					Tabs.QUESTIONS -> ProductInfosQuestionsFragment.newInstance(
						descriptionDataUi,
						breadcrumbs,
						analyticsData
					)
				}
			}

			fun setTitle(title: String, target: Tabs) {
				// The position is looked up in the filtered list, so a tab removed by excludes
				// gives -1 and is ignored; callers must notify the adapter for the tab strip to
				// redraw.
				val indexOf = tabs.indexOf(target)
				if (indexOf >= 0 && titles.size >= indexOf)
					titles[indexOf] = title
			}
		}
	}
    private val args by navArgs<ProductInfosFragmentArgs>()

	/**
	 * Assigned only in showProductInfos, which the presenter calls from onViewCreated, before its
	 * onResume calls the count methods that use this adapter.
	 */
	private lateinit var pagerAdapter: PagerAdapter

	/**
	 * Builds a new ArrayList from the argument on every access.
	 */
	private val breadcrumbs get() = ArrayList(args.productBreadcrumbs.toList())
	private val analyticsData get() = args.productAnalytics
	private val currentTab get() = args.selectedTab
	private val defaultTab = Tabs.REVIEWS

	override val product get() = args.product
	override val productDescription get() = args.productDescription

	override fun showReviewsCount(numberOfReviews: Int?) {
		// A null count falls back to the plain title; otherwise the count, for example 12, is
		// formatted into product_reviews_nb.
		val reviewsTitle = numberOfReviews
			?.let { reviewsCount ->
				getString(Res.string.product_reviews_nb, reviewsCount)
					?: getString(Res.string.reviews)
			}
			?: getString(Res.string.reviews)

		pagerAdapter.setTitle(reviewsTitle, Tabs.REVIEWS)
		// The TabLayout linked through setupWithViewPager rebuilds its tabs from getPageTitle when
		// the adapter is notified.
		pagerAdapter.notifyDataSetChanged()
	}

	override fun showQuestionsCount(numberOfQuestions: Int?) {
		val questionsTitle = numberOfQuestions
			?.let { questionsCount ->
				getString(Res.string.product_questions_nb, questionsCount)
					?: getString(Res.string.questions)
			}
			?: getString(Res.string.questions)

		pagerAdapter.setTitle(questionsTitle, Tabs.QUESTIONS)
		pagerAdapter.notifyDataSetChanged()
	}

	// Public region.
	fun selectTab(tab: Tabs) = binding.tabsPager.setCurrentItem(tab.getPositionFromTab(), false)

	override fun createBinding(container: ViewGroup?, attachParent: Boolean): TabsLayoutBinding = TabsLayoutBinding.inflate(layoutInflater)

	override fun showProductInfos(
		productDescriptionUi: ProductDescriptionUi,
		productDescriptionDataUi: ProductDescriptionDataUi,
		excludes: Array<Tabs>
	) {
		// childFragmentManager makes this fragment the owner of the pages.
		pagerAdapter = PagerAdapter(
			requireContext(),
			childFragmentManager,
			productDescriptionDataUi,
			breadcrumbs,
			analyticsData,
			excludes,
			args.focusedReviewIndex
		)

		with(binding) {
			with(tabs) {
				// Associe le «viewPager» au «TabLayout». Chaque tab `TabLayout` sera placée en conséquence avec le titre défini dans le `PagerAdapter`.
				setupWithViewPager(tabsPager)
			}

			with(tabsPager) {
				// ViewPager takes this margin in pixels.
				pageMargin = 16
				adapter = pagerAdapter
				addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
					override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

					override fun onPageSelected(position: Int) {
						// Forwards every page change, including swipes, to the presenter as a Tabs
						// value.
						Tabs.fromPosition(position).run { presenter.onTabSelected(this) }
					}

					override fun onPageScrollStateChanged(state: Int) {}
				})
			}

			// Runs after the adapter is set, because ViewPager ignores setCurrentItem while it has
			// no adapter or pages; the jump is not animated.
			selectTab(currentTab)
		}
	}

	override fun onResume() {
		super.onResume()

		(activity as? AppCompatActivity)?.supportActionBar?.hide()
		// Assigning this value also clears any other system UI flags set earlier.
		activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
	}

	override fun onStop() {
		super.onStop()

		(activity as? AppCompatActivity)?.supportActionBar?.show()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			with(tabsToolbar) {
				setTitle(Res.string.product_review)
				// The back arrow in the toolbar closes this screen through popFragment.
				setNavigationOnClickListener { popFragment() }
			}
		}
	}
}
