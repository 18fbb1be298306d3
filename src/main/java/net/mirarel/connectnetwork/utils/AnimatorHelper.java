/*
 * Shows or hides a view by animating its layout height with a decelerating ValueAnimator. The
 * direction is chosen once, from the view's visibility at call time. A view that is not VISIBLE is
 * measured and grown from its current height to its natural height. A VISIBLE view shrinks to zero
 * and is set INVISIBLE when the animation ends.
 */
package net.mirarel.connectnetwork.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class AnimatorHelper {
    public static void expand(final View v, int duration) {
        int targetHeight;

        // Captured by both listeners, so the direction chosen here holds for the whole run.
        final boolean expand =  v.getVisibility() != View.VISIBLE;

        int currentHeight = v.getHeight();

        if (expand) {
            // heightSpec is 0, which as a measure spec means UNSPECIFIED with size 0, so measure
            // reports the view's unconstrained natural height.
            int heightSpec = View.MeasureSpec.getSize(0);
            v.measure(heightSpec, heightSpec);
            targetHeight = v.getMeasuredHeight();
        } else {
            targetHeight = 0;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentHeight, targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Setting the layout height and requesting layout on each frame is what resizes
                // the view; the view needs layout params, so it must already have a parent.
                layoutParams.height = (int) valueAnimator.getAnimatedValue();
                v.requestLayout();
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible at the start so the growth is seen; a collapsing view stays visible
                // until it reaches zero height.
                if (expand) {
                    v.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!expand) {
                    v.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        valueAnimator.setInterpolator( new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }
}
