/*
 * Project is an immutable record of a building project that can be passed through an Android
 * Parcel. It holds id strings alongside optional resolved objects such as the contractor, company,
 * manager, partners and bills. writeToParcel writes every constructor property in a fixed order,
 * and the private Parcel constructor reads them back in exactly that order, so the two must always
 * be edited together. A nullable nested object is preceded by an int flag, and each list of
 * Parcelable objects is preceded by its size.
 */
package ru.dalvozo.entity.objects

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import ru.dalvozo.entity.bill.Bill
import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.entity.bill.billprofit.BillProfit
import ru.dalvozo.entity.company.Company
import ru.dalvozo.entity.contractor.Contractor
import ru.dalvozo.entity.transaction.estimate.Estimate
import ru.dalvozo.entity.transaction.income.Income
import ru.dalvozo.entity.transaction.invoice.Invoice

/**
 * Because this is a data class, equals, hashCode, copy and toString cover only these constructor
 * properties.
 */
data class Project(
        val name: String,
        val id: String,
        val deadline: DateTime,
        val photo: String,
        val tax: Double,
        val billIds: List<String>,
        val bills: List<Bill>,
        val contractorId: String,
        val contractor: Contractor?,
        val address: String,
        val creatorId: String,
        val isDeleted: Boolean,
        val companyId: String,
        val company: Company?,
        val billProfitList: List<BillProfit>,
        val partnerIds: List<String>,
        val partners: List<Contractor>,
        val managerId: String,
        val manager: Contractor?,
        val incomeDividendReceivers: List<ContractorProfit>,
        val square: Double,
        val videoStream: String
) : Parcelable {
    /**
     * Each readString result is asserted non-null with !!, so a parcel whose strings do not line
     * up with this order fails with a NullPointerException. The deadline is read back with
     * readSerializable and cast to DateTime.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as DateTime,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.createStringArrayList()!!,
            kotlin.run {
                val list = mutableListOf<Bill>()
                // The range end is evaluated once, so the size is read a single time before the
                // loop. For example, a stored size of 2 reads exactly two Bills.
                for (i in 0 until parcel.readInt()) {
                    list.add(Bill.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Contractor.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
            kotlin.run {
                val list = mutableListOf<BillProfit>()
                for (i in 0 until parcel.readInt()) {
                    list.add(BillProfit.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.createStringArrayList()!!,
            kotlin.run {
                val list = mutableListOf<Contractor>()
                for (i in 0 until parcel.readInt()) {
                    list.add(Contractor.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Contractor.CREATOR.createFromParcel(parcel),
            kotlin.run {
                val list = mutableListOf<ContractorProfit>()
                for (i in 0 until parcel.readInt()) {
                    list.add(ContractorProfit.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readDouble(),
            parcel.readString()!!) {
    }

    /**
     * These three lists are not constructor properties, so they are never parcelled and are not
     * part of equals or copy. Every Project built here, including one recreated from a parcel, has
     * them empty.
     */
    val invoices: List<Invoice> = emptyList()
    val incomes: List<Income> = emptyList()
    val estimates: List<Estimate> = emptyList()

    /**
     * The write order here defines the wire layout that the private constructor depends on.
     * Inserting a field in one place but not the other shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(id)
            writeSerializable(deadline)
            writeString(photo)
            writeDouble(tax)
            // A list written with writeStringList is read back with createStringArrayList.
            writeStringList(billIds)
            writeInt(bills.size)
            bills.forEach { bill ->
                bill.writeToParcel(this, flags)
            }
            writeString(contractorId)
            // The 0/1 flag lets the reader tell whether a Contractor follows. The same pattern is
            // used for company and manager.
            if (contractor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                contractor.writeToParcel(this, flags)
            }
            writeString(address)
            writeString(creatorId)
            // isDeleted is written as 1 or 0 because the reader only checks for non-zero.
            writeInt(if(isDeleted) { 1 } else { 0 })
            writeString(companyId)
            if (company == null) {
                writeInt(0)
            } else {
                writeInt(1)
                company.writeToParcel(this, flags)
            }
            writeInt(billProfitList.size)
            billProfitList.forEach { billProfit ->
                billProfit.writeToParcel(this, flags)
            }
            writeStringList(partnerIds)
            writeInt(partners.size)
            partners.forEach { partner ->
                partner.writeToParcel(this, flags)
            }
            writeString(managerId)
            if (manager == null) {
                writeInt(0)
            } else {
                writeInt(1)
                manager.writeToParcel(this, flags)
            }
            writeInt(incomeDividendReceivers.size)
            incomeDividendReceivers.forEach { incomeDividend ->
                incomeDividend.writeToParcel(this, flags)
            }
            writeDouble(square)
            writeString(videoStream)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when it unparcels a Project.
     */
    companion object CREATOR : Parcelable.Creator<Project> {
        override fun createFromParcel(parcel: Parcel): Project {
            return Project(parcel)
        }

        /**
         * The array starts filled with nulls, which the framework fills in afterwards.
         */
        override fun newArray(size: Int): Array<Project?> {
            return arrayOfNulls(size)
        }
    }
}
