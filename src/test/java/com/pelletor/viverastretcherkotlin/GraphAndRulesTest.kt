/*
 * Robolectric tests of the graph page fed from data.csv in the app's files directory, and of rules
 * other code depends on: how CSVDecoder sorts, scales and skips lines, how VersionControll
 * compares versions, the check digits of the save codes, and how DataParser reads version lines,
 * serial numbers and numbered CSV packets. leaveAll runs after each test.
 */
package com.pelletor.viverastretcherkotlin

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StretcherController.Companion.packet
import start.pump
import start.pumpUntil
import java.io.File
import java.util.Date

/** The graph page on data.csv, and the rules the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class GraphAndRulesTest {
    @After
    fun leavePagers() = leaveAll()

    @Test
    fun graphPageShowsTheSeriesOfDataCsv() {
        // Two kind-1 readings, one kind-13 reading and one kind-0 event, written before the pager
        // opens so the graph page loads them.
        File(app.filesDir, "data.csv").writeText(
            "10:00:00 01.12.2026;1;80\n09:00:00 01.12.2026;1;60\n10:00:00 01.12.2026;13;1200\n10:00:00 01.12.2026;0;5\n"
        )
        val pager = Pager()
        val graph = pager.pager.graphFragment
        assertTrue(pumpUntil(6000) { graph.chart.data != null })
        // The graph's sets follow KIND 1 to 13 with the events last: 2 battery-level entries
        // first, then one entry each for kind 13 and kind 0.
        assertEquals(listOf(2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1), graph.dataSetsCopy.map { it.entriesSnapshot().size })
        pager.show(5)

        // Ticking the first box leaves only that set in the chart.
        graph.checkBoxes[0].performClick()
        assertEquals(listOf(graph.dataSetsCopy[0]), graph.chart.data!!.dataSets)
        // maxByOrNull on x picks the 10:00 record, value 80, whatever order the entries are in.
        val newest = graph.dataSetsCopy[0].entriesSnapshot().maxByOrNull { it.x }!!
        // The time axis gives back the record's time (to the float's precision of some seconds).
        assertEquals("10:00 01.12.", graph.chart.xAxis.valueFormatter.getFormattedValue(newest.x).replace(Regex(":\\d\\d "), " "))
        // Selecting a point puts its value after the box's text in the set's label.
        graph.valueSelectedListener.onValueSelected(newest, null)
        assertEquals(graph.checkBoxes[0].text.toString() + "= 80.0", graph.dataSetsCopy[0].label)
        pager.close()

        // A pager left within the graph's 2 s wait: the graph loads nothing and nothing throws.
        val thrown = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread are collected here; the previous handler is put back in
        // finally so later tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            leave(openPager(Intent().putExtra("USBDEVICE", -1)))
            // 2.5 s is past the graph's 2 s wait, so its delayed load comes after the pager is
            // gone.
            pump(2500)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun decoderSortsKindsIntoSetsScalesThemAndSkipsBadLines() {
        // "not a record" has no third field and "warm" is not a number, so both are skipped and
        // the kind-2 set stays empty; the three kind-1 values come out of time order.
        val csv = "10:00:00 01.12.2026;1;80\n09:00:00 01.12.2026;1;60\n09:30:00 01.12.2026;1;70\nnot a record\n" +
                "10:00:00 01.12.2026;2;warm\n11:00:00 01.12.2026;0;5\n11:30:00 01.12.2026;0;0\n12:00:00 01.12.2026;9;1500\n"
        val decoder = CSVDecoder(csv, app.resources)
        decoder.calcPercent()
        assertEquals(listOf(60.0, 70.0, 80.0), decoder.batteryLevelSet.map { it.value })
        // Scaled between 60 and 80: 70 gives (70 − 60) / 20 × 100 = 50.
        assertEquals(listOf(0F, 50F, 100F), decoder.batteryLevelSet.map { it.valuePercent })
        assertTrue(decoder.batteryLevelSet[0].millisTime < decoder.batteryLevelSet[1].millisTime)
        assertTrue(decoder.batteryTempSet.isEmpty())
        assertEquals(listOf(1500.0), decoder.motorCurrentSet.map { it.value })
        val messages = decoder.errorStateSet.map { it.errorMessages.single() }
        // Sorted by time, code 5 at 11:00 comes before code 0 at 11:30; each code selects its
        // message by index.
        assertEquals(listOf(app.getString(R.string.err_data_downloaded), app.getString(R.string.err_motor_overvoltage)), messages)
        // Code 0 is the lowest of its series, yet its message keeps it labelled.
        assertEquals(listOf(100F, 1F), decoder.errorStateSet.map { it.valuePercent })
    }

    @Test
    fun versionsCompareByMajorThenMinorNumber() {
        // Minor numbers compare as integers, so 3.5 is below 3.40 and "3.05" reads back as "3.5";
        // an equal version counts as greater.
        val cases = listOf(Triple("3.32", "3.32", true), Triple("3.31", "3.32", false), Triple("4.0", "3.99", true),
            Triple("3.5", "3.40", false), Triple("2.99", "3.0", false))
        for ((actual, gate, greater) in cases) assertEquals("$actual vs $gate", greater, VersionControll(actual).isActualVersionGreaterThan(gate))
        assertEquals("3.5", VersionControll("3.05").toString())
    }

    @Test
    fun saveCodesCarryTheirCheckDigits() {
        // Each code is a two-digit n from 11 to 98 followed by the last digits of n + 7, n, n + 11
        // and n + 4, so n = 23 gives "230347"; checked over 200 calls for each fragment.
        repeat(200) {
            for (code in listOf(StatusFragment().saveCode(), StatisticsFragment().saveCode())) {
                val n = code.take(2).toInt()
                assertTrue(code, n in 11..98)
                assertEquals(code, "$n" + listOf(n + 7, n, n + 11, n + 4).joinToString("") { "${it % 10}" }, code)
            }
        }
    }

    @Test
    fun parserReadsTheVersionLineAndSerialsOfTheirExactLength() {
        newProcess()
        val parser = DataParser()
        // A version line carries no packet number, so the result is empty, yet the version is
        // taken from it.
        assertEquals("", parser.parseData("Version VIVERA 3.47 build 12\r"))
        assertEquals("3.47", ScreenSlideActivity.version.toString())
        val serials = SerialNumberManagementFragment()
        DataParser.serialNumberManagementFragment = serials
        // Fields of another length, such as MU12345 and BAT12, are passed over for those of the
        // expected size.
        parser.parseData(packet("STATUSB", "MU12345\$MU1234\$BAT12\$BAT1234\$DRV1234\$DI1234\$SYS123456789\$MU3456789\$M12345678"))
        assertEquals(listOf("MU1234", "BAT1234", "DRV1234", "DI1234", "SYS123456789", "M12345678"), with(serials) {
            listOf(mainUnitSerial, akuboxSerial, driverSerial, displaySerial, hydraulicsSerial, frameSerial)
        })
        assertFalse(serials.notavaibleserials)
        // A STATUSB answer without the full set of serials marks them not available.
        parser.parseData(packet("STATUSB", "BAT1234"))
        assertTrue(serials.notavaibleserials)
    }

    @Test
    fun csvPacketsAreTakenInSequenceAndEndWithCsvek() {
        newProcess()
        ScreenSlideActivity.transfer = true
        val parser = DataParser()
        val records = listOf("12:00:00 01.12.2026;1;80", "11:00:00 01.12.2026;0;5", "10:00:00 01.12.2026;1;70")
        // Each accepted packet returns its number for the acknowledgement; record 1 is event code
        // 5, and once it arrives lastDownload is true.
        assertEquals("0", parser.parseData(packet("CSVE00000", records[0])))
        assertFalse(DataParser.lastDownload)
        assertEquals("1", parser.parseData(packet("CSVE00001", records[1])))
        assertTrue(DataParser.lastDownload)
        // A gap keeps the last number and drops the packet.
        assertEquals("1", parser.parseData(packet("CSVE00003", records[2])))
        assertEquals(records.take(2).joinToString("\n", postfix = "\n"), DataParser.result)
        // Packet 2 fills the gap and is accepted.
        assertEquals("2", parser.parseData(packet("CSVE00002", records[2])))
        // The marker holds until the transfer ends; then neither it nor the last record's date
        // stops the next download.
        assertTrue(DataParser.lastDownload)
        // CSVEK returns no number, sets the count back to -1, ends the transfer and leaves all
        // three records in result, each ending in a newline.
        assertEquals("", parser.parseData(packet("CSVEK", "")))
        assertFalse(DataParser.lastDownload || DataParser.date.before(Date()))
        assertEquals(records.joinToString("\n", postfix = "\n"), DataParser.result)
        assertEquals(-1, DataParser.packetNumber)
        assertFalse(ScreenSlideActivity.transfer)
        // Packet 0 always starts a transfer anew.
        DataParser.packetNumber = 41
        assertEquals("0", parser.parseData(packet("CSVE00000", records[0])))
    }
}
