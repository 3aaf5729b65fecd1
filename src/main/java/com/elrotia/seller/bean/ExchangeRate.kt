/*
 * Serializable holder for a read-only, nullable Double in exchangeRateUSD2CNY.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ExchangeRate(val exchangeRateUSD2CNY: Double?):Serializable
