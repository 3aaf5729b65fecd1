/*
 * Pairs a fragment with a title, which defaults to empty.
 */
package com.elrotia.base.classconstraint

import androidx.fragment.app.Fragment

data class GFragmentItemBean(val fra: Fragment, val title: String) {
    constructor(fra: Fragment) : this(fra, "")
}
