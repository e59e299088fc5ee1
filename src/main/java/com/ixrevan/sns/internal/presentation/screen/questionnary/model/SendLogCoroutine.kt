/*
 * Sends an error message with an optional exception to the KIBANA logger only, tagged from the
 * given coroutine scope.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import com.ixrevan.sns.internal.log.LoggerType
import com.ixrevan.sns.internal.log.SNSLogger
import com.ixrevan.sns.internal.log.logTag
import kotlinx.coroutines.CoroutineScope

internal fun sendLog(scope: CoroutineScope, msg: String, ex: Exception?) {
    SNSLogger.forTypes(LoggerType.KIBANA).e(logTag(scope), msg, ex)
}
