/*
 * Describes the values a price info screen binds to: text and price strings, status text and
 * colour sources, role and activity flags, and a web URL check.
 */
package ru.dalvozo.presentation.pricestore.priceinfo

import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface PriceStorePriceInfoViewModel {

  val balance: String?
  val statusText: TextSource
  val statusTextColor: TextColorSource
  val priceCategory: String?
  val priceName: String?
  val measure: TextSource?
  val price: String?
  val cost: String?
  val isContractor: Boolean
  val isClient: Boolean
  val isActive: Boolean

  interface Handler {

    fun onPageBlockClick()

    fun onMakePurchaseClick()
  }

  fun hasWebUrl(): Boolean
}
