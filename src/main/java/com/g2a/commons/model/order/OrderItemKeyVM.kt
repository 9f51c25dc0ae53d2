/*
 * Carries the keys and activation data of one purchased order item and can turn them into one
 * KeyVM per key through savedKeysList. It implements Parcelable by hand. writeToParcel and the
 * private Parcel constructor must handle the same fields in the same order. An int flag is written
 * before each nullable boolean, parcelable or list, so a null can be told apart from a value.
 */
package com.g2a.commons.model.order

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OrderItemKeyVM(
    val id: String? = null,
    val date: Date? = null,
    val isFile: Boolean? = null,
    val isRedeemed: Boolean = false,
    val keys: List<String>? = null,
    val md5: String? = null,
    val keyAccountData: KeyAccountData? = null,
    val bundledKeys: List<BundledKey>? = null,
    val esimUUID: String? = null,
    val activationCode: String? = null,
    val appleUniversalLink: String? = null,
    var quickInstallEnabled: Boolean = false
) : Parcelable {

    /**
     * Returns null when keys is null. Otherwise every key gets the same account, bundle, eSIM and
     * install data, with scanning disabled and a null isFile treated as false.
     */
    fun savedKeysList(item: OrderItemVM) = keys?.map {
        KeyVM(
            key = it,
            scanAvailable = false,
            activator = KeyActivatorFactory.getActivator(item, it, isFile ?: false),
            isFile = isFile ?: false,
            keyAccountData = keyAccountData,
            bundledKeys = bundledKeys,
            esimUUID = esimUUID,
            activationCode = activationCode,
            appleUniversalLink = appleUniversalLink,
            quickInstallEnabled = quickInstallEnabled
        )
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change to one side must be
     * mirrored on the other, or every later field is misread.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Date?,
        // A presence flag precedes the nullable boolean value
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            parcelableCreator<KeyAccountData>().createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            arrayListOf<BundledKey>().apply {
                // The element count written after the presence flag tells how many BundledKey
                // entries follow.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(BundledKey.CREATOR.createFromParcel(parcel))
                }
            },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeSerializable(date)
            // Example: isFile = false writes 1 then 0, which the constructor reads back as false.
            // A null isFile writes only 0.
            if (isFile == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isFile) 1 else 0)
            }
            writeInt(if (isRedeemed) 1 else 0)
            writeStringList(keys)
            writeString(md5)
            if (keyAccountData == null)
                writeInt(0)
            else {
                writeInt(1)
                keyAccountData.writeToParcel(dest, flags)
            }
            if (bundledKeys == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(bundledKeys.size)
                val iterator = bundledKeys.iterator()
                while (iterator.hasNext()) {
                    iterator.next().writeToParcel(dest, flags)
                }
            }
            writeString(esimUUID)
            writeString(activationCode)
            writeString(appleUniversalLink)
            // Written last, so it must stay the last value the constructor reads.
            writeInt(if (quickInstallEnabled) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrderItemKeyVM> {
        override fun createFromParcel(parcel: Parcel): OrderItemKeyVM = OrderItemKeyVM(parcel)

        override fun newArray(size: Int): Array<OrderItemKeyVM?> = arrayOfNulls(size)
    }

}
