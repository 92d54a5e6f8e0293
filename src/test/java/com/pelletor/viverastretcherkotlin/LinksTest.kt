/*
 * Robolectric tests that open ScreenSlideActivity over each kind of link and check what the
 * controller receives and what the pages show: the classic SPP socket, a USB serial port opened
 * after the permission broadcast, and a GATT connection. They also check that a dropped SPP link
 * ends its reader, that a refused one is sent nothing, and that of 3.90 and 3.30 only 3.30 parses
 * a packet with a bad checksum.
 */
package com.pelletor.viverastretcherkotlin

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.util.ReflectionHelpers
import start.ControllerLink
import start.SPP_UUID
import start.attachUsbController
import start.connectBle
import start.pairBleDevice
import start.pairClassicController
import start.pump
import start.pumpUntil

/** The SPP, USB and BLE links as ScreenSlideActivity joins them, on the controller stand-in. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    @After
    fun leavePagers() = leaveAll()


    @Test
    fun sppLinkShowsTheStatusAfterTheVersionHandshake() {
        val pager = Pager()
        // The version request goes out first, and its answer sets both the shared version and the
        // version text.
        assertEquals("VER", pager.controller.received.first())
        assertEquals("3.90", ScreenSlideActivity.version.toString())
        assertEquals("MU 3.90", pager.pager.findViewById<TextView>(R.id.versionText).text.toString())
        // The link drops: its reader ends at the end of the stream.
        val spp = ReflectionHelpers.getField<BluetoothStandardCommunication>(pager.pager.bluetoothService, "bluetoothStandardCommunication")
        // Closing the feeder ends the socket's input stream; the reader thread must then finish
        // within the 3 s join.
        Shadow.extract<ShadowBluetoothSocket>(sppSocket()).inputStreamFeeder.close()
        spp.join(3000)
        assertFalse(spp.isAlive)
        pager.close()

        // A device that refuses the connection is not taken as connected: nothing is sent to it.
        val refused = pairClassicController(MAC, "Stretcher")
        // The socket is closed before the pager opens; 2 s later the controller has received
        // nothing and start is still false.
        sppSocket().close()
        openPager(Intent().putExtra("DEVICEMAC", MAC).putExtra("DEVICETYPE", "SBD"))
        pump(2000)
        assertTrue(refused.received.isEmpty())
        assertFalse(ScreenSlideActivity.start)
    }

    /**
     * The RFCOMM socket for MAC on SPP_UUID, whose shadow the test reaches through.
     */
    private fun sppSocket() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC).createRfcommSocketToServiceRecord(SPP_UUID)

    @Test
    fun usbLinkOpensAfterThePermissionBroadcast() {
        newProcess()
        // A license valid far ahead, stored before the pager opens.
        storeLicense("2099-12-31")
        val link = ControllerLink("3.90", null)
        link.controller.state.actualPos = 1500
        attachUsbController(link)
        val pager = openPager(Intent().putExtra("USBDEVICE", 0))
        pump(200)
        // Before the permission broadcast nothing has been sent: 200 ms in, the controller has
        // received nothing.
        assertTrue(link.controller.received.isEmpty())
        // The user allows the access the app asked for.
        app.sendBroadcast(Intent("com.android.usb.USB_PERMISSION"))
        val position = pager.get().findViewById<TextView>(R.id.positionText)
        // The position page shows the controller's 1500 once polling runs over USB.
        assertTrue(pumpUntil(8000) { position.text.toString() == "1500" })
        assertEquals("VER", link.controller.received.first())
        val uart = ReflectionHelpers.getField<UARTCom>(pager.get().bluetoothService, "uartCommunication")
        leave(pager)
        // Leaving the pager closes the serial port.
        assertFalse(uart.port.isOpen)
    }

    @Test
    fun bleLinkCarriesRequestsAndNotifiedPackets() {
        newProcess()
        storeLicense("2099-12-31")
        val device = pairBleDevice("66:55:44:33:22:11", "Stretcher BLE")
        val link = ControllerLink("3.90", null)
        link.controller.state.capacity = 64
        val intent = Intent().putExtra("DEVICEMAC", device.address).putExtra("DEVICETYPE", "BLE")
        val pager = openPager(intent)
        val gatts = Shadow.extract<ShadowBluetoothDevice>(device).bluetoothGatts
        // connectGatt has been called once the device's GATT list is non-empty; only then can
        // connectBle join the link.
        assertTrue(pumpUntil(5000) { gatts.isNotEmpty() })
        connectBle(device, link)
        pager.get().mPager.currentItem = 2
        val capacity = pager.get().findViewById<TextView>(R.id.batteryCapacity)
        assertTrue(pumpUntil(8000) { capacity.text.toString() == "64 %" })
        val received = link.controller.received
        assertEquals("VER", received.first())
        // BLECommunication writes VER once notifications are on, so STATUSA must come after it.
        assertTrue(received.indexOf("STATUSA") > received.indexOf("VER"))
        leave(pager)
    }

    @Test
    fun wrongChecksumIsDroppedAbove331AndParsedOnOlderFirmware() {
        // 3.90 is above the 3.31 gate and drops the corrupted packet, leaving capacity 0; 3.30
        // parses it and shows 55.
        for ((version, parsed) in listOf("3.90" to false, "3.30" to true)) {
            val pager = Pager(version)
            // The status page asks for STATUSS only, so only this packet can bring battery values.
            pager.controller.send("STATUSA", "AC=55\$AV=36000", corruptChecksum = true)
            pump(1000)
            assertEquals(if (parsed) 55 else 0, pager.pager.batteryManagementFragment.capacity)
            pager.close()
        }
    }
}
