// Stand-in for the KIBANA logger's remote log collector (a server that cannot be had here): it
// keeps every entry it receives.
package com.ixrevan.sns.internal.log

object KibanaCollector {
    val received: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun send(level: String, tag: String, msg: String, error: String?) {
        received += listOfNotNull(level, tag, msg, error).joinToString(" ")
    }
}
