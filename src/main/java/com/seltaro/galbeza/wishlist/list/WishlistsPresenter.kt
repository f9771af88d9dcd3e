/*
 * Runs a screen that lists the user's wishlists. It loads them page by page through
 * WishlistManager and keeps them in an immutable WishlistsState, changed only through reduceState.
 * The user can create, rename and delete lists; each of these sets apiState to Loading when
 * subscribed. On success it reloads the first page and shows an info alert. On failure it stores
 * an Error state and shows an error alert, except when a 400 "name-not-available" reply comes
 * back, which turns the dialog into a Duplicate state. Pagination depends on the metadata and
 * hasMorePages fields, which only load writes, and every subscription goes into disposables.
 */
package com.seltaro.galbeza.wishlist.list

import android.util.Log
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.WishlistClickEvent
import com.garleno.analytics.features.account.WishlistDefaultClickEvent
import com.garleno.analytics.features.account.WishlistDeleteClickEvent
import com.garleno.analytics.features.account.WishlistNewClickEvent
import com.garleno.analytics.features.account.WishlistPage
import com.garleno.analytics.features.account.WishlistPopinCancelClickEvent
import com.garleno.analytics.features.account.WishlistPopinConfirmClickEvent
import com.garleno.designsystem.cma.compose.AlertState
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.json.JsonParser
import com.seltaro.galbeza.tech.core.model.commons.Metadata
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech.httpclient.model.ErrorMessage
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager
import com.seltaro.galbeza.wishlist.list.compose.CreateOrRenameWishlistDialogState
import com.seltaro.galbeza.wishlist.list.compose.WishlistsState
import com.seltaro.galbeza.wishlist.model.CreateWishListBody
import com.seltaro.galbeza.wishlist.model.WishlistLight
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.HttpURLConnection
import app.result.Result
import retrofit2.HttpException

