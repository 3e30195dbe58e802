/*
 * Declares the view handles and bindable values for a leaderboard header that shows three entries,
 * each with an avatar, a name and a score. It also provides the static entry points that build an
 * instance from a view or an inflater. The three places and a type value sit in public fields and
 * are read through getters. Writes go through abstract setters, so the concrete subclass can mark
 * its dirty flags and schedule a rebind. bind and inflate each forward to their WithComponent
 * variant with the default binding component, which returns the binding for the layout id they
 * pass.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.base.bean.rank.LeaderboardInfo;
import com.beldelia.boombattle.widget.textview.AutoResizeTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RvRankListHeaderBinding extends ViewDataBinding {

  /**
   * thirdFrame and decorFrame are only handed over here; the subclass never changes them while
   * binding, whereas the other frames and the avatar, name and score views are rewritten from the
   * place values.
   */
  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout decorFrame;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final ShapeableImageView secondAvatar;

  @NonNull
  public final AutoResizeTextView secondName;

  @NonNull
  public final TextView secondScore;

  @NonNull
  public final ShapeableImageView firstAvatar;

  @NonNull
  public final AutoResizeTextView firstName;

  @NonNull
  public final TextView firstScore;

  @NonNull
  public final ShapeableImageView thirdAvatar;

  @NonNull
  public final AutoResizeTextView thirdName;

  @NonNull
  public final TextView thirdScore;

  /**
   * May be null; the subclass then hides the first-place frame, name and score instead of failing.
   */
  @Bindable
  public LeaderboardInfo mFirstPlace;

  /**
   * Nullable; the subclass unboxes it with null read as 0 and chooses the icon after each score
   * from it.
   */
  @Bindable
  public Integer mType;

  @Bindable
  public LeaderboardInfo mSecondPlace;

  @Bindable
  public LeaderboardInfo mThirdPlace;

  /**
   * Receives views that the subclass has already located in its bindings array; _localFieldCount
   * is the number of observed fields, which the subclass passes as 0.
   */
  public RvRankListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout thirdFrame, FrameLayout secondFrame, FrameLayout decorFrame,
      FrameLayout firstFrame, ShapeableImageView secondAvatar, AutoResizeTextView secondName,
      TextView secondScore, ShapeableImageView firstAvatar, AutoResizeTextView firstName,
      TextView firstScore, ShapeableImageView thirdAvatar, AutoResizeTextView thirdName,
      TextView thirdScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdFrame = thirdFrame;
    this.secondFrame = secondFrame;
    this.decorFrame = decorFrame;
    this.firstFrame = firstFrame;
    this.secondAvatar = secondAvatar;
    this.secondName = secondName;
    this.secondScore = secondScore;
    this.firstAvatar = firstAvatar;
    this.firstName = firstName;
    this.firstScore = firstScore;
    this.thirdAvatar = thirdAvatar;
    this.thirdName = thirdName;
    this.thirdScore = thirdScore;
  }

  @Nullable
  public LeaderboardInfo getFirstPlace() {
    return mFirstPlace;
  }

  /**
   * Abstract so that each write also sets a dirty bit and requests a rebind; assigning mFirstPlace
   * directly would change no view.
   */
  public abstract void setFirstPlace(@Nullable LeaderboardInfo firstPlace);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public LeaderboardInfo getSecondPlace() {
    return mSecondPlace;
  }

  public abstract void setSecondPlace(@Nullable LeaderboardInfo secondPlace);

  @Nullable
  public LeaderboardInfo getThirdPlace() {
    return mThirdPlace;
  }

  public abstract void setThirdPlace(@Nullable LeaderboardInfo thirdPlace);

  /**
   * Binds an existing view tree; the cast assumes the binding returned for this layout id is of
   * this type.
   */
  @Deprecated
  public static RvRankListHeaderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RvRankListHeaderBinding) ViewDataBinding.bind(component, view, 2131558601);
  }

  public static RvRankListHeaderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvRankListHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the caller must add the returned root to its
    // own container.
    return ViewDataBinding.inflateInternal(inflater, 2131558601, null, false,
        component);
  }

  @NonNull
  public static RvRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
