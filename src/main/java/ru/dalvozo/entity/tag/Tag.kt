/*
 * Company tag, optionally tied to a project, that Android can pass between components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order, because the
 * parcel stores values without names. Booleans go through as ints, and the nested project is
 * written inline after a presence flag.
 */
package ru.dalvozo.entity.tag

import android.os.Parcel
import android.os.Parcelable

import ru.dalvozo.entity.objects.Project

data class Tag(
    val id: String,
    val title: String,
    val isDeleted: Boolean,
    val companyId: String,
    val projectId: String?,
    val isCompanyTag: Boolean = false,
    val project: Project?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null id, title or companyId
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Project.CREATOR.createFromParcel(parcel)
    )

    /**
     * Both a null and an empty projectId count as not being a project tag.
     */
    val isProjectTag: Boolean
        get() = !projectId.isNullOrEmpty()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeInt(isDeleted.toInt())
        out.writeString(companyId)
        out.writeString(projectId)
        out.writeInt(isCompanyTag.toInt())
        // Presence flag followed by the project's own fields
        if (project == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            project.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Null maps to 0, the same as false.
     */
    private fun Boolean?.toInt(): Int {
        return if (this == true) 1 else 0
    }
}
