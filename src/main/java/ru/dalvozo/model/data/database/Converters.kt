/*
 * Lets Room keep lists of bill profits, contractor profits, service items, receipt items and
 * strings as JSON text columns, using one shared Gson instance. Each pair of functions turns a
 * list into a JSON string and parses that string back. The reading side builds a TypeToken type so
 * that Gson knows the element class despite generic erasure.
 */
package ru.dalvozo.model.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.entity.bill.billprofit.BillProfit
import ru.dalvozo.entity.receipt.ReceiptItemResponse
import ru.dalvozo.entity.service.ServiceItemResponse

object Converters {
    /**
     * One Gson instance is shared by every converter here; Gson allows concurrent toJson and
     * fromJson calls on a single instance.
     */
    val gson = Gson()

    @JvmStatic
    @TypeConverter
    fun fromBillProfitsToString(list: List<BillProfit>): String {
        // An empty list is written as "[]", so it reads back as an empty list.
        return gson.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun fromStringToBillProfits(value: String): List<BillProfit> {
        // The anonymous TypeToken subclass keeps the full generic type at runtime. Passing a raw
        // List instead would make Gson return map objects rather than BillProfit elements.
        val listType: Type = object : TypeToken<ArrayList<BillProfit?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @JvmStatic
    @TypeConverter
    fun fromContractorProfitsToString(list: List<ContractorProfit>): String {
        return gson.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun fromStringToContractorProfits(value: String): List<ContractorProfit> {
        val listType: Type = object : TypeToken<ArrayList<ContractorProfit?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @JvmStatic
    @TypeConverter
    fun fromServiceItemsToString(list: List<ServiceItemResponse>): String {
        return gson.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun fromStringToServiceItems(value: String): List<ServiceItemResponse> {
        val listType: Type = object : TypeToken<ArrayList<ServiceItemResponse?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @JvmStatic
    @TypeConverter
    fun fromReceiptItemsToString(list: List<ReceiptItemResponse>): String {
        return gson.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun fromStringToReceiptItems(value: String): List<ReceiptItemResponse> {
        val listType: Type = object : TypeToken<ArrayList<ReceiptItemResponse?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    /**
     * Pairs with fromArrayListToString below. For example, ["a","b"] round-trips through the text
     * ["a","b"].
     */
    @JvmStatic
    @TypeConverter
    fun fromStringToArrayList(value: String): List<String> {
        val listType: Type = object : TypeToken<ArrayList<String?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @JvmStatic
    @TypeConverter
    fun fromArrayListToString(list: List<String>): String {
        return gson.toJson(list)
    }
}
