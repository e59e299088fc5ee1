package com.ixrevan.sns.internal.log

import android.util.Log
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope

object InternalLogger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

enum class LogLevel(internal val priority: Int) {
    DEBUG(Log.DEBUG),
    ERROR(Log.ERROR),
}

/** Where a log entry goes: the device log, or the remote KIBANA collector. */
enum class LoggerType(internal val write: (LogLevel, String, String, Throwable?) -> Unit) {
    LOGCAT({ level, tag, msg, ex ->
        Log.println(level.priority, tag, if (ex == null) msg else msg + '\n' + Log.getStackTraceString(ex))
    }),
    KIBANA({ level, tag, msg, ex -> KibanaCollector.send(level.name, tag, msg, ex?.toString()) }),
}

object SNSLogger {
    internal val all = Loggers(LoggerType.entries)

    /** The loggers of the given types, and no others. */
    fun forTypes(vararg types: LoggerType): Loggers = Loggers(types.toList())

    class Loggers internal constructor(private val types: List<LoggerType>) {
        internal fun log(level: LogLevel, tag: String, msg: String, ex: Throwable? = null) {
            types.forEach { it.write(level, tag, msg, ex) }
        }

        fun e(tag: String, msg: String, ex: Throwable?) = log(LogLevel.ERROR, tag, msg, ex)
    }
}

/** Names the scope: its coroutine name, else its class. */
fun logTag(scope: CoroutineScope): String =
    scope.coroutineContext[CoroutineName]?.name ?: scope.javaClass.simpleName
