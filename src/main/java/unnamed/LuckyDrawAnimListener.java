package unnamed;

import android.animation.Animator;

import androidx.core.content.ContextCompat;

import com.beldelia.boombattle.databinding.DialogLuckyDrawBinding;
import com.beldelia.boombattle.ui.luckydraw.dialog.LuckyDrawDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawAnimListener implements Animator.AnimatorListener {

   public final LuckyDrawDialogFragment fragment;
   public final int fromLevel;
   public final int toLevel;

   @Override
   public void onAnimationStart(Animator animator) {
      // Start, cancel and repeat only check the animator argument.
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      // The binding can be null; nothing is updated then.
      final DialogLuckyDrawBinding binding = LuckyDrawDialogFragment.getBinding(fragment);
      if (binding != null) {
         LuckyDrawDialogFragment.updateProgressText(fragment, fromLevel, toLevel);
         // Equal levels disable the left ad container and select the other title colour. Differing
         // levels keep it enabled.
         boolean enabled = this.fromLevel != this.toLevel;
         binding.mLuckyWheelAction.setEnabled(enabled);
         ViewExtKt.setViewVisible(binding.mActionIv);

         if (enabled) {
            // The two colour resources tell the changed-level title from the unchanged one.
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

   public LuckyDrawAnimListener(LuckyDrawDialogFragment $fragment, int $fromLevel, int $toLevel) {
      this.fragment = $fragment;
      this.fromLevel = $fromLevel;
      this.toLevel = $toLevel;
   }
}
