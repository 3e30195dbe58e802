/*
 * An animator listener that updates the lucky-draw dialog when an animation ends. It refreshes the
 * progress text, the wheel action's enabled state, the action image and the title colour from the
 * captured draw count and maximum. The start, cancel and repeat callbacks only check their
 * argument. Android also calls onAnimationEnd after a cancel, so the update runs in that case as
 * well. If the fragment's binding is null, nothing is changed.
 */
package unnamed;

import android.animation.Animator;

import androidx.core.content.ContextCompat;

import com.beldelia.boombattle.databinding.DialogLuckyDrawBinding;
import com.beldelia.boombattle.ui.luckydraw.dialog.LuckyDrawDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawAnimListener implements Animator.AnimatorListener {

   /**
    * The fragment, draw count and maximum are captured when the listener is built, so the update
    * uses those values, not values read when the animation ends.
    */
   public final LuckyDrawDialogFragment fragment;
   public final int drawCount;
   public final int maxCount;

   @Override
   public void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      final DialogLuckyDrawBinding binding = LuckyDrawDialogFragment.getBinding(fragment);
      if (binding != null) {
         LuckyDrawDialogFragment.updateProgressText(fragment, drawCount, maxCount);
         // A draw count equal to the maximum disables the wheel's action and selects the other title
         // colour. Draws left keep it enabled.
         boolean enabled = this.drawCount != this.maxCount;
         // For example, a draw count of 3 with a maximum of 5 stays enabled, while 5 with 5
         // disables the action. A count above the maximum also stays enabled, because only
         // equality is tested.
         binding.mLuckyWheelAction.setEnabled(enabled);
         ViewExtKt.setViewVisible(binding.mActionIv);

         if (enabled) {
            // The two colour resources tell a title with draws left from one without.
            binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099816));
         } else {
            binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099704));
         }
      }
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   public LuckyDrawAnimListener(LuckyDrawDialogFragment $fragment, int $drawCount, int $maxCount) {
      this.fragment = $fragment;
      this.drawCount = $drawCount;
      this.maxCount = $maxCount;
   }
}
