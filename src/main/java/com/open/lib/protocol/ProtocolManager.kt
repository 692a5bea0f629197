package com.open.lib.protocol

import com.utils.app.web.page.WebPageLauncher

/**
 * The app's user agreement and privacy policy: which maker's terms apply ([protocolType], one of
 * the ProtocolType types; empty when none is set) and where the two pages are.
 */
class ProtocolManager private constructor() {
    var protocolType: String = ""
    var userAgreementUrl = "https://protocol.example/user_agreement.html"
    var privacyPolicyUrl = "https://protocol.example/privacy_policy.html"

    fun openUserAgreement() {
        WebPageLauncher.open(null, WebPageLauncher.Params(userAgreementUrl, "用户协议", "agreement"))
    }

    fun openPrivacyPolicy() {
        WebPageLauncher.open(null, WebPageLauncher.Params(privacyPolicyUrl, "隐私政策", "privacy"))
    }

    companion object {
        val instance: ProtocolManager by lazy { ProtocolManager() }
    }
}
