/*
 * Robolectric tests that drive the serial numbers page (index 6) and the stretcher test page
 * (index 7) of a Pager and check two things: the commands its controller received and what the
 * fragments then show. Each test builds its own Pager, sometimes with a firmware version string,
 * and switches pages with show. It lets main-looper work run with pump or pumpUntil and closes the
 * pager at its end. Controller state is set directly on pager.controller.state before the page
 * reads it, so the expected UI values follow from those settings.
 */
package com.pelletor.viverastretcherkotlin

import android.graphics.Color
import android.hardware.Camera
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import start.pump
import start.pumpUntil

/** The serial numbers page and the stretcher test page. */
@RunWith(RobolectricTestRunner::class)
class SerialAndTestPagesTest {
    /**
     * Runs after each test, passed or failed, so leaveAll still runs when an assertion stops a
     * test before its own close call.
     */
    @After
    fun leavePagers() = leaveAll()

    /**
     * Shorthand for a by-id lookup in the pager activity's view tree, used to reach buttons and
     * fields of whichever page is shown.
     */
    private fun Pager.view(id: Int) = pager.findViewById<View>(id)

    /**
     * Two rounds on one page. First, with serials available, each of the six code fields must hold
     * the controller's code. Then, with serialsAvailable cleared, the title must switch to the
     * not-available string and the fragment's notavaibleserials flag must be set.
     */
    @Test
    fun readSerialShowsTheSerialsOrThatThereAreNone() {
        val pager = Pager()
        pager.show(6)
        val serials = pager.pager.serialNumberManagementFragment
        // The read button sends STATUSB, and the six fields are filled from the answer.
        pager.view(R.id.readSerial).performClick()
        assertTrue(pager.received("STATUSB"))
        val main = pager.pager.findViewById<android.widget.EditText>(R.id.mainUnitCode)
        // The main unit field is the first one waited for, and the other five are compared in one
        // list after it.
        assertTrue(pumpUntil(3000) { main.text.toString() == "MU0042" })
        val shown = listOf(R.id.akuboxCode, R.id.driverCode, R.id.displayCode, R.id.hydraulicsCode, R.id.frameCode)
            .map { pager.pager.findViewById<android.widget.EditText>(it).text.toString() }
        assertEquals(listOf("BAT0042", "DRV0042", "DI0042", "SYS000000042", "P00000042"), shown)

        // Clearing the flag in the controller state changes only the answer, so the same button
        // must now lead to the not-available title.
        pager.controller.state.serialsAvailable = false
        pager.view(R.id.readSerial).performClick()
        val title = pager.pager.findViewById<android.widget.TextView>(R.id.titleSerial)
        assertTrue(pumpUntil(3000) { title.text.toString() == app.getString(R.string.serial_notavailable) })
        assertTrue(serials.notavaibleserials)
        pager.close()
    }

    @Test
    fun cameraRunsOnlyWhileTheSerialPageShows() {
        val pager = Pager()
        val serials = pager.pager.serialNumberManagementFragment
        pager.show(6)
        // The fragment's private camera field is read by reflection, and the object is kept so it
        // can be checked after the field is emptied.
        val camera = ReflectionHelpers.getField<Camera>(serials, "camera")
        assertTrue(shadowOf(camera).isPreviewing)
        pager.show(7)
        // After page 7 shows, the field is null and the kept camera reports released, so leaving
        // page 6 frees the camera it used.
        assertNull(ReflectionHelpers.getField<Camera>(serials, "camera"))
        assertTrue(shadowOf(camera).isReleased)
        pager.close()
    }

    @Test
    fun oldFirmwareDisablesTheSerialAndTestPages() {
        val pager = Pager("3.35")
        pager.show(6)
        // Lets queued main-looper work run before visibility and enabled state are read.
        pump(100)
        assertEquals(View.VISIBLE, pager.view(R.id.notsup).visibility)
        // With 3.35, neither the read button nor the main unit code field may be enabled.
        assertFalse(pager.view(R.id.readSerial).isEnabled || pager.view(R.id.mainUnitCode).isEnabled)
        pager.show(7)
        pump(100)
        assertEquals(View.VISIBLE, pager.view(R.id.notsuptest).visibility)
        assertFalse(pager.view(R.id.startstop).isEnabled)
        pager.close()

        // With 3.43, both pages show their controls, and both not-supported notes are GONE.
        val newer = Pager("3.43")
        newer.show(6)
        newer.show(7)
        pump(100)
        assertEquals(View.GONE, newer.view(R.id.notsup).visibility)
        assertEquals(View.GONE, newer.view(R.id.notsuptest).visibility)
        newer.close()
    }

    /**
     * Writes the values in order into botamb, ambtop, topbot, rest and cycles. zip stops at the
     * shorter list, so fewer values leave the later fields as they were.
     */
    private fun Pager.fillTest(vararg values: String) {
        val test = pager.stretcherTestFragment
        listOf(test.botamb, test.ambtop, test.topbot, test.rest, test.cycles).zip(values).forEach { (field, value) -> field.setText(value) }
    }

