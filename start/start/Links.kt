// Part of the start (and used by the tests): wires the controller stand-in (stubs/standin) to the
// links the app opens, through Robolectric shadows: the SPP socket's streams, a USB device whose
// bulk transfers reach it, and a BLE characteristic that notifies its answers and takes the
// app's writes.
package start

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.ParcelUuid
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.util.ReflectionHelpers
import standin.StretcherController
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** A one-way byte stream between two threads, with no tie to the threads that use it. */
class Pipe {
    private val bytes = LinkedBlockingQueue<Int>()

    val output: OutputStream = object : OutputStream() {
        override fun write(b: Int) = bytes.put(b and 0xFF)
    }

    val input: InputStream = object : InputStream() {
        override fun read(): Int = bytes.take()
        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (len == 0) return 0
            b[off] = read().toByte()
            return 1 + drain(b, off + 1, len - 1)
        }
        override fun available() = bytes.size
    }

    /** Waits up to [timeoutMs] for a first byte, then takes what is there; -1 when none came. */
    fun read(buffer: ByteArray, offset: Int, length: Int, timeoutMs: Long): Int {
        val first = bytes.poll(timeoutMs, TimeUnit.MILLISECONDS) ?: return -1
        buffer[offset] = first.toByte()
        return 1 + drain(buffer, offset + 1, length - 1)
    }

    private fun drain(buffer: ByteArray, offset: Int, length: Int): Int {
        var n = 0
        while (n < length) {
            buffer[offset + n] = (bytes.poll() ?: break).toByte()
            n++
        }
        return n
    }
}

/** A controller stand-in with the two pipes its link reads and writes. */
class ControllerLink(version: String, csvLog: File?) {
    val toController = Pipe()
    val fromController = Pipe()
    val controller = StretcherController(toController.input, fromController.output, csvLog, version)

    init {
        controller.start()
    }
}

/** The SPP UUID the app connects to, the first it finds on the device. */
val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")

/**
 * Pairs a classic Bluetooth device with the default adapter whose RFCOMM socket reaches a
 * controller stand-in. Needs BLUETOOTH_CONNECT granted, as the app does.
 */
fun pairClassicController(address: String, name: String, version: String = "3.90", csvLog: File? = null): StretcherController {
    val adapter = BluetoothAdapter.getDefaultAdapter()
    val device = adapter.getRemoteDevice(address)
    val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
    shadow.setName(name)
    shadow.setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
    shadow.setUuids(arrayOf(ParcelUuid(SPP_UUID)))
    shadow.setBondState(BluetoothDevice.BOND_BONDED)
    addBonded(device)
    // Robolectric hands every RFCOMM request the same socket, made anew here: its streams are the link.
    ReflectionHelpers.setStaticField(ShadowBluetoothDevice::class.java, "bluetoothSocket", null)
    val socket = Shadow.extract<org.robolectric.shadows.ShadowBluetoothSocket>(device.createRfcommSocketToServiceRecord(SPP_UUID))
    val controller = StretcherController(PolledInput(socket.outputStreamSink), socket.inputStreamFeeder, csvLog, version)
    return controller.start()
}

/**
 * Reads what is there as soon as it is there: a reader waiting on Robolectric's socket pipe wakes
 * only when the writer flushes, and the app's writes don't flush.
 */
private class PolledInput(private val input: InputStream) : InputStream() {
    override fun read(): Int {
        while (input.available() == 0) Thread.sleep(2)
        return input.read()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        while (input.available() == 0) Thread.sleep(2)
        return input.read(b, off, minOf(len, input.available()))
    }
}

private fun addBonded(device: BluetoothDevice) {
    val adapter = BluetoothAdapter.getDefaultAdapter()
    Shadow.extract<org.robolectric.shadows.ShadowBluetoothAdapter>(adapter).setBondedDevices(adapter.bondedDevices + device)
}

