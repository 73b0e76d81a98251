/*
 * Robolectric tests of the settings screen (Navigation) and the rate, feedback and exit forms it
 * leads to, both as bottom sheets and as activities. Each test builds its activities, taps through
 * tap, which first waits out the app's click throttle, and checks the intents queued on the shadow
 * activity. Exits through System.exit are caught by exitStatus, which installs a SecurityManager
 * for the length of one click and reports the status asked for. tearDown clears the static remote
 * config, since one test sets it to switch the exit path.
 */
package com.example.notefy.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.notefy.R
import com.example.notefy.launch
import com.example.notefy.bottomsheets.ExitBottomSheet
import com.example.notefy.bottomsheets.FeedbackBottomSheet
import com.example.notefy.bottomsheets.RateUsBottomSheet
import com.example.notefy.extensions.mLastClickTime
import com.example.notefy.firebase.RemoteConfig
import com.example.notefy.firebase.RemoteConfigManager
import com.example.notefy.firebase.RemoteDetailModel
import com.example.notefy.ui.AddNotes
import com.example.notefy.ui.ExitAppActivity
import com.example.notefy.ui.FeedbackBottomSheetActivity
import com.example.notefy.ui.Folders
import com.example.notefy.ui.MainActivity
import com.example.notefy.ui.Navigation
import com.example.notefy.ui.RateusBottomSheetActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.time.Duration

/**
 * The prefix of every feedback mail's data URI; the rating or the encoded text follows "body=".
 */
private const val MAIL = "mailto:feedback@mail.example?&subject=Feedback%20for%20Notefy&body="
/**
 * The toast shown when feedback is submitted empty.
 */
