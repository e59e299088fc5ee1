// Stand-in for the default bodies of CameraX's ImageAnalysis.Analyzer under their compiled short name.
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

public final class o_2 {
    // No preferred resolution.
    public static Size a(ImageAnalysis.Analyzer analyzer) {
        return null;
    }

    // The original (sensor) coordinate system.
    public static int b(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    public static void c(ImageAnalysis.Analyzer analyzer, Matrix matrix) {
    }
}
