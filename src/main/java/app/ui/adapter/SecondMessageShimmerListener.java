/*
 * Listens to an Animator for a RunningGameAdapter, which the constructor keeps in owner. Its
 * start, end, cancel and repeat callbacks all have empty bodies, so attaching it to an animation
 * changes no state.
 */
package app.ui.adapter;

import android.animation.Animator;

public final class SecondMessageShimmerListener implements Animator.AnimatorListener {
        public final RunningGameAdapter owner;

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

        public SecondMessageShimmerListener(RunningGameAdapter adapter) {
            this.owner = adapter;
        }
    }
