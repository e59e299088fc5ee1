// Stand-in for CameraX's ImageProxy (the camera is a device): a frame that can be closed.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
