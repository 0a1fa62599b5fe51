/*
 * Turns property fields (rotation, pivot, scale, translation and alpha) into the matrix and alpha
 * of an Android Transformation. Subclasses set the fields in applyTransformation, call super to
 * interpolate alpha, and then call applyCameraMatrix. That method applies rotation about the
 * pivot, then scale about the pivot, then translation.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    private final Camera camera = new Camera();

    /**
     * Set by initialize to the animated view's size; until the framework calls it they stay 0, so
     * size-based motion is zero.
     */
    protected int width = 0;
    protected int height = 0;

    protected float alpha = 1.0f;
    protected float pivotX = 0.0f;
    protected float pivotY = 0.0f;
    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;
    protected float rotationX = 0.0f;
    protected float rotationY = 0.0f;
    protected float rotationZ = 0.0f;
    protected float translationX = 0.0f;
    protected float translationY = 0.0f;
    protected float depth = 0.0f;

    protected float cameraX = 0.0f;
    protected float cameraY = 0.0f;
    protected float cameraZ = -8.0f;

    /**
     * Negative values turn alpha interpolation off, and alpha then keeps its field value on every
     * frame.
     */
    private float fromAlpha = -1.0f;
    private float toAlpha = -1.0f;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        this.width = width;
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);

        if (fromAlpha >= 0f && toAlpha >= 0f) {
            // Example: fromAlpha 0 and toAlpha 1 at interpolatedTime 0.25 give alpha 0.25.
            alpha = fromAlpha + (toAlpha - fromAlpha) * interpolatedTime;
        }
    }

    protected void applyCameraMatrix(Transformation transformation) {
        final Matrix matrix = transformation.getMatrix();
        final float viewWidth = width;
        final float viewHeight = height;

        final float pivotX = this.pivotX;
        final float pivotY = this.pivotY;
        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotationZ = this.rotationZ;

        // With no rotation the camera is skipped, and the matrix stays as the Transformation
        // supplied it.
        if (rotationX != 0.0f || rotationY != 0.0f || rotationZ != 0.0f) {
            final Camera camera = this.camera;

            // save and restore stop this frame's rotation from building up in the reused Camera on
            // later frames.
            camera.save();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                camera.setLocation(cameraX, cameraY, cameraZ);
            }

            if (depth != 0) {
                camera.translate(0.0f, 0.0f, depth);
            }

            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);

            camera.getMatrix(matrix);
            camera.restore();

            // Moves the pivot to the origin before the rotation and back afterwards, so the view
            // turns around (pivotX, pivotY); with the default pivots of 0, it turns around the
            // top-left corner.
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }

        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;

        if (scaleX != 1.0f || scaleY != 1.0f) {
            matrix.postScale(scaleX, scaleY);

            // Keeps the pivot fixed while scaling. Example: width 100, scaleX 2, pivotX 50 gives
            // (200 - 100) * -0.5 = -50, so the point at x 50 scales to 100 and moves back to 50.
            matrix.postTranslate(
                    (scaleX * viewWidth - viewWidth) * -(pivotX / viewWidth),
                    (scaleY * viewHeight - viewHeight) * -(pivotY / viewHeight));
        }

        // Applied last, so the translation is in plain pixels and rotation or scale do not change
        // it.
        matrix.postTranslate(translationX, translationY);
        transformation.setAlpha(alpha);
    }
}
