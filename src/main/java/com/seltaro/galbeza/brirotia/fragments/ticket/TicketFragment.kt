/*
 * Shows a cart passed through navigation arguments as a ticket: store name, barcode or a barcode
 * warning, ticket number, price, date, item count and the item list. The cart property hands the
 * navigation argument to whoever drives the show methods, and each show method fills its part of
 * the layout. Many binding fields use safe calls because those views exist only in some layout
 * variants. Screen rotation is turned on between onStart and onStop. In any orientation other than
 * portrait, applyOrientation hides the alert, the list, the separator and the detail group.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DetailScreenBinding
import app.brirotia.di.AppStrings
import app.brirotia.di.PluralsRes
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItem
import com.seltaro.galbeza.tech.core.extensions.formatDate
import com.seltaro.galbeza.tech.core.extensions.formatTime
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.model.helper.ActivityHelper
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import java.text.DateFormat
import java.util.Date

class TicketFragment : Hilt_TicketFragment<TicketFragmentPresenter, DetailScreenBinding>(), TicketFragmentView {

    /**
     * Read lazily from the fragment's arguments on first access, which happens through the cart
     * property.
     */
    private val navArgs by navArgs<TicketFragmentArgs>()
    /**
     * Records the last orientation passed to applyOrientation; it starts as portrait.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    @Suppress("UNUSED_PARAMETER")
    fun onCloseClicked(view: View) { activity?.onBackPressed() }

    /**
     * Views are updated for the new orientation before the base class handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        applyOrientation(newConfig.orientation)
        super.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()
        ActivityHelper.enableRotation(activity)
    }

    override fun onStop() {
        // Pairs with enableRotation in onStart, so rotation is on only while this fragment is
        // started.
        ActivityHelper.disableRotation(activity)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScreenBrightness()
        // closeIcon is nullable because some layout variants have no close icon; in those layouts
        // no listener is set.
        binding.closeIcon?.setOnClickListener { onCloseClicked(it) }
    }

    override val cart: BrirotiaCart? get() = navArgs.argCart

    override fun showStoreId(storeName: String) {
        binding.textOne?.text = storeName
    }

    /**
     * Turns on the barcode section and an information alert, then marks the content as visible
     * with the barcode section shown.
     */
    override fun showBarcode(barcodeImg: Bitmap, barcodeNumber: String) {
        binding.sectionGroup.setVisible()
        binding.alertView?.setAlert(
            AlertUi(
                AlertTypeUi.InformationBriroTia,
                null,
                getString(AppStrings.ticketBarcodeInformation),
                null
            )
        )
        binding.alertView?.setVisible()
        // Passing resources makes the drawable use the screen's density when it scales the bitmap.
        binding.avatarImage.setImageDrawable(BitmapDrawable(resources, barcodeImg))
        binding.titleText.text = barcodeNumber
        setContentVisible(true)
    }

    override fun showTicket(ticketNumber: String, itemCount: Int) {
        // Both values are inserted into formatted strings as arguments.
        binding.textFive.text = getString(AppStrings.ticketNumber, ticketNumber)
        binding.textFour.text = getString(AppStrings.ticketItemCount, itemCount)
    }


    /**
     * The same amount fills two fields; a null amount clears both.
     */
    override fun showPrice(amount: String?) {
        binding.textTwo?.text = amount
        binding.textSix?.text = amount
    }

    override fun showDate(date: Date) {
        // Date and time both use the SHORT style, so the text follows the device locale.
        binding.subtitleText?.text = getString(AppStrings.ticketDate,
            date.formatDate(DateFormat.SHORT),
            date.formatTime(DateFormat.SHORT))
    }

    override fun showItemsCount(count: Int) {
        // count is passed twice: once to pick the plural form and once as the number to insert.
        // For example, a count of 3 selects the form for 3 and shows 3. With no context, the text
        // becomes null.
        binding.captionText?.text = context?.resources?.getQuantityString(
            PluralsRes.ticketItems, count, count
        )
    }

    /**
     * Each call builds a new adapter and adds one more divider decoration to the same
     * RecyclerView.
     */
    override fun showItems(products: List<BrirotiaCartItem>) {
        val decoration = DividerItemDecoration(
            requireContext(),
            LinearLayout.VERTICAL
        )
        val productAdapter = TicketItemsAdapter()
        binding.recyclerList?.apply {
            adapter = productAdapter
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)
        }
        productAdapter.setItems(products)
    }

    /**
     * Hides the barcode section and shows a warning instead; setContentVisible(false) leaves the
     * section hidden.
     */
    override fun showBarcodeError(basketId: String) {
        binding.sectionGroup.setGone()
        binding.alertView?.setAlert(
            AlertUi(
                AlertTypeUi.Warning,
                null,
                getString(AppStrings.ticketBarcodeWarning),
                null
            )
        )
        binding.alertView?.setVisible()
        setContentVisible(false)
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean) =
        DetailScreenBinding.inflate(layoutInflater)

    /**
     * The section is only ever turned on here, never off; in both cases the footer is hidden and
     * the detail group is shown.
     */
    private fun setContentVisible(briroTiaVisible: Boolean) {
        if (briroTiaVisible) binding.sectionGroup.setVisible()
        binding.footerGroup?.setGone()
        binding.detailGroup?.setVisible()
    }

    /**
     * Only onConfigurationChanged calls this, so the first layout keeps whatever visibility the
     * show methods set.
     */
    private fun applyOrientation(orientation: Int) {
        this.orientation = orientation
        // The constant is the subject, so the first branch runs when orientation equals portrait.
        // Landscape or an undefined value falls to else and hides the four views.
        when (Configuration.ORIENTATION_PORTRAIT) {
            orientation -> {
                binding.alertView?.setVisible()
                binding.recyclerList?.setVisible()
                binding.separatorView?.setVisible()
                binding.detailGroup?.setVisible()
            }
            else -> {
                binding.alertView?.setGone()
                binding.recyclerList?.setGone()
                binding.separatorView?.setGone()
                binding.detailGroup?.setGone()
            }
        }
    }
}
