/*
 * Robolectric tests for the steps before a pager: the splash screen's permission chain and
 * app-link forwarding, and the device list that starts ScreenSlideActivity for a Bluetooth or USB
 * controller. They also cover the list's language dialog, whose choice the next pager shows, and
 * its license dialog, which checks an ID with a LicenseServer run in the test. Most tests call
 * newProcess first, then pair or attach controllers or store a license, build the activity with
 * setup, and read the intents it started or the latest dialog.
 */
package com.pelletor.viverastretcherkotlin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.LicenseServer
import start.ControllerLink
import start.awaitStart
import start.attachUsbController
import start.pairClassicController
import start.pump
import start.pumpUntil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The splash, the device list and its language and license dialogs. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Runs after each test, also after a failed assertion, so leaveAll is not skipped.
     */
    @After
    fun leavePagers() = leaveAll()


    @Test
    fun splashWalksThePermissionChainAndForwardsTheAppLink() {
        // The splash is started with a VIEW intent whose value query parameter is LIC-42. Once the
        // permission chain is through, that value must reach the device list as the APPLINK extra.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://applink.example/stretcher?value=LIC-42"))
        val splash = Robolectric.buildActivity(SplashScreen::class.java, link).setup().get()
        // isOurAppDefault takes the context to check, here the splash itself.
        assertTrue(splash.isOurAppDefault(splash))
        val asked = ArrayList<String>()
        // awaitStart fills asked with each permission as it is requested and returns the intent
        // that starts ConnectDeviceActivity. The !! makes a missing start fail here.
        val next = awaitStart(ConnectDeviceActivity::class.java, splash, asked)!!
        // Each grant asks the next permission once, ending with BLUETOOTH_CONNECT on this Android.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT), asked)
        assertEquals("LIC-42", next.getStringExtra("APPLINK"))

        // A tap on the video before the permissions are through opens the list at once, and the
        // splash's wait ends with it.
        shadowOf(splash.application).denyPermissions(*asked.toTypedArray())
        val tapped = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        tapped.findViewById<android.view.View>(R.id.videoView).performClick()
        assertTrue(tapped.isFinishing)
        // After 4.5 s of pumped time, no live thread's stack may still hold a SplashScreen frame.
        pump(4500)
        assertFalse(Thread.getAllStackTraces().values.any { trace -> trace.any { it.className == SplashScreen::class.java.name } })
    }

    /**
     * A paired classic controller and an attached USB controller give two rows. Row 0 must start
     * ScreenSlideActivity with DEVICEMAC and DEVICETYPE SBD, and row 1 with a USBDEVICE index
     * instead.
     */
    @Test
    fun deviceListOpensThePagerForEachDevice() {
        newProcess()
        pairClassicController(MAC, "Stretcher SPP")
        attachUsbController(ControllerLink("3.90", null))
        val list = Robolectric.buildActivity(ConnectDeviceActivity::class.java).setup().get()
        val rows = list.findViewById<ListView>(R.id.pairedList)
        // Exactly the two controllers set up above are listed.
        assertEquals(2, rows.adapter.count)

        shadowOf(rows).performItemClick(0)
        val bluetooth = shadowOf(list).nextStartedActivity
        assertEquals(ScreenSlideActivity::class.java.name, bluetooth.component!!.className)
        assertEquals(MAC, bluetooth.getStringExtra("DEVICEMAC"))
        assertEquals("SBD", bluetooth.getStringExtra("DEVICETYPE"))

        shadowOf(rows).performItemClick(1)
        val usb = shadowOf(list).nextStartedActivity
        // -1 is the default passed to getIntExtra, so 0 shows the extra was set to index 0.
        assertEquals(0, usb.getIntExtra("USBDEVICE", -1))
        assertFalse(usb.hasExtra("DEVICEMAC"))
    }

    /**
     * German is picked in the language dialog. The choice must close the dialog, store de under
     * LANG, and make a pager opened afterwards show its CSV download button in German.
     */
    @Test
    fun chosenLanguageShowsInTheNextPager() {
        newProcess()
        val list = Robolectric.buildActivity(ConnectDeviceActivity::class.java).setup().get()
        shadowOf(list).clickMenuItem(R.id.menu_language)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.german).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("de", app.getSharedPreferences("com.haleis.vivera.LANGUAGE", Context.MODE_PRIVATE).getString("LANG", null))

        val pager = openPager(Intent().putExtra("USBDEVICE", -1))
        // The expected text is read from the app's own resources under a German configuration, so
        // the check doesn't depend on the wording.
        val german = app.createConfigurationContext(Configuration().apply { setLocale(Locale.GERMAN) })
        assertEquals(german.getString(R.string.status_downloadcsv), pager.get().findViewById<TextView>(R.id.downloadCSV).text.toString())
        leave(pager)
    }

    @Test
    fun licenseDialogAsksTheServerAndStoresNothingItRefuses() {
        newProcess()
        // The server runs at the app's license_server_url and is stopped in finally, even when an
        // assertion fails.
        val server = LicenseServer(app.getString(R.string.license_server_url))
        server.start()
        try {
            val list = Robolectric.buildActivity(ConnectDeviceActivity::class.java).setup().get()
            shadowOf(list).clickMenuItem(R.id.menu_license)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val status = dialog.findViewById<TextView>(R.id.licenseStatus)!!
            val input = dialog.findViewById<TextInputLayout>(R.id.licenseIDinput)!!
            assertEquals(app.getString(R.string.licensedialog_none), status.text.toString())

            // Verify with an empty ID must set the input error and send the server nothing.
            dialog.findViewById<Button>(R.id.verifyLicense)!!.performClick()
            pump(300)
            assertEquals(app.getString(R.string.licensedialog_emptyid), input.error)
            assertTrue(server.requests.isEmpty())

            input.editText!!.setText("ABC-123")
            dialog.findViewById<Button>(R.id.verifyLicense)!!.performClick()
            // The entered ID reaches the server as id=ABC-123. A refusal must show the refused
            // status and leave no EXPIRE key stored.
            assertTrue(pumpUntil(5000) { status.text.toString() == app.getString(R.string.licensedialog_refused) })
            assertEquals(listOf("id=ABC-123"), server.requests)
            assertFalse(app.getSharedPreferences("com.haleis.vivera.LICENSES", Context.MODE_PRIVATE).contains("EXPIRE"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun licenseDialogShowsTheStoredLicenseAndOpensWithTheAppLink() {
        newProcess()
        // The expiry is stored ten days ahead, and the dialog must show 9 days left:
        // licensedialog_days with 9 for a date 10 calendar days away.
        val expire = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 10) }
        storeLicense(SimpleDateFormat("yyyy-MM-dd").format(expire.time))
        val intent = Intent(app, ConnectDeviceActivity::class.java).putExtra("APPLINK", "LIC-42")
        // With a stored license and APPLINK LIC-42 in the intent, the list opens the license
        // dialog on setup, with the ID already in its input.
        Robolectric.buildActivity(ConnectDeviceActivity::class.java, intent).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(dialog)
        assertEquals("LIC-42", dialog.findViewById<TextInputLayout>(R.id.licenseIDinput)!!.editText!!.text.toString())
        assertEquals(app.getString(R.string.licensedialog_valid), dialog.findViewById<TextView>(R.id.licenseStatus)!!.text.toString())
        assertEquals("service@example.com", dialog.findViewById<TextView>(R.id.licenseEmail)!!.text.toString())
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(expire.time), dialog.findViewById<TextView>(R.id.licenseExpireDate)!!.text.toString())
        assertEquals(app.getString(R.string.licensedialog_days, 9), dialog.findViewById<TextView>(R.id.licenseExpireDays)!!.text.toString())
        // The web button must start an activity whose data is the license_web_url.
        dialog.findViewById<Button>(R.id.webOpen)!!.performClick()
        assertEquals(Uri.parse(app.getString(R.string.license_web_url)), shadowOf(app as android.app.Application).nextStartedActivity.data)
    }
}