abstract class WishlistsPresenter(
  view: WishlistsDisplay,
  private val wishlistManager: WishlistManager,
  private val countryConfigManager: CountryConfigManager
) : StatefulPresenter<WishlistsDisplay, WishlistsState>(view) {

  /**
   * Lets callers write each new state as a copy expression on the current state as receiver,
   * instead of handling the old state themselves.
   */
  private fun changeState(change: WishlistsState.() -> WishlistsState) = reduceState { change() }

  /**
   * If no view is attached yet, showEditActions falls back to true.
   */
  override fun initialState(): WishlistsState =
    WishlistsState(showEditActions = view?.isEmpty() ?: true)

  /**
   * Reset to false at the start of every load, and set back to true only after a response whose
   * metadata carries a next URL.
   */
  private var hasMorePages: Boolean = false
  /**
   * Metadata of the last successful response. While it is null, load always requests the first
   * page, whatever forceReload says.
   */
  private var metadata: Metadata? = null

  override val analyticsPage: AnalyticsPage = WishlistPage()

  /**
   * With forceReload true, the list is replaced by the first page. With false, and metadata
   * already present, the next page is appended to the current list.
   */
  fun load(forceReload: Boolean = false) {
    hasMorePages = false
    // Captured before the request so the success handler can choose between append and replace
    // from the metadata as it was at request time, even though metadata is overwritten later.
    val data = metadata
    // Next page when paginating, first page otherwise
    val disposable = if (data != null && !forceReload) {
      // When the previous response had no next URL, the result is null, so no request is made and
      // hasMorePages stays false.
      data.next?.let { next -> wishlistManager.getWishlistsByUrl(next) }
    } else {
      // Only first-page requests show Loading; requests for a further page leave apiState as it
      // is.
      wishlistManager.getWishlists().doOnSubscribe {
        changeState { copy(apiState = Result.Loading) }
      }
    }
    disposable?.apply {
      subscribeOnMainSingle()
        .observeOnMainSingle()
        .subscribe(
          { wishlists ->
            changeState {
              if (data != null && !forceReload) {
                // Appends the new page to the items already shown. For example, 20 shown plus 10
                // returned gives 30, in server order.
                val wishlistsCopy = list.toMutableList()
                  .also { items -> items.addAll(wishlists.wishlists) }
                copy(
                  apiState = Result.Success,
                  list = wishlistsCopy
                )
              } else {
                copy(
                  apiState = Result.Success,
                  list = wishlists.wishlists
                )
              }
            }
            // Stored after the state change so the next load(false) follows this response's next
            // URL.
            metadata = wishlists.metaData
            hasMorePages = wishlists.metaData.next.isNotNull()
          },
          { throwable ->
            changeState {
              // The Error state keeps the throwable, and its message becomes an empty string when
              // it is null.
              copy(
                apiState = Result.Error(
                  message = throwable.message
                    .orEmpty(),
                  error = throwable
                )
              )
            }
            Log.e(logTag(), "loadWishLists error", throwable)
            // An alert is shown for both first-page and next-page failures.
            view?.showAlert(
              messageId = R.string.wishlists_load_error_message,
              alertStatus = AlertState.ERROR
            )
          }
        )
        .addTo(disposables)
    }
  }

  override fun onResume() {
    super.onResume()
    // The banner stays hidden when the country config or its wishlist section is missing.
    changeState { copy(showBanner = countryConfigManager.getConfig()?.wishlist?.notificationEnabled ?: false) }
    // Each resume drops the pagination progress and fetches the first page again, so changes made
    // elsewhere show up.
    load(true)
  }

  /**
   * Puts the dialog into rename mode for this wishlist; the UI reads the choice from
   * createOrRenameWishlistDialogState.
   */
  fun showRenameDialog(wishlist: WishlistLight) {
    changeState {
      copy(createOrRenameWishlistDialogState = CreateOrRenameWishlistDialogState.ShowRename(wishlist))
    }
  }

  fun onEditWishlistName(wishlist: WishlistLight, title: String) {
    // Sends the new title to the server; the list is refreshed only after onComplete.
    wishlistManager.updateWishlist(wishlist.identifier, CreateWishListBody(title))
      .subscribeOnMainCompletable()
      .observeOnMainCompletable()
      .doOnSubscribe { changeState { copy(apiState = Result.Loading) } }
      .subscribeBy(
        onError = { throwable ->
          val errorMessage = (throwable as? RetrofitException)?.let {
            // Tries to parse the error body of any RetrofitException before the status code is
            // checked. The result is used only for the name-not-available test below.
            JsonParser.default.fromJson(it.body, ErrorMessage::class.java)
          }
          if (throwable is RetrofitException && throwable.cause is HttpException &&
            (throwable.cause as HttpException).code() == HttpURLConnection.HTTP_BAD_REQUEST &&
            throwable.body != null &&
            errorMessage?.code == "name-not-available"
          ) {
            // A taken name is not treated as a failure. apiState goes back to Success, and the
            // dialog becomes Duplicate, holding the state it had before and the rejected title so
            // the conflict can be shown.
            changeState {
              copy(
                apiState = Result.Success,
                createOrRenameWishlistDialogState = CreateOrRenameWishlistDialogState.Duplicate(
                  previous = createOrRenameWishlistDialogState,
                  title = title
                )
              )
            }
          } else {
            // Every other failure, including a 400 with any other code, ends in an Error state and
            // an error alert.
            changeState {
              copy(
                apiState = Result.Error(
                  message = throwable.message
                    .orEmpty(),
                  error = throwable
                )
              )
            }
            Log.e(logTag(), "An error occured while we try to rename wishlist", throwable)
            view?.showAlert(
              messageId = R.string.wishlists_rename_error_message,
              alertStatus = AlertState.ERROR
            )
          }
        },
        onComplete = {
          load(true)
          view?.showAlert(
            messageId = R.string.wishlists_rename_success_message,
            alertStatus = AlertState.INFO
          )
        }
      )
      .addTo(disposables)
  }

  /**
   * Closes the create or rename dialog without recording any analytics event.
   */
  fun onDismissWishlistDialog() {
    changeState {
      copy(createOrRenameWishlistDialogState = CreateOrRenameWishlistDialogState.Hidden)
    }
  }

  /**
   * The delete click is tracked before the request, so it is counted even if the request fails.
   */
  fun onDeleteWishlist(wishlist: WishlistLight) {
    trackEvent(
      WishlistDeleteClickEvent()
    )
    // There is no duplicate-name branch here: every failure takes the generic Error path.
    wishlistManager.deleteWishlist(wishlist.identifier)
      .subscribeOnMainCompletable()
      .observeOnMainCompletable()
      .doOnSubscribe { changeState { copy(apiState = Result.Loading) } }
      .subscribeBy(
        onError = { throwable ->
          changeState {
            copy(
              apiState = Result.Error(
                message = throwable.message
                  .orEmpty(),
                error = throwable
              )
            )
          }
          Log.e(logTag(), "An error occured while we try to delete wishlist", throwable)
          view?.showAlert(
            messageId = R.string.your_lists_delete_error_alert_message_specific,
            alertStatus = AlertState.ERROR
          )
        },
        onComplete = {
          load(true)
          view?.showAlert(
            messageId = R.string.your_lists_delete_success_alert_message,
            alertStatus = AlertState.INFO
          )
        }
      )
      .addTo(disposables)
  }

  fun onCreateWishlist(title: String) {
    trackEvent(
      WishlistPopinConfirmClickEvent()
    )
    // Uses the same success and error handling as rename, but with creation messages and no
    // existing identifier.
    wishlistManager.createWishlist(CreateWishListBody(title))
      .subscribeOnMainCompletable()
      .doOnSubscribe { changeState { copy(apiState = Result.Loading) } }
      .observeOnMainCompletable()
      .subscribeBy(
        onError = { throwable ->
          val errorMessage = (throwable as? RetrofitException)?.let {
            // The same body parsing as in rename, needed to tell a taken name apart from other 400
            // errors.
            JsonParser.default.fromJson(it.body, ErrorMessage::class.java)
          }
          if (throwable is RetrofitException && throwable.cause is HttpException &&
            (throwable.cause as HttpException).code() == HttpURLConnection.HTTP_BAD_REQUEST &&
            throwable.body != null &&
            errorMessage?.code == "name-not-available"
          ) {
            // On a name conflict, the rejected title and the earlier dialog state are kept.
            changeState {
              copy(
                apiState = Result.Success,
                createOrRenameWishlistDialogState = CreateOrRenameWishlistDialogState.Duplicate(
                  previous = createOrRenameWishlistDialogState,
                  title = title
                )
              )
            }
          } else {
            changeState {
              copy(
                apiState = Result.Error(
                  message = throwable.message
                    .orEmpty(),
                  error = throwable
                )
              )
            }
            Log.e(logTag(), "An error occured while we try to create wishlist", throwable)
            view?.showAlert(
              messageId = R.string.wishlists_creation_error_message,
              alertStatus = AlertState.ERROR
            )
          }
        },
        onComplete = {
          load(true)
          view?.showAlert(
            messageId = R.string.wishlists_creation_success_message,
            alertStatus = AlertState.INFO
          )
        }
      )
      .addTo(disposables)
  }

  /**
   * Records which page the create action came from, using this presenter's analyticsPage.
   */
  fun showCreateDialog() {
    trackEvent(
      WishlistNewClickEvent(
        currentPage = analyticsPage
      )
    )
    // The create dialog is opened by setting Dismissed, a state distinct from the Hidden used when
    // closing it.
    changeState {
      copy(
        createOrRenameWishlistDialogState = CreateOrRenameWishlistDialogState.Dismissed
      )
    }
  }

  /**
   * Tracks the cancel before hiding the dialog, unlike onDismissWishlistDialog, which only hides
   * it.
   */
  fun onDismissCreateWishlistDialog() {
    trackEvent(
      WishlistPopinCancelClickEvent()
    )
    changeState {
      copy(
        createOrRenameWishlistDialogState = CreateOrRenameWishlistDialogState.Hidden
      )
    }
  }

  /**
   * Only records analytics; the event type depends on whether this is the default wishlist.
   */
  fun onWishlistClick(wishlist: WishlistLight) {
    if (wishlist.isDefault) {
      trackEvent(
        WishlistDefaultClickEvent()
      )
    } else {
      trackEvent(
        WishlistClickEvent()
      )
    }
  }
}
