/*
 * A member-less type for the applicant repository that locators and use cases receive.
 */
package com.ixrevan.sns.internal.core.data.source.applicant

interface ApplicantRepository
