/*
 * Slides a view along one axis by its own width or height. create picks a vertical or horizontal
 * subclass from type. On each frame the subclass sets translationX or translationY, calls super to
 * update alpha, and then calls applyCameraMatrix to write the result into the Transformation. With
 * reverse set, the view moves toward its resting place instead of away from it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.animation.Transformation;

public class FlipAnimation extends Rotate3dAnimation {
    @NonNull
    public static FlipAnimation create(int type, boolean reverse, long duration) {
        // types 1 and 2 flip vertically, every other type flips horizontally
        switch (type) {
            case 1:
            case 2:
                return new FlipAnimation.VerticalFlipAnimation(type, reverse, duration);
            default:
                return new FlipAnimation.HorizontalFlipAnimation(type, reverse, duration);
        }
    }

    protected final int type;
    protected final boolean reverse;

    /**
     * Private, so code outside FlipAnimation must go through create, which keeps the subclass
     * consistent with type.
     */
    private FlipAnimation(int type, boolean reverse, long duration) {
        super();

        this.type = type;
        this.reverse = reverse;

        setDuration(duration);
    }

    static class HorizontalFlipAnimation extends FlipAnimation {
        private HorizontalFlipAnimation(int type, boolean reverse, long duration) {
            super(type, reverse, duration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            float time = (reverse ? interpolatedTime - 1.0f : interpolatedTime);
            // Example with width 200 at interpolatedTime 0.5: type 3 gives translationX -100, and
            // type 4 flips the sign to +100. With reverse, time becomes -0.5 and those two results
            // swap.
            translationX = -(type == 4 ? time * -1.0f : time) * width;

            // super runs before applyCameraMatrix so this frame's alpha is already set when the
            // matrix step copies it into the Transformation.
            super.applyTransformation(interpolatedTime, transformation);
            applyCameraMatrix(transformation);
        }
    }

    static class VerticalFlipAnimation extends FlipAnimation {
        private VerticalFlipAnimation(int type, boolean reverse, long duration) {
            super(type, reverse, duration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            float time = (reverse ? interpolatedTime - 1.0f : interpolatedTime);
            // Same as the horizontal case on the Y axis: type 2 flips the direction, and height
            // takes the place of width.
            translationY = -(type == 2 ? time * -1.0f : time) * height;

            super.applyTransformation(interpolatedTime, transformation);
            applyCameraMatrix(transformation);
        }
    }
}
