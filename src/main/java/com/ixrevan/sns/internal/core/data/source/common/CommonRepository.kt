/*
 * A member-less type for the common repository that locators and view models receive.
 */
package com.ixrevan.sns.internal.core.data.source.common

interface CommonRepository
