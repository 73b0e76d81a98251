package com.example.notefy

import androidx.recyclerview.widget.RecyclerView
import com.example.notefy.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start job, and the README's start command (mvn -q test -Dtest=Start): the launcher activity,
 * through the real App class and Splash's continue button, to the dashboard, whose content it prints.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private fun show(dashboard: MainActivity): List<String> {
        val count = dashboard.binding.noteCount.text.toString()
        val titles = listOf(dashboard.binding.pinnedNotesRecyclerView, dashboard.binding.notesRecyclerView)
            .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .mapNotNull { it.findViewById<android.widget.TextView>(R.id.noteTitle)?.text?.toString() }
        println("Dashboard: $count${titles.joinToString("") { "\n  - $it" }}")
        return listOf(count) + titles
    }

    @Before
    fun setUp() = clearDatabase()

    @Test
    fun launcherReachesDashboard() {
        var dashboard = startFromLauncher()
        waitUntil { dashboard.binding.noteCount.text == "0 Notes" }
        assertEquals(listOf("0 Notes"), show(dashboard))

        storeNote("Shopping list", "milk, bread")
        waitUntil { dashboard.binding.noteCount.text == "1 Note" }
        settle()
        assertTrue(show(dashboard).contains("Shopping list"))
    }
}
