/*
 * Animator listener built with a ResultAdapter. Its start, end, cancel and repeat callbacks each
 * return at once, so the animation runs as if no listener were attached.
 */
package app.ui.adapter;

import android.animation.Animator;

public final class BlinkTwoListener implements Animator.AnimatorListener {
        public final ResultAdapter owner;

        @Override
        public final void onAnimationStart(Animator animation) {
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
        }

        /**
         * Keeps the adapter it was created for in owner.
         */
        public BlinkTwoListener(ResultAdapter adapter) {
            this.owner = adapter;
        }
    }
