/*
 * Checks that the app's ads and analytics follow remote config values. The values are written as
 * JSON to a temp file, whose path goes in a system property, and are fetched through
 * RemoteConfigManager. Each screen is then started to see whether its native, interstitial,
 * app-open or splash behaviour obeys those flags. Loaded ads, dialog flags and splash progress sit
 * in statics across many objects, so tearDown resets all of them, nulling singleton instances by
 * reflection. A shadow captures FirebaseAnalytics events. Time moves only when advance idles the
 * main looper, while some work runs off it, so tests poll with waitUntil or sleep briefly.
 */
package com.example.notefy.ads

import android.app.Activity
import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.example.notefy.R
import com.example.notefy.admob.AppOpenManager
import com.example.notefy.admob.CmpClass
import com.example.notefy.admob.InterAd
import com.example.notefy.admob.InterDialog
import com.example.notefy.admob.NativeAd
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.admob.SaveDialog
import com.example.notefy.clearDatabase
import com.example.notefy.extensions.mLastClickTime
import com.example.notefy.firebase.RemoteConfigManager
import com.example.notefy.launch
import com.example.notefy.storeNote
import com.example.notefy.ui.AddNotes
import com.example.notefy.ui.Attachments
import com.example.notefy.ui.ExitAppActivity
import com.example.notefy.ui.Folders
import com.example.notefy.ui.MainActivity
import com.example.notefy.ui.Navigation
import com.example.notefy.ui.Splash
import com.example.notefy.ui.base.App
import com.example.notefy.waitUntil
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Records what reaches FirebaseAnalytics.logEvent. */
@Implements(FirebaseAnalytics::class)
class RecordingAnalytics {
    /**
     * Stores each event name with the bundle's "activity" string; that is null when the bundle or
     * the key is missing.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) { logged += name to params?.getString("activity") }
    /**
     * Static so it outlives shadow instances; setUp empties it before each test.
     */
    companion object { val logged = mutableListOf<Pair<String, String?>>() }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAnalytics::class])
class AdsTest {
    /**
     * Each test instance gets its own file; tearDown deletes it.
     */
    private val file = File.createTempFile("remoteconfig", ".json")

    /**
     * Builds {"note_app": {key: {"value": v}}}, so config("a" to "on") writes
     * {"note_app":{"a":{"value":"on"}}}, then points the property at the file.
     */
    private fun config(vararg values: Pair<String, String>) {
        val app = JSONObject()
        values.forEach { (k, v) -> app.put(k, JSONObject().put("value", v)) }
        file.writeText(JSONObject().put("note_app", app).toString())
        System.setProperty("notefy.remoteconfig.file", file.path)
    }

    /** Fetches as the screens' code does, once the file is written. */
    private fun fetch(vararg values: Pair<String, String>) {
        config(*values)
        // Blocks until fetchRemoteConfig returns, so screens started afterwards read the new
        // values.
        runBlocking { RemoteConfigManager.getInstance(FirebaseRemoteConfig.getInstance(), Gson()).fetchRemoteConfig() }
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * setup() takes the activity through resume, where screens request their ads.
     */
    private fun <T : Activity> start(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()
    private fun View.isVisible() = visibility == View.VISIBLE
    /**
     * Picks InterDialog instances out of every shown dialog by the loadingText view they contain.
     */
    private fun interDialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.loadingText) != null }

    @Before
    fun setUp() { clearDatabase(); mLastClickTime = 0; RecordingAnalytics.logged.clear() }

