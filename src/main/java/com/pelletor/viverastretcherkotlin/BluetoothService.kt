/*
 * Opens one link to the device on a background thread, either BLE, classic Bluetooth or USB
 * serial, and gives that link this service's single DataParser. sendData then writes text to
 * whichever link exists. Any sendData call made before that thread finishes, including its
 * half-second wait, sends nothing.
 */
package com.pelletor.viverastretcherkotlin

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.hardware.usb.UsbManager
import android.util.Log
import com.hoho.android.usbserial.driver.UsbSerialDriver
import kotlin.concurrent.thread

class BluetoothService {
    private var bleCommunication: BLECommunication? = null
    private var bluetoothStandardCommunication: BluetoothStandardCommunication? = null
    private var uartCommunication: UARTCom? = null

    var deviceType: String = "SBD"
    private var parser = DataParser()

    fun init(usbDevice: UsbSerialDriver?, usbManager: UsbManager?, mDevice: BluetoothDevice?, devType: String?, context: Context) {
        // A Bluetooth device takes precedence over a USB driver, and devType must then be
        // non-null. A devType other than "BLE" or "SBD" creates no link at all.
        thread {
            Thread.sleep(500)
            if (mDevice != null) {
                deviceType = devType!!
                if (deviceType == "BLE") {
                    bleCommunication = BLECommunication()
                    bleCommunication!!.connectDevice(mDevice, context)
                    bleCommunication!!.parser = parser
                } else if (deviceType == "SBD") {
                    bluetoothStandardCommunication = BluetoothStandardCommunication(mDevice)
                    bluetoothStandardCommunication!!.parser = parser
                }
            } else if (usbDevice != null) {
                uartCommunication = UARTCom(usbManager!!, usbDevice)
                uartCommunication!!.parser = parser
            } else {
                Log.wtf("WTF", "HOW THIS HAPPENED")
            }
        }
    }

    fun sendData(data: String) {
        if (data == "CSVE\n") {
            // Resets the shared packet counter to -1 before the command goes out.
            DataParser.packetNumber = -1
        }
        // BLE and SBD links must also report connected, while the USB link only needs to exist.
        if (bleCommunication != null && deviceType == "BLE" && bleCommunication!!.connected) {
            Log.e("DATA BLE", data)
            bleCommunication!!.writeData(data)
        } else if (bluetoothStandardCommunication != null && deviceType == "SBD" && bluetoothStandardCommunication!!.connected) {
            Log.e("DATA SBD", data)
            bluetoothStandardCommunication!!.writeData(data)
        } else if (uartCommunication != null) {
            Log.e("DATA UART", data)
            uartCommunication!!.sendData(data)
        }
    }

    fun exit() {
        // Any link that was never created is skipped.
        uartCommunication?.port?.close()
        bluetoothStandardCommunication?.close()
        bleCommunication?.close()
    }
}
