/*
 * Holds one dividend payout to a staff member within a company, with the loaded invoices, incomes,
 * tags and participants, and passes it between Android components as a Parcelable. getAmount and
 * getFullAmount both total the invoice and income figures, and profitType decides which invoice
 * values count. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Nullable objects and lists carry an int header so the reader knows what follows.
 */
package ru.dalvozo.entity.transaction.dividend

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import ru.dalvozo.entity.company.Company
import ru.dalvozo.entity.contractor.Contractor
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.income.Income
import ru.dalvozo.entity.transaction.invoice.Invoice

data class Dividend constructor(

    val id: String,

    val companyId: String,

    val company: Company?,

    val creatorId: String,

    val creator: Contractor?,

    val staffId: String,

    val staff: Contractor?,

    val isDeleted: Boolean,

    val profitType: Int,
    val staffPercent:Double,

    val invoices: List<Invoice>,

    val incomes: List<Income>,

    val date: DateTime,

    val verificationStatus: VerificationStatus,

    val tagIds: List<String>,
    val tags: List<Tag>,

    val description: String,
    val updatedAt: DateTime?

): Parcelable{

    /**
     * Only profitType 1 turns this off; any other value, including 0, counts as profitability and
     * makes invoices contribute their profit.
     */
    fun isProfitability() : Boolean {
        return profitType != 1
    }

    /**
     * Takes the staff share of the full total. For example, two invoices with profit 1000 and 500,
     * one income of 200 and staffPercent 10 give (1500 + 200) * 0.1 = 170. In expense mode each
     * invoice adds expense minus realExpense instead, which can be negative. Empty lists give 0.
     */
    fun getAmount() : Double {
        val amount : Double? = invoices.sumByDouble {
            it -> if (isProfitability()) it.profit else (it.expense - it.realExpense ) }
        return  ((amount ?: 0.0)+ incomes.sumByDouble { it -> it.amount })*(staffPercent/100);
    }

    /**
     * Uses the same sum as getAmount without the staffPercent factor, so getAmount always equals
     * this value times staffPercent / 100.
     */
    fun getFullAmount() : Double {
        val amount : Double? = invoices.sumByDouble {
            it -> if (isProfitability()) it.profit else (it.expense - it.realExpense ) }
        return  (amount ?: 0.0)+ incomes.sumByDouble { it -> it.amount }
    }


    /**
     * CLIENT_DECLINED also counts as confirmed here, so this reports whether verification has
     * finished, not whether the client agreed.
     */
    fun isConfirmedTransaction() : Boolean {
        return when(verificationStatus){
            VerificationStatus.PARTNER_VERIFIED,
            VerificationStatus.CLIENT_ACCEPTED, VerificationStatus.CLIENT_DECLINED -> true
            else -> false
        }
    }


    /**
     * True only for NOT_VERIFIED. Statuses other than the three confirmed ones are neither
     * confirmed nor pending.
     */
    fun hasPendingVerification() : Boolean {
        return when(verificationStatus){
            VerificationStatus.NOT_VERIFIED -> true
            else -> false
        }
    }


    /**
     * Each read consumes the next value in the Parcel. Reordering, adding or removing a field here
     * without the same change in writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Contractor.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Contractor.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readDouble(),
        mutableListOf<Invoice>().apply { repeat(parcel.readInt()) { add(Invoice.CREATOR.createFromParcel(parcel)) } },
        mutableListOf<Income>().apply { repeat(parcel.readInt()) { add(Income.CREATOR.createFromParcel(parcel)) } },
        parcel.readSerializable() as DateTime,
        VerificationStatus.valueOf(parcel.readString()!!),
        parcel.createStringArrayList()!!,
        mutableListOf<Tag>().apply { repeat(parcel.readInt()) { add(Tag.CREATOR.createFromParcel(parcel)) } },
        parcel.readString()!!,
        parcel.readSerializable() as DateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(companyId)
        // Writes a 0 or 1 presence flag before the object, and the constructor checks it to decide
        // whether to build a Company. The same scheme covers creator and staff.
        company.apply { if (this == null) parcel.writeInt(0) else {parcel.writeInt(1); this.writeToParcel(parcel,flags)} }
        parcel.writeString(creatorId)
        creator.apply { if (this == null) parcel.writeInt(0) else {parcel.writeInt(1); this.writeToParcel(parcel,flags)} }
        parcel.writeString(staffId)
        staff.apply { if (this == null) parcel.writeInt(0) else {parcel.writeInt(1); this.writeToParcel(parcel,flags)} }
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(profitType)
        parcel.writeDouble(staffPercent)
        // The list size goes first so the reader knows how many elements to read. An empty list
        // writes just 0.
        parcel.writeInt(invoices.size)
        invoices.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(incomes.size)
        incomes.forEach { it.writeToParcel(parcel, flags)  }
        parcel.writeSerializable(date)
        // The status is stored by enum name, and VerificationStatus.valueOf on read throws if the
        // name no longer exists.
        parcel.writeString(verificationStatus.name)
        parcel.writeStringList(this.tagIds)
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(description)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object under the name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Dividend> {
        override fun createFromParcel(parcel: Parcel): Dividend {
            return Dividend(parcel)
        }

        override fun newArray(size: Int): Array<Dividend?> {
            return arrayOfNulls(size)
        }
    }

}
