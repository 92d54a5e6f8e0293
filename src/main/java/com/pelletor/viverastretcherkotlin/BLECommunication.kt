package com.pelletor.viverastretcherkotlin

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.util.Log
import java.util.UUID

/**
 * Bluetooth low-energy link: the controller is reached through one characteristic that both
 * notifies and accepts writes. Notified bytes are framed as BluetoothStandardCommunication.run
 * frames the bytes of its socket.
 */
@Suppress("DEPRECATION")
class BLECommunication {
    var connected = false

    /**
     * BluetoothService assigns its own parser after connectDevice returns; a notification that
     * comes before that is parsed by this one.
     */
    var parser = DataParser()

    private var gatt: BluetoothGatt? = null
    private var characteristic: BluetoothGattCharacteristic? = null
    private val dataString = StringBuilder()
    private var isStartSign = false
    private var flag = false

    fun connectDevice(device: BluetoothDevice, context: Context) {
        gatt = device.connectGatt(context, false, callback)
    }

    fun close() {
        connected = false
        gatt?.close()
    }

    fun writeData(data: String) {
        val g = gatt ?: return
        val c = characteristic ?: return
        try {
            val bytes = data.toByteArray(Charsets.UTF_8)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                g.writeCharacteristic(c, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
            } else {
                c.value = bytes
                g.writeCharacteristic(c)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connected = false
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val found = gatt.services.flatMap { it.characteristics }.firstOrNull {
                it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 &&
                        it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            if (found == null) {
                Log.e("BLE", "no characteristic that notifies and accepts writes")
                return
            }
            characteristic = found
            gatt.setCharacteristicNotification(found, true)
            val descriptor = found.getDescriptor(CLIENT_CONFIGURATION)
            if (descriptor == null) {
                onNotificationsEnabled()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            } else {
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(descriptor)
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (descriptor.uuid == CLIENT_CONFIGURATION) onNotificationsEnabled()
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            receive(value)
        }

        // Before API 33 the notified bytes arrive in the characteristic's value.
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            characteristic.value?.let { receive(it) }
        }
    }

    // As BluetoothStandardCommunication does after its connect: polling may start and the version
    // is requested.
    private fun onNotificationsEnabled() {
        connected = true
        ScreenSlideActivity.start = true
        writeData("VER\r")
    }

    /**
     * Byte 1 starts a packet and byte 4 ends it; both are kept in the text handed to the parser. A
     * non-empty parser result is acknowledged on firmware newer than 3.32. A 'V' outside a packet
     * starts a version line that ends with '\r'.
     */
    @Synchronized
    private fun receive(bytes: ByteArray) {
        for (b in bytes) {
            val c = (b.toInt() and 0xFF).toChar()
            if (b.toInt() == 1) {
                dataString.clear()
                isStartSign = true
            }
            if (isStartSign) dataString.append(c)
            if (b.toInt() == 4) {
                if (isStartSign) {
                    val packetNumber = parser.parseData(dataString.toString())
                    if (packetNumber.isNotEmpty() && ScreenSlideActivity.version.isActualVersionGreaterThan("3.32")) {
                        writeData("CSVACK=$packetNumber\r")
                    }
                }
                isStartSign = false
            } else if (c == 'V' && !isStartSign && !flag) {
                dataString.clear()
                flag = true
            }
            if (flag) dataString.append(c)
            if (flag && c == '\r') {
                flag = false
                parser.parseData(dataString.toString())
                dataString.clear()
            }
        }
    }

    companion object {
        /** The client characteristic configuration descriptor, which switches notifications on. */
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
