/*
 * Feeds frames from a CameraX ImageAnalysis use case into CameraX.analyzeFrame together with the
 * camera given at construction. The remaining Analyzer methods forward to the interface defaults,
 * passing this analyzer.
 */
package com.ixrevan.sns.internal.core.domain.camera;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class ImageAnalyzerAdapter implements ImageAnalysis.Analyzer {
    public final CameraX camera;

    public ImageAnalyzerAdapter(CameraX cameraX) {
        this.camera = cameraX;
    }

    @Override
    public Size getDefaultTargetResolution() {
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public int getTargetCoordinateSystem() {
        return ImageAnalysis.Analyzer.super.getTargetCoordinateSystem();
    }

    @Override
    public void updateTransform(Matrix matrix) {
        ImageAnalysis.Analyzer.super.updateTransform(matrix);
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // The frame goes on unchanged, and this method does not close the ImageProxy itself.
        CameraX.analyzeFrame(this.camera, imageProxy);
    }
}
