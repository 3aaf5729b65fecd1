/*
 * Pairs a string id and name with a Locale; all three are read-only.
 */
package com.elrotia.seller.bean

import java.util.Locale

data class LanguageLocalBean(val id:String,val local:Locale,val name:String)
