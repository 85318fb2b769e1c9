/*
 * Decodes a barcode or QR code from a bitmap with ZXing. The input is scaled to half its width and
 * height, the original is recycled, and a MultiFormatReader limited to ten formats reads the
 * scaled copy through a hybrid binarizer. A null bitmap or a failed decode yields null.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Matrix
import com.fenvanix.libMvvm.view.scanner.BitmapLuminanceSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.common.HybridBinarizer
import java.util.Hashtable
import java.util.Vector

object QrDecoder {
  fun decodeQr(bitmap: Bitmap?): com.google.zxing.Result? {
    if (bitmap != null) {
      // Integer division rounds down, so a 1001x800 bitmap becomes 500x400, and scaleBitmap turns
      // that into scale factors of 500/1001 and 0.5.
      val width = bitmap.width / 2
      val height = bitmap.height / 2

      val scaledBitmap = bitmap.scaleBitmap(width, height)
      // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
      // call, even when decoding fails.
      bitmap.recycle()
      val multiFormatReader = MultiFormatReader()
      val hints: MutableMap<DecodeHintType, Any> = Hashtable(2)
      val decodeFormats = run {
        var formats: Vector<BarcodeFormat?> = Vector<BarcodeFormat?>()
        val ONE_D_FORMATS = Vector<BarcodeFormat>(5)
        ONE_D_FORMATS.add(BarcodeFormat.UPC_A)
        ONE_D_FORMATS.add(BarcodeFormat.UPC_E)
        ONE_D_FORMATS.add(BarcodeFormat.EAN_13)
        ONE_D_FORMATS.add(BarcodeFormat.EAN_8)
        val combineFormats = Vector<BarcodeFormat>(ONE_D_FORMATS.size + 4)
        combineFormats.addAll(ONE_D_FORMATS)
        combineFormats.add(BarcodeFormat.CODE_39)
        combineFormats.add(BarcodeFormat.CODE_93)
        combineFormats.add(BarcodeFormat.CODE_128)
        combineFormats.add(BarcodeFormat.ITF)
        val QR_CODE_FORMATS: Vector<BarcodeFormat> = Vector<BarcodeFormat>(1)
        QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE)
        val DATA_MATRIX_FORMATS: Vector<BarcodeFormat> = Vector<BarcodeFormat>(1)
        DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX)
        // formats is always empty at this point, so all ten formats are requested: eight 1D types,
        // QR_CODE and DATA_MATRIX.
        if (formats.isEmpty()) {
          formats = Vector<BarcodeFormat?>()
          formats.addAll(combineFormats)
          formats.addAll(QR_CODE_FORMATS)
          formats.addAll(DATA_MATRIX_FORMATS)
        }
        formats
      }
      hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
      multiFormatReader.setHints(hints)
      // ZXing throws when it finds no code, and that is caught and reported as null. Scaling runs
      // outside this try, so its exceptions reach the caller.
      try {
        return multiFormatReader.decodeWithState(BinaryBitmap(HybridBinarizer(BitmapLuminanceSource(scaledBitmap))))
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }
    return null
  }

  private fun Bitmap.scaleBitmap(width: Int, height: Int): Bitmap {
    val w = this.width
    val h = this.height
    val matrix = Matrix()
    val scaleWidth = width.toFloat() / w.toFloat()
    val scaleHeight = height.toFloat() / h.toFloat()
    matrix.postScale(scaleWidth, scaleHeight)

    // The matrix scales the whole source rectangle, and filter=true smooths the downscaled pixels.
    return Bitmap.createBitmap(this, 0, 0, w, h, matrix, true)
  }
}