private const val EMPTY = "Please Enter Your Feedback To Submit"

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /** The app's click throttle keeps its last time in a static; Robolectric's clock restarts each test. */
    @Before
    fun setUp() { mLastClickTime = 0 }

    @After
    fun tearDown() { RemoteConfigManager.remoteConfig = null; mLastClickTime = 0 }

    /** Waits past the app's one-click throttle, then taps like a user. */
    private fun tap(v: View) {
        // Two seconds is past the one-second throttle, and posted work runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps a view of the activity by its id.
     */
    private fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id))
    /**
     * Takes the next started intent off the queue; null when nothing was started.
     */
    private fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity
    /**
     * Opens Navigation directly, without going through the dashboard.
     */
    private fun settings() = Robolectric.buildActivity(Navigation::class.java).setup().get()

    private inline fun <reified T : DialogFragment> sheet(a: FragmentActivity): T? {
        // Idling first lets pending fragment transactions commit, so a sheet shown by the last tap
        // is found and a dismissed one is gone.
        shadowOf(Looper.getMainLooper()).idle()
        return a.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    /** Runs [click] with System.exit refused; returns the exit status requested, if any. */
    private fun exitStatus(click: () -> Unit): Int? {
        // Stays null when the click never asks to exit.
        var status: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission is allowed, so only exits are intercepted.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            // Records the status and throws, so the test process is not stopped.
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit $code") }
        })
        // The SecurityException thrown on exit is swallowed, and the manager is removed even if
        // the click throws something else.
        try { click() } catch (_: SecurityException) { } finally { System.setSecurityManager(null) }
        return status
    }

    @Test
    fun settingsOpensFromDashboardAndItsRowsWork() {
        val dashboard = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(dashboard, R.id.toolbarButton)
        // launch starts Navigation from the intent the dashboard queued.
        val nav = launch<Navigation>(next(dashboard)!!)
        // The build label is compared as exact text.
        assertEquals("1.0.5", nav.findViewById<TextView>(R.id.buildnumber).text.toString())

        tap(nav, R.id.folders)
        assertEquals(Folders::class.java.name, next(nav)!!.component!!.className)
        tap(nav, R.id.privacy)
        // Privacy opens a link with ACTION_VIEW.
        next(nav)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://policy.example/home", it.dataString)
        }
        tap(nav, R.id.share)
        val chooser = next(nav)!!
        // Share goes through a chooser whose inner intent carries plain text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Capture ideas, make lists"))
        tap(nav, R.id.back)
        // Back finishes the settings screen.
        assertTrue(nav.isFinishing)
    }

    @Test
    fun rateUsSheetSendsMailAndCancelCloses() {
        val nav = settings()
        tap(nav, R.id.rate_us)
        // The rating is set on the bar directly, as a user's stars would be.
        sheet<RateUsBottomSheet>(nav)!!.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        tap(sheet<RateUsBottomSheet>(nav)!!.requireView().findViewById(R.id.submit))
        next(nav)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertTrue(it.dataString!!.startsWith(MAIL))
            assertTrue(it.dataString!!.endsWith("&body=4.0")) // the user's stars, not the button's label
        }
        // Submitting closes the sheet.
        assertNull(sheet<RateUsBottomSheet>(nav))

        tap(nav, R.id.rate_us)
        tap(sheet<RateUsBottomSheet>(nav)!!.requireView().findViewById(R.id.cancel))
        assertNull(sheet<RateUsBottomSheet>(nav))
        // Cancel closes the sheet and starts nothing.
        assertNull(next(nav))
    }

    @Test
    fun feedbackSheetMailsTypedTextAndCancelCloses() {
        val nav = settings()
        tap(nav, R.id.feedback)
        val view = sheet<FeedbackBottomSheet>(nav)!!.requireView()
        view.findViewById<EditText>(R.id.enter_your_).setText("Nice")
        tap(view.findViewById(R.id.submit))
        // The typed text becomes the whole mail body.
        assertEquals(MAIL + "Nice", next(nav)!!.dataString)
        assertNull(sheet<FeedbackBottomSheet>(nav))

        tap(nav, R.id.feedback)
        tap(sheet<FeedbackBottomSheet>(nav)!!.requireView().findViewById(R.id.cancel))
        assertNull(sheet<FeedbackBottomSheet>(nav))
    }

    @Test
    fun settingsExitShowsSheetOrExitScreenWhenRemoteConfigAsks() {
        val nav = settings()
        tap(nav, R.id.exit)
        // Without remote config, exit shows the exit sheet and starts no screen.
        assertTrue(sheet<ExitBottomSheet>(nav) != null)
        assertNull(next(nav))

        // With an interstitial id and admob_addnotesExit_inter set to "on", exit opens
        // ExitAppActivity instead and finishes settings.
        RemoteConfigManager.remoteConfig = RemoteConfig(admob_inter_id_2 = RemoteDetailModel("inter"),
            admob_addnotesExit_inter = RemoteDetailModel("on"))
        tap(nav, R.id.exit)
        assertEquals(ExitAppActivity::class.java.name, next(nav)!!.component!!.className)
        assertTrue(nav.isFinishing)
    }

    @Test
    fun dashboardBackShowsExitSheetWhoseTap1ClosesTheApp() {
        val dashboard = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Back on the dashboard shows the exit sheet rather than leaving.
        dashboard.onBackPressedDispatcher.onBackPressed()
        val tap1 = sheet<ExitBottomSheet>(dashboard)!!.requireView().findViewById<View>(R.id.tap1)
        // tap1 asks to exit with status 0 and finishes the dashboard.
        assertEquals(0, exitStatus { tap(tap1) })
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun exitScreenOpensAddNotesClosesAppAndGoesBack() {
        val exit = Robolectric.buildActivity(ExitAppActivity::class.java).setup().get()
        // Each button is paired with whether the AddNotes intent must carry fromExit: only
        // make-list and capture set it.
        for ((id, fromExit) in listOf(R.id.continueButton to false, R.id.write to false,
                R.id.makelist to true, R.id.capture to true)) {
            tap(exit, id)
            val intent = next(exit)!!
            assertEquals(AddNotes::class.java.name, intent.component!!.className)
            assertEquals(fromExit, intent.hasExtra("fromExit"))
        }
        // The tap button asks to exit with status 0.
        assertEquals(0, exitStatus { tap(exit, R.id.tap) })

        // A fresh exit screen is built to check back on its own.
        val other = Robolectric.buildActivity(ExitAppActivity::class.java).setup().get()
        tap(other, R.id.back)
        assertTrue(other.isFinishing)
    }

    @Test
    fun feedbackAndRateScreensOpenSendAndLeave() {
        val rate = Robolectric.buildActivity(RateusBottomSheetActivity::class.java).setup().get()
        // The rate screen shows its rating bar.
        assertTrue(rate.findViewById<View>(R.id.ratingBar).isShown)

        val feedback = Robolectric.buildActivity(FeedbackBottomSheetActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.enter_your_).setText("Nice")
        tap(feedback, R.id.submit)
        assertEquals(MAIL + "Nice", next(feedback)!!.dataString)
        // Submitting sends the mail but leaves the screen open; cancel finishes it.
        assertFalse(feedback.isFinishing)
        tap(feedback, R.id.cancel)
        assertTrue(feedback.isFinishing)

        val other = Robolectric.buildActivity(FeedbackBottomSheetActivity::class.java).setup().get()
        tap(other, R.id.back)
        assertTrue(other.isFinishing)
    }

    @Test
    fun emptyFeedbackIsRefusedWithAToastOnBothForms() {
        val nav = settings()
        tap(nav, R.id.feedback)
        tap(sheet<FeedbackBottomSheet>(nav)!!.requireView().findViewById(R.id.submit))
        // Empty feedback is refused with a toast, the sheet stays open, and no mail is started.
        assertEquals(EMPTY, ShadowToast.getTextOfLatestToast())
        assertTrue(sheet<FeedbackBottomSheet>(nav) != null)
        assertNull(next(nav))

        // The toast record is reset, so the next check sees only the second form's toast.
        ShadowToast.reset()
        val feedback = Robolectric.buildActivity(FeedbackBottomSheetActivity::class.java).setup().get()
        tap(feedback, R.id.submit)
        assertEquals(EMPTY, ShadowToast.getTextOfLatestToast())
        assertNull(next(feedback))
    }

    @Test
    fun mailGoesToTheFeedbackAddressWithSubjectAndWholeEncodedBody() {
        // The text holds a space, "&", "?", a newline and "=", which must not break the URI's
        // query.
        val text = "Love it & more?\nyes=1"
        // Each character is percent-encoded: a space becomes %20, & becomes %26, ? becomes %3F, a
        // newline becomes %0A and = becomes %3D.
        val body = "Love%20it%20%26%20more%3F%0Ayes%3D1"
        val feedback = Robolectric.buildActivity(FeedbackBottomSheetActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.enter_your_).setText(text)
        tap(feedback, R.id.submit)
        assertEquals(MAIL + body, next(feedback)!!.dataString)

        val nav = settings()
        tap(nav, R.id.feedback)
        val view = sheet<FeedbackBottomSheet>(nav)!!.requireView()
        view.findViewById<EditText>(R.id.enter_your_).setText(text)
        tap(view.findViewById(R.id.submit))
        assertEquals(MAIL + body, next(nav)!!.dataString)

        // checkActivities(true) makes a start fail when no app can handle the intent, so the app
        // shows its toast instead.
        shadowOf(feedback.application).checkActivities(true) // a device with no mail app
        tap(feedback, R.id.submit)
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
    }
}
