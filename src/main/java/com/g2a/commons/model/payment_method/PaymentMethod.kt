/*
 * Holds one payment method's data and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR calls that constructor. Each nullable nested object and the nullable Int is
 * preceded by a 0/1 presence flag, and booleans are written as ints.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val actionsRequired: List<String>?,
    val codeName: String?,
    val currencies: List<String>?,
    val fieldsRequired: List<String>?,
    val description: String?,
    var folderCodeName: String?,
    val logoUrl: String?,
    val name: String?,
    val config: ConfigPaymentMethod?,
    var positionOrder: Int?,

    var isSelected: Boolean = false,
    var isFolder: Boolean,
    var isCpsSavedCards: Boolean,
    var cpsSavedCard : CpsSavedCard?,
    var isNativeBlikEnabled : Boolean,
    var continueButtonClicked : Boolean

): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both, or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ConfigPaymentMethod.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CpsSavedCard.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(actionsRequired)
        parcel.writeString(codeName)
        parcel.writeStringList(currencies)
        parcel.writeStringList(fieldsRequired)
        parcel.writeString(description)
        parcel.writeString(folderCodeName)
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        // A 0 flag marks a null config. A 1 flag is followed by the config's own data, which the
        // constructor reads through ConfigPaymentMethod.CREATOR.
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        }
        // The nullable Int uses the same flag scheme. For example, positionOrder 3 is written as 1
        // then 3, and null as a single 0.
        if (positionOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(positionOrder!!)
        }
        // Booleans are stored as 1 or 0, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFolder) 1 else 0)
        parcel.writeInt(if (isCpsSavedCards) 1 else 0)
        if(cpsSavedCard == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            cpsSavedCard!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isNativeBlikEnabled) 1 else 0)
        parcel.writeInt(if (continueButtonClicked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
