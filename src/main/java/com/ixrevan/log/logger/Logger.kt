/*
 * Routes messages at debug or any given level to every logger type in SNSLogger.all.
 */
package com.ixrevan.log.logger

import com.ixrevan.sns.internal.log.LogLevel
import com.ixrevan.sns.internal.log.SNSLogger

fun SNSLogger.d(tag: String, msg: String) = LogLevel.DEBUG.log(tag, msg)

fun LogLevel.log(tag: String, msg: String) = SNSLogger.all.log(this, tag, msg)
