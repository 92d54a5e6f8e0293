package com.pelletor.viverastretcherkotlin

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Connects in the constructor, so creating it blocks the calling thread.
 */
class BluetoothStandardCommunication(mDevice: BluetoothDevice) : Thread() {

    private lateinit var socket: BluetoothSocket
    private lateinit var device: BluetoothDevice
    private lateinit var inputStream: InputStream
    private lateinit var outputStream: OutputStream

    var connected = false

    init {
        device = mDevice
        try {
            try {
                // Uses the first advertised service UUID; null or empty uuids leaves the socket
                // unset, and the outer catch then skips start().
                socket = mDevice.createRfcommSocketToServiceRecord(mDevice.uuids[0].uuid)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                socket.connect()
            } catch (e: IOException) {
                e.printStackTrace()
                try {
                    socket.close()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
                // A refused connection goes to the outer catch: not connected, nothing started.
                throw e
            }
            try {
                inputStream = socket.inputStream
                outputStream = socket.outputStream
                Log.e("CONNection","CONNECTED")
                ScreenSlideActivity.start = true
            } catch (e: IOException) {
                e.printStackTrace()
            }
            connected=true
            start()
            // Requests the version; the reply is collected by the 'V' branch in run().
            writeData("VER\r")
        } catch (e : Exception){
            e.printStackTrace()
        }
    }
    /**
     * BluetoothService assigns its own parser after the constructor returns; a reply that comes
     * before that is parsed by this one.
     */
    var parser = DataParser()

    fun writeData(data: String) {
        try {
            outputStream.write(data.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
    override fun run() {
        // Reads one byte at a time so each byte can be checked against the markers.
        val byteArray = ByteArray(1)
        var isStartSign = false
        val dataString = StringBuilder()
        var flag = false

        // Ends when the stream ends or the link fails; any other failure is logged and the next
        // byte is tried.
        while (true) {
            try {
                val readSize = inputStream.read(byteArray)
                if (readSize == -1) break

                // Byte 1 starts a data packet, byte 4 ends it
                if (byteArray[0].toInt() == 1) {
                    Log.e("DATA", dataString.toString())
                    dataString.clear()
                    isStartSign = true
                }
                if (isStartSign) {
                    // The 0x01 start byte and, later, the 0x04 end byte are both kept in the
                    // string passed to the parser.
                    dataString.append(String(byteArray, 0, readSize))
                }
                if (byteArray[0].toInt() == 4) {
                    if(isStartSign){
                        val packetNumber = parser.parseData(dataString.toString())
                        // The acknowledgement is sent only for a non-empty number and firmware newer
                        // than 3.32.
                        if(packetNumber.isNotEmpty() && ScreenSlideActivity.version.isActualVersionGreaterThan("3.32")){
                            writeData("CSVACK=$packetNumber\r")
                        }

                    }
                    isStartSign = false
                }
                // A 'V' outside a packet starts a version reply terminated by '\r'
                else if (byteArray[0].toInt().toChar() == 'V' && !isStartSign) {
                    flag = true
                }
                if(flag) {
                    dataString.append(String(byteArray, 0, readSize))

                }
                // The version string keeps its leading 'V' and trailing '\r'.
                if (flag && byteArray[0].toInt().toChar() == '\r') {
                    flag = false
                    parser.parseData(dataString.toString())
                    dataString.clear()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                break
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun close() {
        try {
            socket.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
