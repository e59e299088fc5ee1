// Stand-in for the face detector (not rebuilt here): it detects nothing and turns its inputs into
// a FaceFrame as they are.
package com.ixrevan.sns.prooface.data

import android.graphics.Bitmap
import android.util.Size

data class FaceFrame(val bitmap: Bitmap, val previewSize: Size, val orientation: String)

object FaceDetector {
    fun detect(bitmap: Bitmap, previewSize: Size, orientation: String) = FaceFrame(bitmap, previewSize, orientation)
}
