/*
 * Declares the transactions list adapter, which uses SearchWildDataBindingAdapter's behavior
 * unchanged.
 */
package ru.dalvozo.presentation.contractors.info.adapter

import ru.dalvozo.ui.common.adapter.SearchWildDataBindingAdapter

class ContractorTransactionsAdapter : SearchWildDataBindingAdapter()
