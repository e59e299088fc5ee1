/*
 * A member-less type for the settings repository used by locators and geo settings.
 */
package com.ixrevan.sns.internal.core.data.source.settings

interface SettingsRepository
