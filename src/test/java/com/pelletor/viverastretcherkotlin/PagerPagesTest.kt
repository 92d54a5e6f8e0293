package com.pelletor.viverastretcherkotlin

import android.content.Intent
import android.graphics.Color
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.pairClassicController
import start.pump
import start.pumpUntil

/** The license gate, the polling, back, and the battery, motor and factory pages. */
@RunWith(RobolectricTestRunner::class)
class PagerPagesTest {
    @After
    fun leavePagers() = leaveAll()

    private fun tint(view: View) = view.backgroundTintList?.defaultColor

    @Test
    fun licenseGateShowsAllPagesOnlyBeforeTheStoredExpiry() {
        for ((expire, pages) in listOf(null to 1, "2020-01-31" to 1, "2099-12-31" to 8)) {
            newProcess()
            if (expire != null) storeLicense(expire)
            val pager = openPager(Intent().putExtra("USBDEVICE", -1))
            assertEquals(pages, pager.get().pagerAdapter.count)
            leave(pager)
        }
    }

    @Test
    fun eachPageIsPolledWithItsRequest() {
        val pager = Pager()
        val requests = listOf(listOf("STATUSS"), listOf("STATUSS"), listOf("STATUSA"), listOf("STATUSM", "STATUSE"),
            listOf("SENSORE"), listOf("SENSORE"), listOf("SENSORE"), listOf("STATUSU"))
        for ((page, expected) in requests.withIndex()) {
            pager.show(page)
            pump(1200)
            val from = pager.controller.received.size
            pump(1700)
            val polled = pager.controller.received.drop(from).filter { it != "BATFW" }.toSet()
            // The window may open between page 3's two requests, so their order is not compared.
            assertEquals("page $page", expected.toSet(), polled)
        }
        // VER only until the version came, before any other request.
        val received = pager.controller.received
        assertEquals(received.count { it == "VER" }, received.takeWhile { it == "VER" }.size)
        pager.close()
    }

    @Test
    fun backStepsToThePreviousPageAndLeavingEndsPolling() {
        val pager = Pager()
        // Left for a moment for another app and shown again, the pager polls on.
        pager.activity.pause().stop().restart().resume()
        val polled = pager.controller.received.size
        assertTrue(pumpUntil(3000) { pager.controller.received.drop(polled).contains("STATUSS") })
        pager.show(3)
        pager.pager.onBackPressed()
        assertEquals(2, pager.pager.mPager.currentItem)
        pager.show(0)
        pager.pager.onBackPressed()
        assertTrue(pager.pager.isFinishing)

        // Opened again from the device list before the left pager is gone, a pager asks its device
        // for the version and polls it; the left pager's end doesn't end it.
        val controller = pairClassicController(MAC, "Stretcher", "3.85")
        val again = openPager(Intent().putExtra("DEVICEMAC", MAC).putExtra("DEVICETYPE", "SBD"))
        pager.close()
        val count = pager.controller.received.size
        val countAgain = controller.received.size
        pump(1700)
        assertEquals(count, pager.controller.received.size)
        assertTrue(pumpUntil(5000) { controller.received.drop(countAgain).contains("STATUSS") })
        assertTrue(pumpUntil(8000) { again.get().statusFragment.positionText.text.toString() == "1000" })
        assertEquals("3.85", ScreenSlideActivity.version.toString())
        assertEquals("VER", controller.received.first())
    }

    @Test
    fun batteryPageShowsValuesAndMarksTheLowestAndHighestCell() {
        val pager = Pager()
        val battery = pager.pager.batteryManagementFragment
        // A tap on the capacity asks for the battery status, even where the page is not polled.
        battery.capacityTV.performClick()
        assertTrue(pumpUntil(3000) { battery.capacityTV.text.toString() == "85 %" })
        assertTrue("STATUSA" in pager.controller.received)
        assertEquals("36300 mV", battery.voltageTV.text.toString())
        assertEquals("3610 mV", battery.lowestCellTV.text.toString())
        assertEquals("12.34", battery.totalChargedTV.text.toString())
        val cells = battery.batteries.map { shadowOf(it.drawable).createdFromResId }
        assertEquals(R.drawable.red_battery, cells[7])
        assertEquals(R.drawable.green_battery, cells[3])
        assertEquals(8, cells.count { it == R.drawable.gray_battery })
        assertNull(battery.exttempIM.colorFilter)
        pager.close()
        // A battery status that comes after the page is gone changes nothing.
        battery.updateUI.run()

        val older = Pager("3.39")
        assertNotNull(older.pager.batteryManagementFragment.exttempIM.colorFilter)
        assertEquals(Color.GRAY, older.pager.batteryManagementFragment.extTempSensTV.currentTextColor)
        older.close()
    }

    @Test
    fun motorPageShowsReadingsAndErrorsUntilLeft() {
        val pager = Pager()
        with(pager.controller.state) {
            rpm = 1450
            motorCurrent = 12345
            batteryCurrent = -2345
            motorFlags = mutableSetOf("MRU", "MOV")
            errorFlags = mutableSetOf("EBA")
        }
        pager.show(3)
        val motor = pager.pager.motorManagementFragment
        assertTrue(pumpUntil(4000) { tint(motor.batteryOvertempIM) == Color.RED })
        assertEquals(Color.RED, tint(motor.overvoltageIM))
        assertEquals(Color.WHITE, tint(motor.undervoltageIM))
        assertEquals("1450", motor.rpmTV.text.toString())
        assertEquals("12.3", motor.motorCurTV.text.toString())
        assertEquals("-2.3", motor.batCurTV.text.toString())
        pager.show(0)
        assertEquals(Color.WHITE, tint(motor.overvoltageIM))
        assertEquals(Color.WHITE, tint(motor.batteryOvertempIM))
        pager.close()
    }

    @Test
    fun factoryPageLightsTheActiveSensorsUntilLeft() {
        val pager = Pager()
        pager.controller.state.sensorFlags = mutableSetOf("SUP", "SKU")
        pager.show(4)
        val factory = pager.pager.factoryFragment
        val green = Color.rgb(50, 205, 50)
        assertTrue(pumpUntil(3000) { tint(factory.pressureSensorIM) == green })
        assertEquals(green, tint(factory.butUpIM))
        assertEquals(Color.WHITE, tint(factory.lockSensorIM))
        pager.show(0)
        assertEquals(Color.WHITE, tint(factory.pressureSensorIM))
        pager.close()
        // A sensor reading that comes after the page is gone changes nothing.
        factory.updateUI.run()
    }
}
