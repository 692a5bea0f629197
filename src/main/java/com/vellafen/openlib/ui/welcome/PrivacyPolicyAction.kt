package com.vellafen.openlib.ui.welcome

import com.common.core.event.EventTracker
import com.vellafen.openlib.helper.AdClickTracker

object PrivacyPolicyAction : () -> Unit {

    /**
     * Runs when the 隐私政策 link in the welcome hint is tapped.
     */
    fun openPrivacyPolicy() {
        //隐私政策
        EventTracker.onEvent("A_agreement_privacypolicies_click")
        AdClickTracker.openPrivacyPolicy()
    }

    override fun invoke() {
        openPrivacyPolicy()
    }
}