    @After
    fun tearDown() {
        System.clearProperty("notefy.remoteconfig.file"); file.delete()
        Thread.sleep(100) // lets a fetch still reading the file finish before the statics are cleared
        // Nulling RemoteConfigManager.INSTANCE and FirebaseRemoteConfig.instance by reflection
        // stops the next getInstance call from returning this test's objects.
        RemoteConfigManager.remoteConfig = null
        for ((cls, name) in listOf(RemoteConfigManager::class.java to "INSTANCE", FirebaseRemoteConfig::class.java to "instance"))
            cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        // Each ad, flag and listener below is static and shared by the screens, so every one is
        // set back to its starting value.
        InterAd.interstitialAd = null
        InterAd.adshowing = false; InterAd.adloading = false; InterAd.adloaded = false
        InterAd.isAppOpen = false; InterAd.isAdLoaded = false; InterAd.dashnative = false
        Splash.adcheck = 0; Splash.splashinterad = false; Splash.splashnative = false; Splash.isUserConsent = false
        Splash.buttonVisibleListener = null; Splash.consentListener = null
        NativeAdMedia.apply { nativead = null; adFailedAtSplash = false; adclicked = false; nativevisible = false; adappeared = false }
        NativeAd.apply { nativead1 = null; adFailedAtSplash = false; adclicked = false; nativevisible = false; adappeared = false }
        InterDialog.isDialogShowing = false; SaveDialog.isDialogShowing = false
        AppOpenManager.isShowingOpenAppAd = false; AppOpenManager.isAdShowAlways = false
        MainActivity.foldersOpenedFromDashboard = false; MainActivity.inter2 = null
    }

    @Test
    fun appStartFetchesTheRemoteConfigFile() {
        // Only the file is written, with no fetch call, so the wait shows that app start alone
        // reads it; an unlisted key such as admob_exit_native reads "off".
        config("admob_inter_id_2" to "inter-2", "admob_dashboard_native" to "on")
        waitUntil { RemoteConfigManager.remoteConfig != null }
        val rc = RemoteConfigManager.remoteConfig!!
        assertEquals(listOf("inter-2", "on", "off"),
            listOf(rc.admob_inter_id_2.value, rc.admob_dashboard_native.value, rc.admob_exit_native.value))
    }

    @Test
    fun withNoConfigNoScreenAsksForAnAd() {
        val dash = start(MainActivity::class.java)
        // The sleep lets off-thread work run and advance runs the looper; with no file property
        // nothing is fetched and no ad is requested.
        Thread.sleep(200); advance(3000)
        assertNull(RemoteConfigManager.remoteConfig)
        assertNull(InterAd.interstitialAd)
        assertNull(App.appOpenManager!!.appOpenAd)
        assertEquals(0, dash.findViewById<ViewGroup>(R.id.native_ad).childCount)
    }

    @Test
    fun nativeAdShowsOnEachScreenWhoseFlagIsOn() {
        storeNote("Trip", images = listOf("/nowhere/photo.png")) // Attachments hides its ad area when it has no images
        val flags = listOf("dashboard", "addnotes", "folders", "navigation", "attachment", "exit")
        // The spread turns each screen name into an admob_<screen>_native = "on" pair, next to the
        // native unit id.
        fetch("admob_Native_ID2" to "native-2", *flags.map { "admob_${it}_native" to "on" }.toTypedArray())
        // ids[0] is the container that receives the ad and ids[1] is its shimmer; small-layout
        // screens use the first pair and media screens the second.
        val small = intArrayOf(R.id.native_ad, R.id.shimmer)
        val media = intArrayOf(R.id.adContainer, R.id.shimmer_media)
        for ((cls, ids) in listOf(MainActivity::class.java to small, AddNotes::class.java to small,
                Folders::class.java to small, Navigation::class.java to small,
                Attachments::class.java to media, ExitAppActivity::class.java to media)) {
            val a = start(cls)
            val container = a.findViewById<ViewGroup>(ids[0])
            waitUntil { container.childCount > 0 }
            val ad = container.getChildAt(0) as NativeAdView
            assertEquals("Placeholder ad", (ad.headlineView as TextView).text)
            // Reference identity with media picks out Attachments and ExitAppActivity, the only
            // screens whose ad must have a mediaView.
            assertEquals(ids === media, ad.mediaView != null)
            assertTrue(cls.simpleName, container.isShown)
            // Once the ad is in place its shimmer must be hidden.
            assertFalse(cls.simpleName, a.findViewById<View>(ids[1]).isShown)
        }
    }

