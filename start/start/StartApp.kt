// The start: runs the app in Robolectric from SplashScreen as a user would, with the stand-ins of
// stubs/standin in place of the license server and the stretcher controller. It grants each
// permission the splash asks for, taps the controller paired over Bluetooth in the device list, and
// keeps a PNG (target/start/) and the visible texts of each screen it reaches. It runs for
// -Dstart.seconds (default 25) in all. No license is stored, so the pager has the status page only.
package start

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import com.pelletor.viverastretcherkotlin.ConnectDeviceActivity
import com.pelletor.viverastretcherkotlin.R
import com.pelletor.viverastretcherkotlin.ScreenSlideActivity
import com.pelletor.viverastretcherkotlin.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.LicenseServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val seconds = System.getProperty("start.seconds", "25").toLong()
        val began = System.currentTimeMillis()
        val app = RuntimeEnvironment.getApplication()
        val licenseServer = LicenseServer(app.getString(R.string.license_server_url))
        licenseServer.start()
        attachUsbController(ControllerLink("3.90", null))

        val splash = Robolectric.buildActivity(SplashScreen::class.java, Intent(Intent.ACTION_MAIN)).setup()
        drawFrame(splash.get())
        pump(3200)
        keepScreen(splash.get(), "1-splash")
        val listIntent = checkNotNull(awaitStart(ConnectDeviceActivity::class.java, splash.get())) { "the splash did not open the device list" }
        splash.pause().stop().destroy()

        // The controller stand-in, paired as a classic Bluetooth device.
        val controller = pairClassicController("00:11:22:33:44:55", "Stretcher controller (SPP)")
        val list = Robolectric.buildActivity(ConnectDeviceActivity::class.java, listIntent).setup()
        keepScreen(list.get(), "2-device-list")

        val pairedList = list.get().findViewById<ListView>(R.id.pairedList)
        shadowOf(pairedList).performItemClick(0)
        val pagerIntent = checkNotNull(awaitStart(ScreenSlideActivity::class.java)) { "the tap opened nothing" }
        val pager = Robolectric.buildActivity(ScreenSlideActivity::class.java, pagerIntent).setup()
        val position = pager.get().findViewById<TextView>(R.id.positionText)
        pumpUntil(10000) { position.text.toString() == controller.state.actualPos.toString() }
        keepScreen(pager.get(), "3-status-page")

        pump((began + seconds * 1000 - System.currentTimeMillis()).coerceAtLeast(0))
        keepScreen(pager.get(), "4-status-page-at-end")
        pager.pause().stop().destroy()
        list.pause().stop().destroy()
        licenseServer.stop()
    }
}
