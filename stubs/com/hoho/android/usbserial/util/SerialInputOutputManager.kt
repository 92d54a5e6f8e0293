// Stand-in for usb-serial-for-android's SerialInputOutputManager (the library is not served by a
// reachable registry): reads the port until it closes and hands each read to the listener.
package com.hoho.android.usbserial.util

import com.hoho.android.usbserial.driver.UsbSerialPort

class SerialInputOutputManager(private val port: UsbSerialPort, private val listener: Listener) : Runnable {

    interface Listener {
        fun onNewData(data: ByteArray?)
        fun onRunError(e: Exception?)
    }

    override fun run() {
        val buffer = ByteArray(4096)
        try {
            while (port.isOpen) {
                val count = port.read(buffer, 200)
                if (count > 0) listener.onNewData(buffer.copyOf(count))
            }
        } catch (e: Exception) {
            if (port.isOpen) listener.onRunError(e)
        }
    }
}
