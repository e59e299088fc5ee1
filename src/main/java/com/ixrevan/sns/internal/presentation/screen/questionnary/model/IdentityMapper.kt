/*
 * Returns its string argument unchanged, as a no-op String-to-String mapper.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

internal object IdentityMapper : (String) -> String {
    override fun invoke(value: String): String = value
}
