package net.mirarel.connectnetwork.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Collapses a view: its height shrinks to 0, then it is set GONE and its height restored to the
 * layout's own value, so a later show lays it out again.
 */
public class AnimationsHelper {

    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        final int layoutHeight = view.getLayoutParams().height;
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = layoutHeight;
                view.requestLayout();
            }
        });
        animator.setDuration(300);
        animator.start();
    }
}
