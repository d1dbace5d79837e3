/*
 * Hosts the main navigation screen. On create it installs the splash screen, makes sure a random
 * user id is stored, registers for push subscription changes, and ties the bottom navigation and a
 * destination listener to the nav host's controller. The home view model's streams and a local
 * broadcast receiver all report to MainCallback instances, told apart only by their index; the
 * receiver is unregistered and the push observer removed in onDestroy. A redirect intent delivered
 * to the running activity becomes a token request, and push changes reach the view model only
 * while an id token is stored.
 */
package com.torrevio.apps.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.torrevio.apps.R
import com.torrevio.apps.ui.home.HomeViewModel
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import app.brand.detail.GeneratedActivityBase
import java.util.UUID
import org.json.JSONObject
import app.util.ViewUtils
import app.util.observeNonNull
import app.main.BaseViewModel
import app.main.launchTask
import app.databinding.MainNavBinding

class MainActivity : GeneratedActivityBase<MainNavBinding>(3), OSSubscriptionObserver {

    private val viewModel: HomeViewModel by viewModels()
    val homeViewModel: HomeViewModel get() = viewModel

    override fun getLayoutId(): Int = R.layout.activity_main
    override fun getViewModel(): BaseViewModel = viewModel

    private var receiver: EventPostReceiver? = null

    @JvmField
    var homeScreen: HomeScreen? = null
    lateinit var navController: NavController

    var pendingState: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the splash screen is in place before the activity's own
        // layout is set up.
        installSplashScreen()


        super.onCreate(savedInstanceState)

        // Assign a random user id on first launch
        homeViewModel.preferencesHelper.let {
            // A stored empty string counts as missing and is replaced; a non-empty id is never
            // overwritten, so it survives later launches.
            if (it.userIdUuid.isNullOrEmpty()) {
                it.userIdUuid = UUID.randomUUID().toString()
            }
        }
        // Paired with removeSubscriptionObserver in onDestroy, so this activity gets no callbacks
        // after it is destroyed.
        OneSignal.addSubscriptionObserver(this)

        // Navigation Controller Setup
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // navController is lateinit and only assigned here, so openLogin and anything else that
        // reads it must not run before this point of onCreate.
        navController = navHost.navController

        binding.btnInvisible.setOnClickListener(MainClickListener(this, 0))
        binding.bottomView.setOnClickListener(MainClickListener(this, 1))

        // Bottom Navigation Setup
        val bottomNav = binding.bottomNav

        // Item selection navigates, and the destination listener keeps the selected item in step.
        // The bottom nav is handed over only through a weak reference, so the destination listener
        // does not hold it strongly.
        NavigationUI.setupWithNavController(bottomNav, navController)

        // Kept in a field only so onDestroy can unregister it.
        receiver = EventPostReceiver(this, MainCallback(this, 0))


        navController.addOnDestinationChangedListener(NavListener(this))

        // ViewModel observers
        observeNonNull(homeViewModel.fancyShow, MainCallback(this, 1))
        // Indexes 1 to 5 go to these observers; index 0 is taken by the broadcast receiver above.
        observeNonNull(homeViewModel.authorizeUrlEvent, MainCallback(this, 2))
        observeNonNull(homeViewModel.mainLoading, MainCallback(this, 3))
        observeNonNull(homeViewModel.message, MainCallback(this, 4))
        observeNonNull(homeViewModel.forceUpdate, MainCallback(this, 5))
    }

    override fun onDestroy() {
        receiver?.let {
           // Unregistered through the LocalBroadcastManager of the receiver's own context, before
           // super.onDestroy runs.
           LocalBroadcastManager.getInstance(it.context).unregisterReceiver(it)

        }
        OneSignal.removeSubscriptionObserver(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents that carry a data URI are handled. Missing parameters become empty strings,
        // so a URI with code=abc and no state leads to requestAuthToken("abc", "", ...).
        intent?.data?.let { uri ->
            homeViewModel.requestAuthToken(
                uri.getQueryParameter("code") ?: "",
                uri.getQueryParameter("state") ?: "",
                "redirect://profilecallback"
            )
        }
    }

    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges) {
        // If idToken2 is null or empty, every subscription change is ignored.
        if (homeViewModel.preferencesHelper.idToken2.orEmpty().isNotEmpty()) {
            // A fresh subscription is loaded, any other change is synced
            if (stateChanges.from.isSubscribed != true && stateChanges.to.isSubscribed == true) {
                homeViewModel.launchTask(false, SubscribePushAction(homeViewModel, stateChanges.to.userId))
                return
            }
            homeViewModel.launchTask(false, PushSubscriptionSyncAction(homeViewModel, stateChanges.to.userId, stateChanges.to.isSubscribed))
        }
    }


    fun updateUserEmail(email: String) {
        // Clears the hero loading flag and hides the invisible button before the profile tab is
        // opened.
        homeViewModel.isHeroLoading = false
        ViewUtils.hide(binding.btnInvisible)
        val props = JSONObject()
        // The backslash escapes the template sign, so the key is literally $email.
        props.put("\$email", email)
        mixPanel.people.set(props)
        // Setting the selected item goes through the listener that setupWithNavController
        // installed, so it navigates to the profile destination just as a tap would.
        binding.bottomNav.selectedItemId = R.id.nav_profile
    }

    /** Opens the in-app login screen unless it is already shown. */
    fun openLogin() {
        // A null current destination also counts as different, so navigation is still attempted.
        if (navController.currentDestination?.id != R.id.nav_login) {
            navController.navigate(R.id.nav_login)
        }
    }

    companion object{

        const val DEFAULT_INT = 0
    }

}
