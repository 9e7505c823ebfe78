/*
 * Animator and transition listener for fading one view. While the animation runs, a view with
 * overlapping rendering and no layer gets a hardware layer, which is removed at the end only if
 * this listener added it. A forward end or a cancel sets alpha to 1, while a reversed end leaves
 * alpha as it is. saveAlpha and restoreAlpha set and clear a tag on the view, and the transition
 * callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewFadeListener extends AnimatorListenerAdapter implements TransitionObserver {
   public final View view;
   /**
    * Records whether onAnimationStart added the layer, so onAnimationEnd does not remove a layer
    * the view already had.
    */
   public boolean layerChanged = false;

   @Override
   public final void onTransitionCancel(TransitionBase transition) {
   }

   @Override
   public final void onTransitionEnd(TransitionBase transition) {
   }

   @Override
   public final void onTransitionPause(TransitionBase transition) {
   }

   @Override
   public final void onTransitionStart(TransitionBase transition) {
   }

   public ViewFadeListener(View view) {
      this.view = view;
   }

   @Override
   public final void saveAlpha() {
      View view = this.view;
      // A view that is not VISIBLE saves alpha 0, whatever its real alpha.
      view.setTag(2131362477, view.getVisibility() == View.VISIBLE ? Views.ALPHA.getAlpha(view) : 0.0F);
   }

   @Override
   public final void restoreAlpha() {
      this.view.setTag(2131362477, (Object)null);
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      Views.ALPHA.setAlpha(this.view, 1.0F);
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // This end counts as forward, so alpha is reset to 1.
      this.onAnimationEnd(animator, false);
   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      if (this.layerChanged) {
         this.view.setLayerType(View.LAYER_TYPE_NONE, null);
      }

      if (!isReverse) {
         Views.ALPHA.setAlpha(this.view, 1.0F);
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      View view = this.view;
      // Use a hardware layer while fading views with overlapping content
      if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
         this.layerChanged = true;
         // The flag makes onAnimationEnd set it back to none.
         view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      }

   }
}
