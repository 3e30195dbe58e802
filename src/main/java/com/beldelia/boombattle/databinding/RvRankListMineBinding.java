/*
 * Declares the views and bindable values for a row that shows the current user's own ranking, plus
 * static entry points that build it from an existing view or an inflater. The ranking and a type
 * value live in public fields read through getters. The abstract setters let the concrete subclass
 * flag changes and schedule a rebind. The avatar and root views are held only by the subclass.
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

import com.beldelia.boombattle.base.bean.rank.MyRanking;
import com.beldelia.boombattle.widget.textview.AutoResizeTextView;

public abstract class RvRankListMineBinding extends ViewDataBinding {

  @Nullable
  public MyRanking getMyRanking() {
    return mMyRanking;
  }

  public abstract void setMyRanking(@Nullable MyRanking myRanking);

  /**
   * rankFrame is passed through but never changed by the subclass's binding.
   */
  @NonNull
  public final FrameLayout rankFrame;

  @NonNull
  public final AutoResizeTextView positionText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final AutoResizeTextView nameText;

  @Bindable
  public MyRanking mMyRanking;

  /**
   * Nullable; the subclass reads null as 0 when choosing the score icon.
   */
  @Bindable
  public Integer mType;

  public RvRankListMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rankFrame, AutoResizeTextView positionText, TextView scoreText,
      AutoResizeTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankFrame = rankFrame;
    this.positionText = positionText;
    this.scoreText = scoreText;
    this.nameText = nameText;
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setType(@Nullable Integer type);

  @Deprecated
  public static RvRankListMineBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind and inflate forward here with the default component; the cast assumes the binding for
    // this layout id is this type.
    return (RvRankListMineBinding) ViewDataBinding.bind(component, view, 2131558602);
  }

  public static RvRankListMineBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvRankListMineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558602, null, false,
        component);
  }

  @NonNull
  public static RvRankListMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