    @Test
    fun dashboardAndExitAdsStayHiddenWhenFlagOffOrIdEmpty() {
        // Three cases (id with the flag off, empty id with the flag on, both empty and off); none
        // may show the dashboard or exit ad.
        for ((id, flag) in listOf("native-2" to "off", "" to "on", "" to "off")) {
            fetch("admob_Native_ID2" to id, "admob_dashboard_native" to flag, "admob_exit_native" to flag)
            assertFalse(start(ExitAppActivity::class.java).findViewById<View>(R.id.nativ).isShown)
            val dash = start(MainActivity::class.java)
            advance(1000)
            assertFalse(dash.findViewById<View>(R.id.par).isShown)
            assertEquals(0, dash.findViewById<ViewGroup>(R.id.native_ad).childCount)
            // Only with an empty id and the flag off must the shimmer itself be hidden.
            if (id.isEmpty() && flag == "off") assertFalse(dash.findViewById<View>(R.id.shimmer).isVisible())
        }
    }

    /** Loads an interstitial, runs [open] and checks the screen showed it through InterDialog, closed on dismissal. */
    private fun showsInterstitial(open: () -> Unit) {
        // The ad is loaded here under "inter-2", so the test covers each screen's show path rather
        // than its loading.
        InterAd(RuntimeEnvironment.getApplication()).loadAd("inter-2") {}
        waitUntil { InterAd.interstitialAd != null }
        // Counting first means exactly one new InterDialog is expected from open.
        val shown = interDialogs().size
        open()
        // The shared ad goes back to null once a screen uses it; advancing in the loop lets that
        // happen.
        waitUntil { advance(100); InterAd.interstitialAd == null }
        advance(1000)
        assertEquals(shown + 1, interDialogs().size)
        // The new dialog must already be dismissed and adshowing cleared again.
        assertFalse(interDialogs().last().isShowing)
        assertFalse(InterAd.adshowing)
    }

    @Test
    fun interstitialsShowThroughInterDialogOnScreensWhoseFlagIsOn() {
        fetch("admob_inter_id_2" to "inter-2", "admob_navigation_inter" to "on", "admob_folders_inter" to "on",
            "admob_addnotes_inter" to "on", "admob_addnotesDone_inter" to "on")
        val dash = start(MainActivity::class.java)
        // The dashboard loads an interstitial itself; isAdLoaded is awaited before the first
        // check.
        waitUntil { InterAd.isAdLoaded }
        showsInterstitial { start(Navigation::class.java) }
        showsInterstitial {
            // Clicking premium after two seconds starts Folders, whose start should show the ad.
            advance(2000); dash.findViewById<View>(R.id.premium).performClick()
            launch<Folders>(shadowOf(dash).nextStartedActivity)
        }
        // Assigned inside one lambda and used in the next, so done is clicked on the same editor
        // that showed the previous ad.
        lateinit var add: AddNotes
        showsInterstitial { add = start(AddNotes::class.java) }
        showsInterstitial {
            add.binding.titleofNote.setText("Groceries")
            advance(3000); add.findViewById<View>(R.id.done).performClick()
        }
    }

    @Test
    fun interstitialNotLoadedIsLoadedForTheNextVisit() {
        fetch("admob_inter_id_2" to "inter-2", "admob_navigation_inter" to "on")
        // On the first visit no ad is ready, so no dialog shows, but the visit starts a load.
        start(Navigation::class.java)
        waitUntil { InterAd.interstitialAd != null }
        assertTrue(interDialogs().isEmpty())
        // The second visit uses the loaded ad: it clears the shared ad and leaves one dialog,
        // already closed.
        start(Navigation::class.java)
        advance(2000)
        assertNull(InterAd.interstitialAd)
        assertEquals(listOf(false), interDialogs().map { it.isShowing })
        // an empty unit id fails, and the splash counts the slot as done
        val count = Splash.adcheck
        InterAd(RuntimeEnvironment.getApplication()).loadAd("") {}
        waitUntil { Splash.adcheck == count + 1 }
        assertNull(InterAd.interstitialAd)
        assertFalse(InterAd.isAdLoaded)
    }

    @Test
    fun appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        // Android starts the manifest's providers at process start; Robolectric only on demand
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Only the file is written; the manager loads an app-open ad once the config is read.
        config("admob_appopen" to "on", "admob_OpenApp_ID" to "app-open")
        val manager = App.appOpenManager!!
        waitUntil { manager.appOpenAd != null }
        val first = manager.appOpenAd!!
        // Starting an activity moves the process lifecycle to STARTED, which shows the first ad
        // (it gains a content callback) and loads a replacement.
        val controller = Robolectric.buildActivity(ExitAppActivity::class.java).setup()
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        waitUntil { manager.appOpenAd.let { it != null && it !== first } } // shown on the first start, then a new one loaded
        assertNotNull(first.fullScreenContentCallback)
        val ad = manager.appOpenAd!!
        // ProcessLifecycleOwner reports the stop only after a short delay, which the one-second
        // advance covers.
        controller.pause().stop()
        advance(1000)
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Coming back to the foreground shows the waiting ad, and another is loaded in its place.
        controller.restart().resume()
        waitUntil { manager.appOpenAd !== ad }
        assertNotNull(ad.fullScreenContentCallback)

