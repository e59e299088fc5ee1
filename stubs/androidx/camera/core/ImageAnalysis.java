// Stand-in for CameraX's ImageAnalysis use case (the camera is a device): its Analyzer only.
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

public final class ImageAnalysis {
    public interface Analyzer {
        void analyze(ImageProxy image);

        Size getDefaultTargetResolution();

        int getTargetCoordinateSystem();

        void updateTransform(Matrix matrix);
    }
}
