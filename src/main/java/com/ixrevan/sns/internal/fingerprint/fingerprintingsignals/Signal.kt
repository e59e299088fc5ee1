package com.ixrevan.sns.internal.fingerprint.fingerprintingsignals

/** One fingerprinting signal carrying a value of type T. */
interface Signal<T>