        // an interstitial that was clicked stays on screen, and no app-open ad goes over it
        val inter = InterAd(controller.get())
        inter.loadAd("inter") {}
        waitUntil { InterAd.interstitialAd != null && manager.appOpenAd != null }
        val interstitial = InterAd.interstitialAd!!
        inter.showAd("inter") {}
        // The clicked interstitial stays on screen, so showAdIfAvailable must not show the waiting
        // ad, and it keeps no content callback.
        interstitial.fullScreenContentCallback!!.onAdClicked()
        val waiting = manager.appOpenAd!!
        manager.showAdIfAvailable {}
        assertNull(waiting.fullScreenContentCallback)
        // Lets pending looper work run before tearDown clears the statics.
        advance(100)
    }

    @Test
    fun splashBehindTheInstallerCheckCountsBothAdSlotsThenShowsContinue() {
        fetch("admob_inter_id_1" to "inter-1", "admob_dashboard_inter" to "on",
            "admob_Native_ID" to "native-1", "admob_splash_native" to "on")
        val splash = start(Splash::class.java)
        assertTrue(splash.binding.continueButton1.isVisible()) // the installer check does not pass here
        // CMP initialisation leads to both slots loading; adcheck reaches 2 once the interstitial
        // and the native slot have each counted.
        CmpClass(splash).initializeCMP()
        waitUntil { Splash.adcheck == 2 }
        assertNotNull(InterAd.interstitialAd)
        val ad = splash.binding.adContainer.getChildAt(0) as NativeAdView
        assertEquals("Placeholder ad", (ad.headlineView as TextView).text)
        assertFalse(splash.binding.continueButton.isVisible())
        // The continue button appears only after a further two seconds.
        advance(2000)
        assertTrue(splash.binding.continueButton.isVisible())
    }

    @Test
    fun splashContinueWaitsUntilTheCountReachesTwo() {
        // both slots "off" count at once; an empty native id counts nothing
        for ((nativeId, shown) in listOf("native-1" to true, "" to false)) {
            // Reset each round, because the count is static and the previous splash has already
            // counted.
            Splash.adcheck = 0
            fetch("admob_inter_id_1" to "inter-1", "admob_Native_ID" to nativeId)
            val splash = start(Splash::class.java)
            // Calling consentListener with true runs the splash's after-consent path without the
            // CMP.
            Splash.consentListener!!(true)
            advance(2000)
            // With a native id both slots count (2); with an empty id only the interstitial slot
            // counts (1), and continue stays hidden.
            assertEquals(if (shown) 2 else 1, Splash.adcheck)
            assertEquals(shown, splash.binding.continueButton.isVisible())
        }
        // offline, the splash button's "off" value holds the timed button back instead of failing
        fetch("admob_splashbutton" to "off")
        val splash = start(Splash::class.java)
        val network = splash.getSystemService(ConnectivityManager::class.java)
        // Clearing the active network's capabilities makes the device look offline.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, null)
        Splash.consentListener!!(true)
        advance(2000)
        // The timed button stays hidden and continueButton1 is shown instead.
        assertFalse(splash.binding.continueButton.isVisible())
        assertTrue(splash.binding.continueButton1.isVisible())
    }

    @Test
    fun eventsReachFirebaseAnalytics() {
        val dash = start(MainActivity::class.java)
        // The pause before the click keeps it clear of the click-interval window; containsAll
        // allows other events to be logged as well.
        advance(1500); dash.findViewById<View>(R.id.toolbarButton).performClick()
        assertTrue(RecordingAnalytics.logged.containsAll(
            listOf("Notes_5_dash_Start" to "Dashboard", "Notes_5_dash_settings" to "Dashboard")))
    }
}
