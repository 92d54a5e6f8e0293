/*
 * Opens a USB serial link and frames its incoming bytes into packets for a DataParser. The
 * constructor opens the port and starts a background reader, whose listener frames bytes using
 * receiveBuffer, newPacket and version. These persist between callbacks, so a packet split over
 * several reads is joined. sendData writes replies, such as the acknowledgements of parsed
 * packets.
 */
package com.pelletor.viverastretcherkotlin

import android.hardware.usb.UsbManager
import android.util.Log
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.util.SerialInputOutputManager
import java.io.IOException
import java.util.concurrent.Executors

class UARTCom @Throws(IOException::class) constructor(mManager: UsbManager, mDriver: UsbSerialDriver) : Thread() {
    var manager: UsbManager = mManager
    var driver: UsbSerialDriver = mDriver
    // BluetoothService assigns its own parser after construction; a packet that comes before that
    // is parsed by this one.
    var parser = DataParser()
    var receiveBuffer = StringBuilder()
    /**
     * True while a version line, from 'V' to carriage return, is collected; while it is set,
     * 0x01/0x04 framing is skipped.
     */
    var version: Boolean = false
    /**
     * True between a 0x01 start byte and its 0x04 end; only then are other bytes buffered.
     */
    var newPacket: Boolean = false

    lateinit var port: UsbSerialPort


    var listener: SerialInputOutputManager.Listener =
        object : SerialInputOutputManager.Listener {
            override fun onNewData(data: ByteArray?) {

                for (b in data!!) {
                    if (!version) {
                        when (b) {
                            (0x01).toByte() -> {
                                newPacket = true
                                receiveBuffer.clear()
                                receiveBuffer.append(b.toChar())
                            }
                            (0x04).toByte() -> if (newPacket) {
                                newPacket = false
                                receiveBuffer.append(b.toChar())
                                val packetNumber = parser.parseData(receiveBuffer.toString())
                                // Acknowledges only a non-empty packet number on firmware 3.32 or
                                // newer; for number 17 the reply is CSVACK=17 plus carriage
                                // return.
                                if (packetNumber.length > 0 && ScreenSlideActivity.version.isActualVersionGreaterThan("3.32"))
                                    sendData("CSVACK=" + packetNumber + "\r")
                                receiveBuffer.clear()
                            }
                            else -> if (newPacket) {
                                receiveBuffer.append(b.toChar())
                            }
                        }
                    }

                    val c = b.toChar()
                    // A 'V' outside a packet starts a version line: for V 3 . 3 2 CR, the parser
                    // gets "V3.32\r".
                    if (c=='V'&&!newPacket) version=true
                    if (version) receiveBuffer.append(c)
                    if (version&&c == '\r') {
                        version=false
                        parser.parseData(receiveBuffer.toString())
                        receiveBuffer.clear()
                    }
                }
            }

            override fun onRunError(e: Exception?) {
                Log.e("ERROR", e.toString())
            }

        }


    init {
        val connection = manager.openDevice(driver.device)
        port = driver.ports[0]
        port.open(connection)
        // 38400 baud, 8 data bits, one stop bit, no parity.
        port.setParameters(38400, 8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
        val usbIoManager = SerialInputOutputManager(port, listener)
        // onNewData runs on this executor's thread, not on this Thread. The executor ends its thread
        // once the manager stops, which it does when the port is closed.
        Executors.newSingleThreadExecutor().apply { submit(usbIoManager); shutdown() }
        ScreenSlideActivity.start = true
    }


    fun sendData(data: String) {
        // The string is encoded as UTF-8, and the write waits up to 1000 ms.
        port.write(data.toByteArray(), 1000)
    }
}
