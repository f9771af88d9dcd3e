/*
 * Reward holds one loyalty-card reward for display. It turns its private numeric value and
 * calculation mode into a text label, and maps its private status onto the design system's
 * VoucherStatus. It is written to a Parcel by hand, and the Creator reads it back. Reading and
 * writing must use the same field order, so adding or reordering a field means changing
 * writeToParcel and createFromParcel together.
 */
package com.seltaro.galbeza.user.model.loyaltycard.ui

import android.os.Parcel
import android.os.Parcelable
import com.garleno.designsystem.cma.compose.VoucherStatus
import com.seltaro.galbeza.user.model.CalcMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class Reward(
    val label: String,
    private val decimalValue: Float,
    private val calcMode: CalcMode,
    private val status: Status,
    val endDateLabel: String,
    val code: RewardCode?,
    val usage: String?,
    val terms: String?,
    val termsUrl: String?
) : Parcelable {

    val expiresSoon get() = status == Status.EXPIRE_SOON

    /**
     * The "0.##" pattern keeps at most two decimals and drops trailing zeros, so 12.5 in PERCENT
     * mode gives "12.5%" and 10.0 gives "10". The decimal separator is fixed to '.' whatever the
     * default locale is. Any mode other than PERCENT gets the currency suffix.
     */
    val valueToDisplay: String get() {
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        }
        val decimalFormat = DecimalFormat("0.##", symbols)
        return "${decimalFormat.format(decimalValue)}${if (calcMode == CalcMode.PERCENT) "%" else "\u20ac"}"
    }

    /**
     * The when covers all four Status constants and has no else branch, so a new constant will not
     * compile until it is mapped here.
     */
    fun voucherStatus() = when(status) {
        Status.ACTIVATED -> VoucherStatus.Activated
        Status.EXPIRE_SOON -> VoucherStatus.ExpiresSoon
        Status.EXPIRED -> VoucherStatus.Expired
        Status.DEFAULT -> VoucherStatus.Default
    }

    enum class Status {
        ACTIVATED, EXPIRE_SOON, EXPIRED, DEFAULT
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeFloat(decimalValue)
        out.writeString(calcMode.name)
        out.writeString(status.name)
        out.writeString(endDateLabel)
        // A leading 0 marks a missing code, 1 a code that follows
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            code.writeToParcel(out, flags)
        }
        out.writeString(usage)
        out.writeString(terms)
        out.writeString(termsUrl)
    }

    class Creator : Parcelable.Creator<Reward> {
        /**
         * Any null from the !! reads, or an unknown enum name, throws here. The int flag decides
         * whether a RewardCode is read inline before usage.
         */
        override fun createFromParcel(parcel: Parcel) = Reward(
            parcel.readString()!!,
            parcel.readFloat(),
            CalcMode.valueOf(parcel.readString()!!),
            Status.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else RewardCode.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Reward> = Creator()
    }
}
