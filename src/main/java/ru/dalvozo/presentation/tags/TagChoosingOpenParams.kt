package ru.dalvozo.presentation.tags

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams

/**
 * The tags already chosen and which kinds of tags the sheet offers: project tags (picked one at a
 * time), the company's default tag and the common tags.
 */
class TagChoosingOpenParams(
    val tagIds: List<String> = emptyList(),
    val canSelectSelf: Boolean = false,
    val isDefaultTagsShown: Boolean = true,
    val isCommonTagsShown: Boolean = true
) : OpenParams {

    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(tagIds)
        parcel.writeInt(if (canSelectSelf) 1 else 0)
        parcel.writeInt(if (isDefaultTagsShown) 1 else 0)
        parcel.writeInt(if (isCommonTagsShown) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TagChoosingOpenParams> {

        override fun createFromParcel(parcel: Parcel) = TagChoosingOpenParams(parcel)

        override fun newArray(size: Int): Array<TagChoosingOpenParams?> = arrayOfNulls(size)
    }
}
