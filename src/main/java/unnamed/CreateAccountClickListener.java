/*
 * Validates the create-account form on click and, if it passes, starts saving the profile. Clicks
 * are debounced per view through a last-click time kept by ViewExtKt, but Checkable views always
 * get through. Name, gender and birth text are checked in that order. The first failure shows one
 * toast and stops. On success the loading animation is marked selected, the form is disabled and
 * saveUserProfile receives the name, birth text, gender and avatar path.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.databinding.ActivityCreateAccountBinding;
import com.beldelia.boombattle.ui.login.activity.CreateAccountActivity;
import com.beldelia.boombattle.ui.setting.viewmodel.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountClickListener implements View.OnClickListener {

    public final View view;

    public final long debounceMillis;

    public final ActivityCreateAccountBinding binding;

    public final CreateAccountActivity activity;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // With debounceMillis 500, a click 300 ms after the last accepted one is ignored and one
        // 600 ms later runs. The time is stored only for accepted clicks, so ignored clicks don't
        // extend the window.
        if (currentTimeMillis - ViewExtKt.getLastClickTime(this.view) > debounceMillis || (this.view instanceof Checkable)) {
            ViewExtKt.setLastClickTime(this.view, currentTimeMillis);
            CharSequence nameText = this.binding.inputEditText.getText();
            if (nameText == null || nameText.length() == 0) {
                String nameMessage = this.activity.getString(R.string.create_user_name_un_none);
                Intrinsics.checkNotNullExpressionValue(nameMessage, "getString(R.string.create_user_name_un_none)");
                ToastUtils.show(nameMessage);
            } else if (CreateAccountActivity.getGenderOf(this.activity) != 1 && CreateAccountActivity.getGenderOf(this.activity) != 2 && CreateAccountActivity.getGenderOf(this.activity) != 0) {
                String genderMessage = this.activity.getString(R.string.create_user_sex_un_none);
                Intrinsics.checkNotNullExpressionValue(genderMessage, "getString(R.string.create_user_sex_un_none)");
                ToastUtils.show(genderMessage);
            } else {
                // The birth value comes from titleText, and that same text is passed to
                // saveUserProfile as the birth argument.
                CharSequence birthText = this.binding.titleText.getText();
                if (birthText == null || birthText.length() == 0) {
                    String birthMessage = this.activity.getString(R.string.create_user_birth_un_none);
                    Intrinsics.checkNotNullExpressionValue(birthMessage, "getString(R.string.create_user_birth_un_none)");
                    ToastUtils.show(birthMessage);
                } else {
                    CreateAccountActivity.getBindingOf(this.activity).loadingAnimation.setSelected(true);
                    CreateAccountActivity.setFormEnabledOf(this.activity, false);
                    SettingViewModel viewModel = CreateAccountActivity.getViewModelOf(this.activity);
                    // A null view model means mViewModel was never initialized.
                    // throwUninitializedPropertyAccessException throws, so the null assignment
                    // after it never takes effect.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        viewModel = null;
                    }
                    viewModel.saveUserProfile(this.binding.inputEditText.getText().toString(), this.binding.titleText.getText().toString(), CreateAccountActivity.getGenderOf(this.activity), CreateAccountActivity.getAvatarPathOf(this.activity));
                }
            }
        }
    }

    public CreateAccountClickListener(View view, long debounceMillis, ActivityCreateAccountBinding activityCreateAccountBinding, CreateAccountActivity createAccountActivity) {
        this.view = view;
        this.debounceMillis = debounceMillis;
        this.binding = activityCreateAccountBinding;
        this.activity = createAccountActivity;
    }
}
