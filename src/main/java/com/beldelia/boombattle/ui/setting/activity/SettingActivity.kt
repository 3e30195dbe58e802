/*
 * Hosts the settings navigation graph in mNavHostFragment and overrides back handling for one
 * screen. When the current destination is EditProfileFragment, the back press goes to that
 * fragment's navigateBack instead of the default pop. Any other fragment destination falls through
 * to the default back handling.
 */
package com.beldelia.boombattle.ui.setting.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.ActivitySettingBinding
import com.beldelia.boombattle.ui.setting.fragment.EditProfileFragment
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityViewBindingDelegate
import unnamed.StatusBarUtils

class SettingActivity : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(ActivitySettingBinding::class.java, this)
    private lateinit var navController: NavController

    override fun onInitView(savedInstanceState: Bundle?) {
        // Initialise the view binding before the nav controller is looked up
        binding
        navController = Navigation.findNavController(this, R.id.mNavHostFragment)
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this)

    }

    override fun onBackPressed() {
        when (val dstFragment = navController.currentDestination) {
            is FragmentNavigator.Destination -> {

                // Fragment destinations store their class as a name string, so the check compares
                // names rather than instances.
                if (dstFragment.className == EditProfileFragment::class.java.name) {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.mNavHostFragment)
                    if (navHostFragment != null) {
                        val editProfileFragment =
                            navHostFragment.childFragmentManager.fragments.firstOrNull {
                                it is EditProfileFragment
                            } as? EditProfileFragment
                        editProfileFragment?.navigateBack()
                    }

                } else {
                    super.onBackPressed()
                }
            }
        }

    }


}
