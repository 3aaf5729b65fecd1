package com.elrotia.seller.ui.login.bean

import com.elrotia.seller.bean.SMSCode

/**
 * Sending an SMS code answers with the code's sn, as the other code requests do.
 */
typealias VerifyCodeBean = SMSCode
