/*
 * Singleton function object, used as a link action, that logs a click event and asks
 * ProtocolManager to open the privacy policy.
 */
package com.vellafen.openlib.ui.welcome

import com.common.core.event.EventTracker
import com.open.lib.protocol.ProtocolManager

object PrivacyPolicyAction : () -> Unit {

    fun openPrivacyPolicy() {
        //隐私政策
        EventTracker.onEvent("A_agreement_privacypolicies_click")
        ProtocolManager.instance.openPrivacyPolicy()
    }

    override fun invoke() {
        openPrivacyPolicy()
    }
}
