/*
 * The app's empty callback: l(1) stands wherever a dialog button, a permission outcome or an image
 * load needs a callback and nothing is to happen.
 */
package androidx.activity

class l(@JvmField val a: Int) : () -> Unit {
    override fun invoke() {
    }
}
