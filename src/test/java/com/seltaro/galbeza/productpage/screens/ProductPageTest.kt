package com.seltaro.galbeza.productpage.screens

import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.di.StringResources
import app.di.StyleResources
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsFragment
import com.seltaro.galbeza.productpage.fragments.documents.ProductDocumentsFragment
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.seltaro.galbeza.productpage.fragments.infos.ProductInfosFragment
import com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.ReviewsAdapter
import com.seltaro.galbeza.productpage.fragments.offers.OffersDetailFragment
import com.seltaro.galbeza.productpage.fragments.qna.answer.add.ProductAddAnswerFragment
import com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionFragment
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewFragment
import com.seltaro.galbeza.productpage.fragments.variant.VariantDetailsFragment
import com.seltaro.galbeza.productpage.model.Review
import com.talrarix.android.app.R
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resources.Strings
import java.net.HttpURLConnection
import java.net.URL

/**
 * The product page through the app against the API stand-in: a product of the home feed (after the first-run
 * onboarding), or a push link to a product of the data, opens its page, which shows the product's name and price and the data's reviews; its reviews
 * screen opens from it with the data's counts; a question asked from it reaches the stand-in and is listed on the
 * questions tab afterwards, and so is an answer written there to a question (once signed in); a question's answers
 * control offers to show its answers, then to hide them. The question form
 * refuses an empty title. A review written from the reviews screen (once
 * signed in, as the app asks) reaches the stand-in and is listed there afterwards; the review form, opened from the
 * page of a product without reviews, refuses an empty title. The page's characteristics, documents and offers open
 * with the data's; a variant chosen from the page's variants opens that product's page, and the one already chosen
 * goes back to it. The review form's buy dates offer two months. A page of reviews added while the list's loader
 * shows goes above it, and the list is told of the loader's row as it comes and goes.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

        const val PRODUCT = "10000001"
        const val LABEL = "Perceuse-visseuse sans fil 18 V, 2 batteries"
        /** The product as the home feed's great deals name it (stubs/api/data/home.json). */
        const val FEED_PRODUCT = "Perceuse-visseuse sans fil 18 V"
        /** 89.90 €, as the page writes it. */
        val PRICE = Regex("""89[.,]90""")
        const val POST_QUESTION = "POST /product-social/api/v1/products/$PRODUCT/questions -> 201"
        const val POST_REVIEW = "POST /product-social/api/v1/products/$PRODUCT/reviews -> 201"
        /** The data's unanswered question of the product, the newest, listed first. */
        const val POST_ANSWER = "POST /product-social/api/v1/products/$PRODUCT/questions/q-10000001-2/answers -> 201"
        /** A product of the data without reviews. */
        const val UNREVIEWED = "10000003"
        const val EMAIL = "marie.durand@example.com"
        const val PASSWORD = "Jardin-2024"
        const val REVIEW_TEXT = "Les batteries tiennent toute une journée de chantier."
        /** A screen tall enough for the whole review form (its list composes only the items on screen) and for the home
         *  feed's great deals. */
        const val TALL = "w360dp-h2400dp-xhdpi"
    }

    @get:Rule val api = ApiStandIn()

    @get:Rule val printLog = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) = System.err.print(api.log)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var main: android.app.Activity

    private fun shown() = App.currentTab(main)

    /** Opens the app from a push link to the product; waits until its page shows its name and price. */
    private fun openProduct(product: String = PRODUCT, label: String = LABEL, price: Regex = PRICE) {
        main = ProductPages.open(product, label, price)
    }

    /** Starts the app from the launcher and taps the product of the home feed's great deals. */
    private fun openFromHomeFeed() {
        main = App.startMain().get()
        Ui.waitForText("Les jours du jardin") // the feed's first widget
        Ui.tap(FEED_PRODUCT) // its card's outer click, whose semantics Ui.click would invoke, does nothing
        ProductPages.waitForPage(main, LABEL, PRICE)
    }

    /** Fills the review form shown: five stars, a nickname, the [title] (none if null), the text, when the
     *  product was bought and the reviewer's level. */
    private fun fillReviewForm(title: String?) {
        Ui.waitForText(app.getString(StringResources.add_review_rating_title))
        Ui.clickIconBeside(app.getString(StringResources.add_review_rating_title), 4) // the fifth star
        Ui.type("Marie D.", 0)
        title?.let { Ui.type(it, 1) }
        Ui.type(REVIEW_TEXT, 2)
        Ui.click(app.resources.getQuantityString(StyleResources.deltaBuyDateYears, 1, 1))
        Ui.click(app.getString(StringResources.diyLevel2))
    }

    /** Scrolls the page to the row reading [row], taps it and waits for the [screen] it opens. */
    private fun openFromPage(row: String, screen: Class<*>) = ProductPages.openFromPage(main, row, screen)

    /** Opens the ask-question form from the product page's questions block. */
    private fun openQuestionForm() {
        val ask = app.getString(R.string.product_info_ask_question)
        Ui.scrollToItemsUntilShown(ask)
        Ui.click(ask)
        Ui.waitUntil("the question form") { shown() is ProductAskQuestionFragment && App.shown(shown()) }
        Ui.waitForText(app.getString(Strings.askQuestionButton))
    }

    /** Opens the reviews screen from the page's reviews block ("see all"). */
    private fun openReviews() {
        val seeAll = app.getString(StringResources.seeAllLabel)
        Ui.scrollToItemsUntilShown("Mandrin fragile") // the newest review, in the page's reviews block
        Ui.scrollToItemsUntilShown(seeAll)
        Ui.click(seeAll)
        Ui.waitUntil("the reviews screen") { shown() is ProductInfosFragment && App.shown(shown()) }
    }

    @Test
    @Config(qualifiers = TALL) // the feed's great deals on screen
    fun aProductOfTheHomeFeedShowsItsPageAndItsReviews() {
        openFromHomeFeed()
        openReviews()
        // The reviews screen's tabs count the stand-in's reviews and questions; its list shows the data's newest review
        // (the page, which showed it too, is no longer shown).
        Ui.waitForText("Reviews (3)")
        Ui.waitForText("Questions (2)")
        Ui.waitForText("Le mandrin a pris du jeu après quelques mois.")
    }

    @Test
    fun aPageOfReviewsAddedWhileTheLoaderShowsGoesAboveIt() {
        val adapter = ReviewsAdapter(PRODUCT, false)
        adapter.setReviews(listOf(Review(id = "r1")))
        adapter.addLoader()
        adapter.addReviews(listOf(Review(id = "r2")))
        assertEquals("the loader stays the last row", 3, adapter.getItemViewType(adapter.itemCount - 1))
    }

    @Test
    fun theListIsToldOfTheLoaderRowAsItComesAndGoes() {
        val adapter = ReviewsAdapter(PRODUCT, false)
        adapter.setReviews(listOf(Review(id = "r1")))
        var told = 0 // the rows the list was told of, inserted less removed
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        adapter.addLoader()
        val afterAdd = told
        adapter.hideLoader()
        assertEquals("the loader's row inserted, then removed", listOf(1, -1), listOf(afterAdd, told - afterAdd))
    }

    @Test
    fun aQuestionAskedFromThePageIsListedAfterwards() {
        openProduct()
        openQuestionForm()
        Ui.type("Marie D.", 0)
        Ui.type("Batterie seule ?", 1)
        Ui.type("Peut-on acheter une batterie 18 V seule ?", 2)
        Ui.click(app.getString(Strings.askQuestionButton))
        Ui.waitUntil("the question sent to the stand-in") { api.log.contains(POST_QUESTION) }
        Ui.waitUntil("the product's page again") { shown() is ProductHomeFragment && App.shown(shown()) }

        openReviews()
        Ui.click(app.getString(resources.R.string.questions))
        Ui.waitForText("Peut-on percer du béton ?")
        Ui.waitForText("Batterie seule ?")
    }

    @Test
    @Config(qualifiers = TALL)
    fun anAnswerWrittenFromTheQuestionsTabIsListedAfterwards() {
        openProduct()
        openReviews()
        Ui.click(app.getString(resources.R.string.questions))
        Ui.waitForText("Les batteries sont-elles compatibles avec la tondeuse Verdix ?")
        Ui.click(app.getString(R.string.question_add_answer)) // the newest question's, the first
        // Answering needs the customer: the app has the user sign in, then opens the form.
        App.signInOnStartedScreen(main, EMAIL, PASSWORD) { api.log }
        Ui.waitUntil("the answer form") { shown() is ProductAddAnswerFragment && App.shown(shown()) }
        val send = app.getString(StringResources.addAnswerButton)
        Ui.waitForText(send)
        Ui.type("Marie D.", 0)
        Ui.type("Oui, toute la gamme 18 V partage la même batterie.", 1)
        Ui.click(send)
        Ui.waitUntil("the answer sent to the stand-in") { api.log.contains(POST_ANSWER) }
        // Once sent, the form goes back to the reviews screen; its questions, all loaded, are read again when it is
        // opened anew from the page.
        Ui.waitUntil("the reviews screen again") { shown() is ProductInfosFragment && App.shown(shown()) }
        main.onBackPressed()
        Ui.waitUntil("the product's page again") { shown() is ProductHomeFragment && App.shown(shown()) }
        openReviews()
        Ui.click(app.getString(resources.R.string.questions))
        Ui.waitForText("Oui, toute la gamme 18 V partage la même batterie.")
    }

    @Test
    @Config(qualifiers = TALL)
    fun theAnswersControlOfAQuestionNamesWhatATapDoes() {
        // A second answer to the data's answered question, so that the question shows the control.
        val answers = URL(api.baseUrl + "product-social/api/v1/products/$PRODUCT/questions/q-10000001-1/answers")
        (answers.openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("""{"content":"Oui, avec un foret SDS."}""".toByteArray()) }
            assertTrue("the second answer taken", responseCode == 201)
        }
        openProduct()
        openReviews()
        Ui.click(app.getString(resources.R.string.questions))
        // Only the first answer shows: the control offers to show them all, then to hide them again.
        Ui.waitForText(app.getString(StringResources.showAnswers))
        Ui.click(app.getString(StringResources.showAnswers))
        Ui.waitForText("Oui, avec un foret SDS.")
        Ui.waitForText(app.getString(StringResources.hideAnswers))
    }

    @Test
    fun theQuestionFormRefusesAnEmptyTitle() {
        openProduct()
        openQuestionForm()
        val send = app.getString(Strings.askQuestionButton)
        Ui.type("Marie D.", 0)
        Ui.type("   ", 1)
        Ui.type("Peut-on acheter une batterie 18 V seule ?", 2)
        Ui.waitForText(app.getString(Strings.emptyFieldError))
        assertFalse("the form can't be sent with an empty title", Ui.enabled(send))
        Ui.type("Batterie seule ?", 1)
        assertTrue("a title makes the form ready", Ui.enabled(send))
    }

    @Test
    @Config(qualifiers = TALL)
    fun aReviewWrittenFromTheReviewsScreenIsListedAfterwards() {
        openProduct()
        openReviews()
        val write = app.getString(R.string.reviews_empty_button)
        Ui.waitForText(write)
        Ui.click(write)
        // Writing a review needs the customer: the app has the user sign in, then opens the form.
        App.signInOnStartedScreen(main, EMAIL, PASSWORD) { api.log }
        Ui.waitUntil("the review form") { shown() is ProductAddReviewFragment && App.shown(shown()) }
        fillReviewForm("Très bonne autonomie")
        Ui.click(app.getString(StringResources.productAddReviewSubmit))
        Ui.waitUntil("the review sent to the stand-in") { api.log.contains(POST_REVIEW) }
        // Once sent, the form goes back to the reviews, which are read again.
        Ui.waitUntil("the reviews screen again") { shown() is ProductInfosFragment && App.shown(shown()) }
        Ui.waitForText(REVIEW_TEXT)
        Ui.waitForText("Le mandrin a pris du jeu après quelques mois.")
    }

    @Test
    @Config(qualifiers = TALL)
    fun theReviewFormRefusesAnEmptyTitle() {
        openProduct(UNREVIEWED, "Marteau de coffreur 600 g", Regex("""19[.,]90"""))
        // The page's reviews block, empty, offers to write the first review.
        val write = app.getString(R.string.reviews_empty_button)
        Ui.scrollToItemsUntilShown(write)
        Ui.click(write)
        Ui.waitUntil("the review form") { shown() is ProductAddReviewFragment && App.shown(shown()) }
        // The buy dates offer two months, not a second "one month".
        Ui.waitForText(app.resources.getQuantityString(StyleResources.deltaBuyDateMonths, 2, 2))
        val send = app.getString(StringResources.productAddReviewSubmit)
        fillReviewForm(title = null)
        assertFalse("the form can't be sent without a title", Ui.enabled(send))
        Ui.type("   ", 1)
        Ui.waitForText(app.getString(StringResources.commonValidationMessage))
        assertFalse("the form can't be sent with an empty title", Ui.enabled(send))
        Ui.type("Solide", 1)
        assertTrue("a title makes the form ready", Ui.enabled(send))
        assertFalse("nothing was posted", api.log.contains("POST /product-social/api/v1/products/$UNREVIEWED/reviews"))
    }

    @Test
    fun theCharacteristicsOpenFromThePage() {
        openProduct()
        openFromPage(app.getString(StringResources.characteristicsTitle), ProductCharacteristicsFragment::class.java)
        Ui.waitForText("Couple maximal")
        Ui.waitForText("45 Nm")
    }

    @Test
    fun theDocumentsOpenFromThePage() {
        openProduct()
        openFromPage(app.getString(StringResources.documentTitle), ProductDocumentsFragment::class.java)
        Ui.waitForText("Notice d'utilisation")
        Ui.waitForText("Fiche de sécurité")
    }

    @Test
    fun theOffersOpenFromThePage() {
        // The data's programmer is also sold by a marketplace seller.
        openProduct("10000012", "Programmateur d'arrosage 1 voie", Regex("""39[.,]90"""))
        openFromPage(app.getString(R.string.offers_count_label, "2"), OffersDetailFragment::class.java)
        Ui.waitUntil("the marketplace seller") { Ui.texts().any { it.equals("Jardin Direct", ignoreCase = true) } }
        Ui.waitUntil("the seller's price") { Ui.texts().any { Regex("""36[.,]50""").containsMatchIn(it) } }
    }

    @Test
    fun aVariantChosenFromThePageOpensItsProduct() {
        openProduct("10000005", "Peinture murs et plafonds blanc mat 10 L", Regex("""49[.,]90"""))
        openFromPage("Contenance", VariantDetailsFragment::class.java)
        Ui.click("2,5 L")
        Ui.waitUntil("the page of the 2,5 L pot") {
            shown() is ProductHomeFragment && App.shown(shown()) && api.log.contains("GET /product-details/api/v2/products/10000006 -> 200")
        }
        // The page shows its sections again once the product's loads, which run in the background, have come back.
        Ui.waitForText(app.getString(resources.R.string.common_add_to_basket))
        Ui.scrollToItemsUntilShown("Peinture murs et plafonds blanc mat 2,5 L")
    }

    @Test
    fun theVariantAlreadyChosenGoesBackToItsPage() {
        openProduct("10000005", "Peinture murs et plafonds blanc mat 10 L", Regex("""49[.,]90"""))
        openFromPage("Contenance", VariantDetailsFragment::class.java)
        Ui.click("10 L")
        Ui.waitUntil("the page of the 10 L pot") { shown() is ProductHomeFragment && App.shown(shown()) }
        Ui.waitForText(app.getString(resources.R.string.common_add_to_basket))
    }
}