/**
 * Pairs a Bluetooth low-energy device; once the app connects GATT, [connectBle] gives it a service
 * whose characteristic reaches the controller.
 */
fun pairBleDevice(address: String, name: String): BluetoothDevice {
    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
    shadow.setName(name)
    shadow.setType(BluetoothDevice.DEVICE_TYPE_LE)
    shadow.setBondState(BluetoothDevice.BOND_BONDED)
    addBonded(device)
    return device
}

private val SERVICE_UUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
private val CHARACTERISTIC_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
private val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

/**
 * The GATT the app opened on [device]: discovers a service with one notifying, writable
 * characteristic, connects, and from then on notifies the controller's answers in 20-byte pieces.
 * Call it after the app's connectGatt, on the main thread.
 */
fun connectBle(device: BluetoothDevice, link: ControllerLink): BluetoothGatt {
    val gatt = Shadow.extract<ShadowBluetoothDevice>(device).bluetoothGatts.last()
    val shadow = Shadow.extract<ControllerGatt>(gatt)
    val characteristic = BluetoothGattCharacteristic(
        CHARACTERISTIC_UUID,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    )
    characteristic.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
    val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    service.addCharacteristic(characteristic)
    shadow.addDiscoverableService(service)
    shadow.allowCharacteristicNotification(characteristic)
    shadow.toController = link.toController.output
    thread(isDaemon = true, name = "ble-notify") {
        val buffer = ByteArray(20)
        while (true) {
            val n = link.fromController.read(buffer, 0, buffer.size, 1000)
            if (n > 0) shadow.gattCallback.onCharacteristicChanged(gatt, characteristic, buffer.copyOf(n))
        }
    }
    shadow.notifyConnection(device.address)
    return gatt
}

/** Hands what the app writes to the characteristic on to the controller. */
@Implements(BluetoothGatt::class)
class ControllerGatt : ShadowBluetoothGatt() {
    @Volatile
    var toController: OutputStream? = null

    @Implementation
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, value: ByteArray, writeType: Int): Int {
        toController?.write(value)
        return super.writeCharacteristic(characteristic, value, writeType)
    }
}

/**
 * Attaches a USB serial device (one interface, a bulk endpoint each way) whose transfers reach the
 * controller of [link]; permission is left to the app's request.
 */
fun attachUsbController(link: ControllerLink, name: String = "/dev/bus/usb/001/002"): UsbDevice {
    val usbInterface = UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_CDC_DATA, 0, 0)
    usbInterface.setEndpoints(arrayOf(
        UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
        UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
    ))
    val configuration = UsbConfiguration(1, "serial", 0, 50)
    configuration.setInterfaces(arrayOf(usbInterface))
    val device = UsbDevice.Builder(
        name, 0x0483, 0x5740, UsbConstants.USB_CLASS_COMM, 0, 0, "Stand-in", "Stretcher controller (USB)",
        "1.0", arrayOf(configuration), "0042", false, false, false, false, false
    ).build(object : IUsbSerialReader.Stub() {
        override fun getSerial(packageName: String?) = "0042"
    })
    ControllerUsbConnection.links[name] = link
    val usbManager = RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE) as UsbManager
    org.robolectric.Shadows.shadowOf(usbManager).addOrUpdateUsbDevice(device, false)
    return device
}

/** Bulk OUT transfers go to the controller, bulk IN transfers read its answers. */
@Implements(UsbDeviceConnection::class)
class ControllerUsbConnection : ShadowUsbDeviceConnection() {
    @RealObject
    private lateinit var connection: UsbDeviceConnection

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        val l = links[ReflectionHelpers.getField<UsbDevice>(connection, "mDevice").deviceName] ?: return -1
        if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
            l.toController.output.write(buffer, offset, length)
            return length
        }
        return l.fromController.read(buffer, offset, length, timeout.toLong())
    }

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int) =
        bulkTransfer(endpoint, buffer, 0, length, timeout)

    companion object {
        val links = HashMap<String, ControllerLink>()
    }
}
