/*
 * Builds the main screen. It inflates the view binding, links the toolbar and navigation view to
 * the navigation controller, and uses the navigation view as a hidden bottom sheet that the bottom
 * app bar opens over a tinted scrim. A ViewPager2 slider gets its adapter here, receives items
 * through a view model LiveData observer, and marks the selected page in a row of dot images.
 * Launch extras with an item ID are passed on to NotifyActivity. A daily alarm is scheduled when
 * none is pending, and ads start only after the consent update reports ready.
 */
package com.tallevan.learnturkish.activities

import app.adapter.DetailsAdapter
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.widget.ViewPager2
import callbacks.ConsentReadyListener
import action.ClickListener
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.notifications.AlarmReceiver
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.dao.Item as Items
import app.exchange.ui.ActivityMainBinding
import handlers.ConsentFailureHandler
import handlers.SliderItemsObserver
import helpers.AlarmScheduler
import helpers.NavigationHelper
import kotlinx.coroutines.launch
import app.listeners.AdInitListener
import app.listeners.BottomSheetScrimClickListener
import app.listeners.BottomSheetToggleListener
import app.listeners.ShareClickListener
import listeners.SliderPageTransformer
import utils.ConsentInfoUpdateListener
import app.consent.ConsentFormManager
import app.consent.LanguageAds
import app.viewmodel.MainActivityViewModel

class MainActivity : AppCompatActivity() {

    /**
     * Set first in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Its prefs supply the notification switch and the alarm time read in onCreate.
     */
    lateinit var appUtils: LanguageAds

    lateinit var viewModel: MainActivityViewModel
    lateinit var detailsAdapter: DetailsAdapter
    lateinit var viewPager2: ViewPager2
    /**
     * Assigned in onCreate. onPageSelected dereferences it with !!, so it must be set and hold one
     * ImageView child per page before a page is selected.
     */
    var pagerIndicator: LinearLayout? = null

    /**
     * Built in onCreate and reused by onSupportNavigateUp.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var appBar: AppBarLayout

    /**
     * Holds the last selected slider page and is updated on each selection; it starts at 0.
     */
    var currentPosition = 0
    val pageLimit = 5


