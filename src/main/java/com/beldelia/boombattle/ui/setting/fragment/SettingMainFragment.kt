/*
 * Shows three switches that mirror UserPrefs flags for notifications, app sound and game sound,
 * and writes each toggle straight back to UserPrefs. The screen also links to profile editing, and
 * its back icon finishes the host activity.
 */
package com.beldelia.boombattle.ui.setting.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.FragmentSettingMainBinding
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.UserPrefs
import unnamed.ViewBindingProperty

class SettingMainFragment : BaseFragment() {
    private val binding by ViewBindingProperty(FragmentSettingMainBinding::class.java, this)
    private lateinit var navController: NavController

    override fun createContentView(): View = binding.root

    override fun onInitializeViews(savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(binding.root)

        // The switches are set before listeners exist, so loading the stored values does not fire
        // the handlers and write the same values back to UserPrefs.
        syncSwitches()
        bindListeners()
    }

    private fun bindListeners() {
        binding.headerBinding.icon.setOnClickListener { onBackClick(it) }
        binding.titleText.setOnClickListener { onNavigateClick(it) }
        // switchFirst controls notifications, switchSecond app sound and switchThird game sound;
        // syncSwitches must keep the same mapping.
        binding.switchFirst.setOnCheckedChangeListener { _, isChecked -> onNotificationSwitchChanged(isChecked) }
        binding.switchThird.setOnCheckedChangeListener { _, isChecked -> onGameSoundSwitchChanged(isChecked) }
        binding.switchSecond.setOnCheckedChangeListener { _, isChecked -> onAppSoundSwitchChanged(isChecked) }
    }

    private fun onAppSoundSwitchChanged(isChecked: Boolean) {
        UserPrefs.setAppSound(isChecked)
    }

    private fun onGameSoundSwitchChanged(isChecked: Boolean) {
        UserPrefs.setGameSound(isChecked)
    }

    private fun onNotificationSwitchChanged(isChecked: Boolean) {
        UserPrefs.setAllowNotification(isChecked)
    }

    private fun onNavigateClick(view: View) {
        navController.navigate(R.id.action_setting_main_to_edit_profile)
    }

    private fun onBackClick(view: View) {
        // Finishes the whole activity instead of navigating up within the graph.
        requireActivity().finish()
    }

    private fun syncSwitches() {
        binding.switchFirst.isChecked = UserPrefs.isAllowNotification()
        binding.switchThird.isChecked = UserPrefs.isGameSound()
        binding.switchSecond.isChecked = UserPrefs.isAppSound()
    }
}
