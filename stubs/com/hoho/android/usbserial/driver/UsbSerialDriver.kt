// Stand-in for usb-serial-for-android, which no reachable registry serves: only the members that
// UARTCom, ScreenSlideActivity and ConnectDeviceActivity call. One driver per attached USB device,
// one port per driver, talking CDC-ACM style over the first interface with bulk endpoints.
package com.hoho.android.usbserial.driver

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.io.IOException

interface UsbSerialDriver {
    val device: UsbDevice
    val ports: List<UsbSerialPort>
}

interface UsbSerialPort {
    fun open(connection: UsbDeviceConnection)
    fun close()
    fun setParameters(baudRate: Int, dataBits: Int, stopBits: Int, parity: Int)
    fun write(src: ByteArray, timeout: Int)

    /** Reads what the device has sent into [dest]; the count, 0 when nothing came in [timeout] ms. */
    fun read(dest: ByteArray, timeout: Int): Int
    val isOpen: Boolean

    companion object {
        const val STOPBITS_1 = 1
        const val PARITY_NONE = 0
    }
}

/**
 * In this stub, findAllDrivers wraps every attached device in one generic driver, unlike the
 * library's default prober, which returns drivers only for devices in its table of supported
 * vendor and product IDs.
 */
class UsbSerialProber {
    /** One driver for each device the manager lists. */
    fun findAllDrivers(usbManager: UsbManager): List<UsbSerialDriver> =
        usbManager.deviceList.values.map { BulkSerialDriver(it) }

    companion object {
        @JvmStatic
        fun getDefaultProber() = UsbSerialProber()
    }
}

/**
 * Every device gets the same single CDC-style bulk port here. The library instead picks a
 * chip-specific driver (CDC-ACM, FTDI, CP21xx, CH34x, Prolific), and some of those drivers have
 * several ports.
 */
private class BulkSerialDriver(override val device: UsbDevice) : UsbSerialDriver {
    override val ports: List<UsbSerialPort> = listOf(BulkSerialPort(device))
}

private class BulkSerialPort(private val device: UsbDevice) : UsbSerialPort {
    private var connection: UsbDeviceConnection? = null
    private lateinit var usbInterface: UsbInterface
    private lateinit var readEndpoint: UsbEndpoint
    private lateinit var writeEndpoint: UsbEndpoint

    override val isOpen: Boolean
        get() = connection != null

    override fun open(connection: UsbDeviceConnection) {
        if (this.connection != null) throw IOException("Already open")
        for (i in 0 until device.interfaceCount) {
            val candidate = device.getInterface(i)
            val endpoints = (0 until candidate.endpointCount).map { candidate.getEndpoint(it) }
                .filter { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK }
            val input = endpoints.firstOrNull { it.direction == UsbConstants.USB_DIR_IN } ?: continue
            val output = endpoints.firstOrNull { it.direction == UsbConstants.USB_DIR_OUT } ?: continue
            if (!connection.claimInterface(candidate, true)) throw IOException("Could not claim interface $i")
            usbInterface = candidate
            readEndpoint = input
            writeEndpoint = output
            this.connection = connection
            return
        }
        throw IOException("No interface with bulk endpoints on ${device.deviceName}")
    }

    override fun close() {
        val open = connection ?: return
        connection = null
        open.releaseInterface(usbInterface)
        open.close()
    }

    /** CDC SET_LINE_CODING: baud rate (little endian), stop bits, parity, data bits. */
    override fun setParameters(baudRate: Int, dataBits: Int, stopBits: Int, parity: Int) {
        val coding = byteArrayOf(
            baudRate.toByte(), (baudRate shr 8).toByte(), (baudRate shr 16).toByte(), (baudRate shr 24).toByte(),
            (if (stopBits == UsbSerialPort.STOPBITS_1) 0 else 2).toByte(), parity.toByte(), dataBits.toByte()
        )
        val result = openConnection().controlTransfer(0x21, 0x20, 0, usbInterface.id, coding, coding.size, 1000)
        if (result < 0) throw IOException("Setting the line parameters failed")
    }

    override fun write(src: ByteArray, timeout: Int) {
        var offset = 0
        while (offset < src.size) {
            val chunk = src.copyOfRange(offset, minOf(src.size, offset + writeEndpoint.maxPacketSize.coerceAtLeast(1)))
            val sent = openConnection().bulkTransfer(writeEndpoint, chunk, chunk.size, timeout)
            if (sent <= 0) throw IOException("Write failed after $offset of ${src.size} bytes")
            offset += sent
        }
    }

    override fun read(dest: ByteArray, timeout: Int): Int =
        openConnection().bulkTransfer(readEndpoint, dest, dest.size, timeout).coerceAtLeast(0)

    private fun openConnection() = connection ?: throw IOException("Port not open")
}
