package com.dorvatix.goferhandyprovider.common.datamodel

/**
 * An element of the currency_list response is the same thing as a CurrencyModel: a currency code
 * and its symbol.
 */
typealias CurreneyListModel = CurrencyModel
