/*
 * The app's empty callback: NoOpCallback(1) stands wherever a dialog button, a permission outcome or an image
 * load needs a callback and nothing is to happen.
 */
package androidx.activity

class NoOpCallback(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
