/*
 * Small wrappers for a form field's id and an attached file's name.
 */
package com.ixrevan.sns.internal.core.presentation.form

data class FieldId(val id: String)

class FileAttachments {
    data class Item(val fileName: String)
}
