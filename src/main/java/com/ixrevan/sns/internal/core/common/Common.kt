package com.ixrevan.sns.internal.core.common

import com.ixrevan.sns.core.SNSModule

/** The modules that the SDK's set-up plugged, by class name. */
object ModuleRegistry {
    private val modules = java.util.concurrent.ConcurrentHashMap<String, SNSModule>()

    fun plugModules(plugged: List<SNSModule>) {
        modules.clear()
        plugged.forEach { modules[it.javaClass.name] = it }
    }

    fun getPluggedModule(className: String): SNSModule? = modules[className]
}

/** Events that a screen reads from its view model. */
sealed class CommonEvents {
    class Finish : CommonEvents()
}

/** The liveness feature flag as the SDK was set up with it; null when unset. */
class FeatureFlags {
    fun isEnabled(): Boolean? = enabled

    companion object {
        @Volatile
        var enabled: Boolean? = null
    }
}
