/*
 * Carries the wallet type picker's arguments through a Parcel: the preselected wallet type, the
 * contractor id and the direction.
 */
package ru.dalvozo.presentation.contractors.wallet.selecttype

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.DirectionType

class SelectWalletTypeOpenParams(val selectedWalletType: ContractorWalletType,
                                 val contractorId: String,
                                 val directionType: DirectionType): OpenParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by constant name, and the three strings must keep this order because
        // createFromParcel reads them back by position.
        parcel.writeString(selectedWalletType.name)
        parcel.writeString(contractorId)
        parcel.writeString(directionType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectWalletTypeOpenParams> {
        override fun createFromParcel(parcel: Parcel): SelectWalletTypeOpenParams {
            // valueOf throws if a stored name no longer matches an enum constant, and the !!
            // throws on a null string.
            return SelectWalletTypeOpenParams(
                ContractorWalletType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                DirectionType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SelectWalletTypeOpenParams?> {
            return arrayOfNulls(size)
        }
    }
}
