/*
 * Singleton function object, used as a link action, that logs a click event and asks
 * ProtocolManager to open the user agreement.
 */
package com.vellafen.openlib.ui.welcome

import com.common.core.event.EventTracker
import com.open.lib.protocol.ProtocolManager

object UserAgreementAction : () -> Unit {
    fun openUserAgreement() {
        //用户协议
        EventTracker.onEvent("A_agreement_privacypolicies_click")
        ProtocolManager.instance.openUserAgreement()
    }

    override fun invoke() {
        openUserAgreement()
    }
}
