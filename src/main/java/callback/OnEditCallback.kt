/*
 * Told the text that the bottom edit popup confirms, trimmed.
 */
package callback

interface OnEditCallback {
    fun onEdit(text: String)
}