    /**
     * navigateUp returns false at a top-level destination, where the fallback also answers false,
     * so control passes to the default AppCompat handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = NavigationHelper.findNavController(this)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)

        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)

        appUtils = LanguageAds(this@MainActivity)

        val navigationView: NavigationView = binding.appBarMain.navView

        val navController = NavigationHelper.findNavController(this@MainActivity)
        // The three top-level destinations show no Up arrow. With no drawer, the toolbar never
        // shows a drawer icon.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.nav_home, R.id.nav_random, R.id.nav_fav), drawerLayout = null, fallbackOnNavigateUpListener = FalseSupplier)

        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView.setupWithNavController(navController)

        val bottomAppBar: BottomAppBar = binding.appBarMain.bottomAppBar
        appBar = binding.appBarMain.appbar

        val bottomSheetBehavior = BottomSheetBehavior.from(navigationView)
        // The sheet starts hidden, so it appears only when the bottom app bar or scrim listeners
        // change its state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        val intent = intent
        val extras = intent.extras
        // A recreated screen has handled its launch extras already.
        if (extras != null && savedInstanceState == null) {
            val value: String = extras.getString("ItemText").toString()
            val valueBody: String = extras.getString("ItemBody").toString()
            // A missing ID becomes the empty string, and the check below then skips forwarding.
            val valueId: String = extras.getString("ItemID") ?: ""

            // The text and body are sent only together with a non-empty ID.
            if (valueId.isNotEmpty()) {
                val detailIntent = Intent(this, NotifyActivity::class.java)
                detailIntent.putExtra("ItemID", valueId)
                detailIntent.putExtra("ItemText", value)
                detailIntent.putExtra("ItemBody", valueBody)
                startActivity(detailIntent)
            }
        }

        bottomAppBar.setNavigationOnClickListener(BottomSheetToggleListener(bottomSheetBehavior))

        val scrim: FrameLayout = binding.appBarMain.scrim
        scrim.setOnClickListener(BottomSheetScrimClickListener(bottomSheetBehavior, scrim))
        // The scrim listener and the slide callback act on the same behavior, so the scrim tint
        // follows the sheet that the bottom app bar toggles.
        bottomSheetBehavior.addBottomSheetCallback(ScrimSlideCallback(scrim, this))

        binding.appBarMain.layoutHomePeek.btnTextAll.setOnClickListener(ShareClickListener(this, 0))

        viewPager2 = binding.appBarMain.layoutHomePeek.viewPager
        detailsAdapter = DetailsAdapter(this)
        viewPager2.adapter = detailsAdapter

        // The click opens the details screen with the item ID alone. The cast throws
        // ClassCastException if the adapter passes anything other than an Items instance.
        detailsAdapter.itemClickListener = object : ClickListener {
            override fun onClick(item: Any?) {
                val detailsItem = item as Items
                val detailIntent = Intent(this@MainActivity, SliderDetailsActivity::class.java)
                detailIntent.putExtra("ItemID", detailsItem.itemId)
                startActivity(detailIntent)
            }
        }

        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started.
        viewModel.itemsLiveData.observe(this@MainActivity, SliderItemsObserver(this@MainActivity))

        // The fetch runs in the view model's scope, so a configuration change does not cancel it;
        // clearing the view model does.
        viewModel.viewModelScope.launch {
            viewModel.fetchSliderDetails()
        }

        pagerIndicator = binding.appBarMain.layoutHomePeek.pagerIndicator

        // The default is true, so notifications stay on until the preference is saved as false.
        val isNotificationEnabled = appUtils.prefs.getBoolean("phrase_notif", true)
        if (isNotificationEnabled) {
            // Only looks up an existing alarm; schedules a new one when none is pending
            val pendingIntent = PendingIntent.getBroadcast(
                this, 1010, Intent(this, AlarmReceiver::class.java),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent
                    // exists. A match needs request code 1010 and an equal Intent. FLAG_IMMUTABLE
                    // is added only from API level M.
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_NO_CREATE
                }
            )
            val flag = (pendingIntent != null)
            if (!flag) {
                // With nothing saved, the alarm is set for 11:00.
                val hour = appUtils.prefs.getInt("notification_hour", 11)
                val minute = appUtils.prefs.getInt("notification_minute", 0)
                AlarmScheduler.schedule(this, AlarmReceiver::class.java, hour, minute)
            }
        }

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Every dot is reset first, so moving from page 0 to page 2 clears dot 0 before
                // dot 2 gets the selected drawable.
                for (i in 0 until pagerIndicator!!.childCount) {
                    val imageView = pagerIndicator!!.getChildAt(i) as ImageView
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.nonselecteditem_dot, null))
                }
                val imageView = pagerIndicator!!.getChildAt(position) as ImageView
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.selecteditem_dot, null))
            }
        })

        viewPager2.setPageTransformer(SliderPageTransformer())

        // Ads load only through this callback, which the consent manager triggers.
        val adInitializationListener = object : ConsentReadyListener {
            override fun onConsentReady() {
                loadAds()
            }
        }

        // Requests the consent status before the ads get initialized
        val consentManager = ConsentFormManager(this, adInitializationListener)
        // Built with no test devices or debug geography added.
        val debugSettings = ConsentDebugSettings.Builder(this).build()
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .setConsentDebugSettings(debugSettings)
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Assigned before the request starts, so the manager already holds it when the update
        // listener runs.
        consentManager.consentInformation = consentInformation
        // The update runs asynchronously. Success goes to ConsentInfoUpdateListener and failure to
        // ConsentFailureHandler.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentInfoUpdateListener(consentManager),
            ConsentFailureHandler(1)
        )
    }

    private fun loadAds() {
        // The listener receives the initialization status once MobileAds finishes.
        val initializationStatusListener = AdInitListener(this@MainActivity)
        MobileAds.initialize(this@MainActivity, initializationStatusListener)
    }

    override fun onStop() {
        super.onStop()
    }
}
