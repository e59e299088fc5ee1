package com.ixrevan.sns.core

/** A module that the host app plugs into the SDK at set-up. */
interface SNSModule

class SNSCoreModule(val isSkipGeolocationForm: Boolean = false) : SNSModule
