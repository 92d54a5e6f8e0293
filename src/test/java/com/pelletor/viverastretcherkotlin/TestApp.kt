package com.pelletor.viverastretcherkotlin

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import standin.StretcherController
import start.pairClassicController
import start.pump
import start.pumpUntil
import java.io.File

const val MAC = "00:11:22:33:44:55"

val app: Context get() = RuntimeEnvironment.getApplication()

/**
 * The state the app keeps in companion objects, as a new process has it (Robolectric keeps app
 * classes loaded between tests), with the permissions the splash asks for granted.
 */
fun newProcess() {
    ScreenSlideActivity.version = VersionControll("0.0")
    ScreenSlideActivity.start = false
    ScreenSlideActivity.transfer = false
    DataParser.statusFragment = null
    DataParser.statisticsFragment = null
    DataParser.batteryManagementFragment = null
    DataParser.motorManagementFragment = null
    DataParser.factoryFragment = null
    DataParser.serialNumberManagementFragment = null
    DataParser.stretcherTestFragment = null
    DataParser.packetNumber = -1
    DataParser.result = ""
    DataParser.lastDownload = false
    DataParser.csvStop = false
    // FileProvider keeps each authority's roots, with the files folder of the test that asked first.
    ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
    )
}

fun storeLicense(expire: String) {
    app.getSharedPreferences("com.haleis.vivera.LICENSES", Context.MODE_PRIVATE).edit()
        .putString("EMAIL", "service@example.com").putString("EXPIRE", expire).commit()
}

/**
 * The pager of a licensed app on a controller stand-in paired over SPP, as the device list opens
 * it, once the version has arrived and the first status is shown.
 */
class Pager(version: String = "3.90", csvLog: File? = null) {
    val controller: StretcherController
    val activity: ActivityController<ScreenSlideActivity>

    init {
        newProcess()
        storeLicense("2099-12-31")
        controller = pairClassicController(MAC, "Stretcher", version, csvLog)
        val intent = Intent(app, ScreenSlideActivity::class.java).putExtra("DEVICEMAC", MAC).putExtra("DEVICETYPE", "SBD")
        activity = openPager(intent)
        check(pumpUntil(10000) { pager.statusFragment.positionText.text.toString() == controller.state.actualPos.toString() })
    }

    val pager: ScreenSlideActivity get() = activity.get()

    fun show(page: Int) {
        pager.mPager.setCurrentItem(page, false)
        pump(50)
    }

    /** What the controller received besides the pager's polling. */
    val commands: List<String>
        get() = controller.received.filter { it !in listOf("VER", "STATUSS", "STATUSA", "STATUSM", "STATUSE", "SENSORE", "STATUSU", "BATFW") }

    /** Waits until the controller has received [request] (a whole request without CR). */
    fun received(request: String, timeoutMs: Long = 5000) = pumpUntil(timeoutMs) { request in controller.received }

    fun close() = leave(activity)
}

private val openPagers = ArrayList<ActivityController<ScreenSlideActivity>>()

/** Opens ScreenSlideActivity with [intent], as the device list does. */
fun openPager(intent: Intent): ActivityController<ScreenSlideActivity> =
    Robolectric.buildActivity(ScreenSlideActivity::class.java, intent).setup().also { openPagers.add(it) }

/** Leaves the pager, as back on its first page does, and waits for its polling to end. */
fun leave(pager: ActivityController<ScreenSlideActivity>) {
    if (!openPagers.remove(pager)) return
    pager.pause().stop().destroy()
    pager.get().sender.join(3000)
}

/** Leaves every pager a test left open, so that none polls on into the next test. */
fun leaveAll() = openPagers.toList().forEach { leave(it) }