    /**
     * The five entered values go out as UPAMB, UPTOP, DOBOT, TSTPA and TSTCY, then TSTST=1. For
     * example "5","4","8","3","2" must give exactly UPAMB=5 through TSTCY=2 followed by TSTST=1.
     */
    @Test
    fun testStartsAndStopsOnTheController() {
        val pager = Pager()
        pager.show(7)
        pager.fillTest("5", "4", "8", "3", "2")
        pager.view(R.id.startstop).performClick()
        assertTrue(pager.received("TSTST=1"))
        assertEquals(listOf("UPAMB=5", "UPTOP=4", "DOBOT=8", "TSTPA=3", "TSTCY=2", "TSTST=1"), pager.commands)
        // While it runs, the phase from STATUSU is highlighted: 4 is the way up to ambulance.
        val test = pager.pager.stretcherTestFragment
        val highlight = Color.parseColor("#019A04")
        // Gives the fragment up to 8 s to take status 4 from the controller and tint the botambl
        // label with the highlight colour.
        assertTrue(pumpUntil(8000) { test.teststatus == 4 && test.botambl.backgroundTintList?.defaultColor == highlight })
        assertEquals("STOP", test.startstop.text.toString())
        assertEquals("BT ON", test.btIm.text.toString())
        // The second click sends TSTST=0, and the controller state must then report no test
        // running.
        pager.view(R.id.startstop).performClick()
        assertTrue(pager.received("TSTST=0"))
        assertFalse(pager.controller.state.testRunning)

        // An empty first field must stop the start. received is cleared, so an empty commands list
        // shows that nothing at all went out.
        pager.fillTest("", "4", "8", "3", "2")
        pager.controller.received.clear()
        pager.view(R.id.startstop).performClick()
        assertEquals(app.getString(R.string.stretchertest_allforms), ShadowToast.getTextOfLatestToast())
        assertTrue(pager.commands.isEmpty())
        pager.close()
    }

    @Test
    fun olderFirmwareRunsTheTimedSequenceUntilStopped() {
        val pager = Pager("3.80")
        with(pager.controller.state) { downToBottom = 400; upToAmb = 400; upToTop = 400; testPause = 100; testCycles = 3 }
        pager.show(7)
        val test = pager.pager.stretcherTestFragment
        // With 3.80 the controller's durations of 400 are first loaded into the fragment. This
        // shows that the entered 1 s, not the loaded value, sets the timing below.
        assertTrue(pumpUntil(3000) { test.timedown == 400 })
        // The phases run for the seconds entered, not for what the controller reported: 1 s down
        // is four TESTDO, 250 ms apart, before the first TESTUP.
        pager.fillTest("1", "1", "1", "0", "2")
        pager.view(R.id.startstop).performClick()
        assertTrue(pager.received("TESTDO"))
        assertTrue(pager.received("TESTUP"))
        val sequence = pager.controller.received.filter { it.startsWith("TEST") }
        // At least three TEST entries must come before the first TESTUP. No TSTST may appear, so
        // this firmware gets the sequence only as single moves.
        assertTrue(sequence.toString(), sequence.indexOf("TESTUP") >= 3)
        assertFalse(pager.controller.received.any { it.startsWith("TSTST") })
        // Starting also stores the five entered numbers as ints in the STRETCHERTEST preferences
        // under these keys.
        val saved = app.getSharedPreferences("STRETCHERTEST", android.content.Context.MODE_PRIVATE)
        assertEquals(listOf(1, 1, 1, 0, 2), listOf("timeup_to_amb", "timeup_to_top", "timedown", "rest", "cycles").map { saved.getInt(it, -1) })
        pager.view(R.id.startstop).performClick()
        // After the stop click, 300 ms are allowed for a step already under way. Then 700 ms must
        // pass with no further TEST command.
        pump(300)
        val count = pager.controller.received.size
        pump(700)
        assertEquals(pager.controller.received.drop(count).filter { it.startsWith("TEST") }, emptyList<String>())
        pager.close()
    }

    /**
     * Builds a touch event at (5, 5) with down time and event time both now, and hands it straight
     * to the view's dispatchTouchEvent.
     */
    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0))
    }

    /**
     * For the up and the down button in turn: a 700 ms hold must send the command at least twice.
     * After release, or after a cancel, 600 ms must pass with no further sends.
     */
    @Test
    fun holdingUpOrDownMovesUntilReleased() {
        val pager = Pager()
        pager.show(7)
        for ((button, command) in listOf(R.id.handup to "TESTUP", R.id.handdown to "TESTDO")) {
            touch(pager.view(button), MotionEvent.ACTION_DOWN)
            pump(700)
            touch(pager.view(button), MotionEvent.ACTION_UP)
            pump(300)
            val count = pager.controller.received.count { it == command }
            // The message shows the command and how often it was sent, in case fewer than two
            // came.
            assertTrue("$command x$count", count >= 2)
            pump(600)
            assertEquals(count, pager.controller.received.count { it == command })
            // A press taken over by a swipe ends as a release does.
            touch(pager.view(button), MotionEvent.ACTION_DOWN)
            touch(pager.view(button), MotionEvent.ACTION_CANCEL)
            pump(300)
            val cancelled = pager.controller.received.count { it == command }
            pump(600)
            assertEquals(cancelled, pager.controller.received.count { it == command })
            // The static transfer flag of ScreenSlideActivity must be false again once the
            // cancelled press has ended.
            assertFalse(ScreenSlideActivity.transfer)
        }
        pager.close()
    }
}
