/*
 * Robolectric tests for the status page (page 0) and the settings page (page 1) of a Pager. The
 * tests set its controller's state and read it back. Actions are clicks on fragment views, some
 * confirmed through an AlertDialog with confirm. The checks look at the commands the controller
 * received, its state afterwards, and what the fragments show once the main looper has been
 * pumped. The CSV tests give the Pager a log file, follow the download dialog until data.csv
 * appears in the app's files dir, and read the chooser intent that offers it by email.
 */
package com.pelletor.viverastretcherkotlin

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.StretcherController
import start.pump
import start.pumpUntil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The status page (position, set positions, power, service, CSV download) and the settings page. */
@RunWith(RobolectricTestRunner::class)
class StatusAndSettingsPagesTest {
    /**
     * Runs after each test, passed or failed, so leaveAll still runs.
     */
    @After
    fun leavePagers() = leaveAll()


    /**
     * Presses the positive button of the newest AlertDialog, then pumps 300 ms so the commands it
     * triggers are sent before the caller checks them.
     */
    private fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pump(300)
    }

    /**
     * Uses the controller's default state. The BMS firmware text is waited for first, and the
     * other values are read once it is shown.
     */
    @Test
    fun statusPageShowsPositionCyclesSleepAndVersions() {
        val pager = Pager()
        val status = pager.pager.statusFragment
        assertTrue(pumpUntil(3000) { status.batFw.text.toString() == "BMS 1.07" })
        assertEquals("14", status.upCyclTV.text.toString())
        assertEquals("12", status.downCyclTV.text.toString())
        assertEquals("3", status.sleepMaxTV.text.toString())
        assertEquals("MU 3.90", status.versionText.text.toString())
        // 1000 lies 5 steps of 82 above 600: the sixth picture.
        assertEquals(R.drawable.vivera_6, shadowOf(status.nositkaImg.drawable).createdFromResId)
        // Higher positions sit higher up: top 1800, ambulance 1100, actual 1000, bottom 700.
        assertTrue(status.upIm.y < status.ambIm.y && status.ambIm.y < status.numberView.y && status.numberView.y < status.downIm.y)
        pager.close()
    }

    /**
     * Each set button, once confirmed, sends its own command, then SAVECODE with a code the
     * controller accepts, and SERVICEOFF. With 3.35 the confirmation sends SAVEE instead.
     */
    @Test
    fun setPositionsSaveWithACheckedCodeAndLeaveServiceMode() {
        val pager = Pager()
        val status = pager.pager.statusFragment
        pager.controller.state.actualPos = 1250
        assertTrue(pumpUntil(3000) { status.positionText.text.toString() == "1250" })
        for ((button, command) in listOf(R.id.upBut to "TOPE", R.id.ambBut to "AMBE", R.id.downBut to "BOTE")) {
            // Cleared each round, so sent[0] is this button's command.
            pager.controller.received.clear()
            pager.pager.findViewById<View>(button).performClick()
            confirm()
            assertTrue(pager.received("SERVICEOFF"))
            val sent = pager.commands
            assertEquals(command, sent[0])
            // The code after SAVECODE= is checked with the controller's own isValidSaveCode, not
            // against a fixed value.
            assertTrue(sent[1].startsWith("SAVECODE=") && StretcherController.isValidSaveCode(sent[1].substringAfter("=")))
        }
        // All three positions take 1250, the position present when each button was pressed, and
        // saves counts one per button.
        with(pager.controller.state) { assertEquals(listOf(1250, 1250, 1250, 3), listOf(topPos, ambulancePos, bottomPos, saves)) }
        pager.close()

        val older = Pager("3.35")
        older.pager.findViewById<View>(R.id.upBut).performClick()
        confirm()
        assertTrue(older.received("SERVICEOFF"))
        assertTrue("SAVEE" in older.controller.received)
        older.close()
    }

    /**
     * Power off sends SLEEPE=1. The service button toggles: first SERVICEON with service mode on,
     * then SERVICEOFF with it off.
     */
    @Test
    fun powerOffAndServiceModeSendTheirCommands() {
        val pager = Pager()
        pager.pager.findViewById<View>(R.id.powerOff).performClick()
        assertTrue(pager.received("SLEEPE=1"))
        val service = pager.pager.statusFragment.serviceBT
        service.performClick()
        assertTrue(pager.received("SERVICEON") && pager.controller.state.serviceMode)
        service.performClick()
        assertTrue(pager.received("SERVICEOFF"))
        assertFalse(pager.controller.state.serviceMode)
        pager.close()
    }

    /**
     * The log holds three records, oldest first. The last option must write them newest first to
     * data.csv, send CSVACK=2, and start a chooser whose send intent carries the file and the
     * entered address.
     */
    @Test
    fun csvDownloadOfTheLastRecordsWritesDataCsvAndOffersItByEmail() {
        val log = File.createTempFile("log", ".csv")
        log.writeText("10:00:00 01.12.2026;1;80\n10:05:00 01.12.2026;13;1200\n10:10:00 01.12.2026;0;5\n")
        val pager = Pager(csvLog = log)
        pager.pager.findViewById<Button>(R.id.downloadCSV).performClick()
        pump(100)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // One step right from the dialog's first option selects csvdownloaddialog_last.
        dialog.findViewById<Button>(R.id.CSVright).performClick()
        assertEquals(app.getString(R.string.csvdownloaddialog_last), dialog.findViewById<TextView>(R.id.CSVdwnldType).text.toString())
        dialog.findViewById<EditText>(R.id.emailTEXT).setText("service@example.com")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val data = File(pager.pager.filesDir, "data.csv")
        assertTrue(pumpUntil(8000) { data.exists() })
        // The order is reversed: the 10:10 record first, the 10:00 record last.
        assertEquals("10:10:00 01.12.2026;0;5\n10:05:00 01.12.2026;13;1200\n10:00:00 01.12.2026;1;80\n", data.readText())
        assertTrue("CSVACK=2" in pager.controller.received)
        val chooser = shadowOf(pager.pager).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The file is shared as a content URI under the files path, not as a file path.
        assertEquals(Uri.parse("content://com.nositka.provider/files/data.csv"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("service@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // A download cancelled at once is neither written nor offered.
        data.delete()
        pager.pager.findViewById<Button>(R.id.downloadCSV).performClick()
        pump(100)
        val cancelled = ShadowAlertDialog.getLatestAlertDialog()
        // Positive and then negative at once must cancel the download. CSVSTOP is sent, and after
        // 1 s there is neither a file nor a started activity.
        cancelled.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(pager.received("CSVSTOP"))
        pump(1000)
        assertFalse(data.exists())
        assertEquals(null, shadowOf(pager.pager).nextStartedActivity)
        pager.close()
    }

    @Test
    fun fromLastDownloadAfterAnotherDownloadHoldsOnlyTheRecordsUpToTheMarker() {
        // 1500 records, one a minute, newest first; the "data downloaded" event 50 records before the newest.
        val format = SimpleDateFormat("HH:mm:ss dd.MM.yyyy", Locale.US)
        val first = format.parse("00:00:00 08.12.2026")!!.time
        // Record n is stamped n minutes after the start and listed from 1499 down to 0. n == 1449
        // is the ;0;5 event at index 50, the 51st line, so 50 newer records come before it.
        val records = (1499 downTo 0).map { n -> format.format(Date(first + n * 60000L)) + if (n == 1449) ";0;5" else ";1;$n" }
        val log = File.createTempFile("log", ".csv").apply { writeText(records.joinToString("\n")) }
        val pager = Pager(csvLog = log)
        val data = File(pager.pager.filesDir, "data.csv")
        for (option in listOf(R.string.csvdownloaddialog_last, R.string.csvdownloaddialog_fromlastdownload)) {
            data.delete()
            pager.pager.findViewById<Button>(R.id.downloadCSV).performClick()
            pump(100)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            // Steps right until the dialog shows the wanted option, so the test doesn't depend on
            // the options' order.
            while (dialog.findViewById<TextView>(R.id.CSVdwnldType).text.toString() != app.getString(option))
                dialog.findViewById<Button>(R.id.CSVright).performClick()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Allows up to 60 s of pumped time for the 1500 records to arrive.
            assertTrue(pumpUntil(60000) { data.exists() })
            pump(1000)
        }
        val lines = data.readLines()
        // The second file must be an exact prefix of the log as written, newest first.
        assertEquals(records.take(lines.size), lines)
        // The marker, 50 records back, and no more than the poll's lag behind it.
        assertTrue(lines.size in 51 until 750)
        // Each of the two downloads ends with one CSVSTOP.
        assertEquals(2, pager.controller.received.count { it == "CSVSTOP" })
        // Each download is offered once.
        assertEquals(2, generateSequence { shadowOf(pager.pager).nextStartedActivity }.count { it.action == Intent.ACTION_CHOOSER })
        pager.close()
    }

    /**
     * pullRamp on and phase 1 in the controller must check the autopull switch and the left phase
     * button. The numeric settings appear as hints, while cyclesUp and the date appear as text.
     */
    @Test
    fun settingsPageShowsLoadedValues() {
        val pager = Pager()
        pager.controller.state.pullRamp = true
        pager.controller.state.phase = 1
        val settings = pager.pager.statisticsFragment
        // The loaded values are waited for on the fragment's own fields before page 1 is shown.
        assertTrue(pumpUntil(3000) { settings.automat && settings.phase == 1 })
        pager.show(1)
        assertTrue(settings.autopull.isChecked && !settings.pullunplug.isChecked)
        assertTrue(settings.phaseButLeft.isChecked && !settings.phaseButRight.isChecked)
        assertEquals("45", settings.normUpTV.hint.toString())
        assertEquals("250", settings.meznivahaTV.hint.toString())
        assertEquals("4533", settings.cyclesUp.text.toString())
        assertEquals(pager.controller.state.date, settings.dateTV.text.toString())
        pager.close()
    }

    /**
     * Send must put out TIME, DATE, the six settings and SAVECODE, in that order. The controller
     * state then holds the values, and the next status shows them as hints.
     */
    @Test
    fun settingsAreSentAndSavedAndTheNextStatusShowsThem() {
        val pager = Pager()
        pager.show(1)
        val settings = pager.pager.statisticsFragment
        val values = listOf(settings.sleepTV to "20", settings.normUpTV to "50", settings.normDownTV to "35",
            settings.dorazTV to "12", settings.meznivahaTV to "300", settings.chargelimit to "90")
        values.forEach { (field, value) -> field.setText(value) }
        settings.sendBut.performClick()
        assertTrue(pager.received("VCHARGE=90"))
        val sent = pager.commands.map { it.substringBefore("=") }
        assertEquals(listOf("TIME", "DATE", "SLEEPE", "NORMAUPE", "NORMADOWNE", "DORAZ", "MEZNIVAHA", "VCHARGE", "SAVECODE"), sent)
        // The hints are waited for rather than read at once after the send.
        assertTrue(pumpUntil(3000) { settings.sleepTV.hint.toString() == "20" && settings.chargelimit.hint.toString() == "90" })
        assertEquals(listOf(20, 50, 35, 12, 300, 90), with(pager.controller.state) { listOf(sleepMax, normaUp, normaDown, doraz, mezniVaha, chargeLimit) })

        // An empty field is named in the toast and not sent.
        pager.controller.received.clear()
        // With sleepTV empty, the toast must contain its statistics_maxsleep label, yet the other
        // fields still go out, e.g. NORMAUPE=50.
        settings.sleepTV.setText("")
        settings.sendBut.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().contains(app.getString(R.string.statistics_maxsleep)))
        assertTrue(pager.received("NORMAUPE=50"))
        assertFalse(pager.controller.received.any { it.startsWith("SLEEPE") })
        pager.close()
    }

    /**
     * With 3.90, both pull switches must be sent as PULLRAMP=1 and PULL12V=1 and taken by the
     * controller; with 3.52 they must not. The left phase button sends PHASE=1 at once and, after
     * yes, a SAVECODE, leaving phase 1 in the controller.
     */
    @Test
    fun pullSwitchesAreSentAbove353AndTheDirectionIsSavedAfterYes() {
        for ((version, sent) in listOf("3.90" to true, "3.52" to false)) {
            val pager = Pager(version)
            pager.show(1)
            val settings = pager.pager.statisticsFragment
            settings.autopull.performClick()
            settings.pullunplug.performClick()
            pump(500)
            // For 3.52 this only proves that the two commands were not both received.
            assertEquals(sent, "PULLRAMP=1" in pager.controller.received && "PULL12V=1" in pager.controller.received)
            assertEquals(sent, pager.controller.state.pullRamp && pager.controller.state.pull12V)
            pager.close()
        }
        val pager = Pager()
        pager.show(1)
        pager.pager.statisticsFragment.phaseButLeft.performClick()
        assertTrue(pager.received("PHASE=1"))
        confirm()
        assertTrue(pumpUntil(2000) { pager.controller.received.any { it.startsWith("SAVECODE=") } })
        assertEquals(1, pager.controller.state.phase)
        pager.close()
    }
}
