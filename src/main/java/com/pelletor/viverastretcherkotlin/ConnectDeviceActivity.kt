/*
 * Builds a device list from the bonded devices of the default Bluetooth adapter and the USB serial
 * drivers that UsbSerialProber finds, and opens ScreenSlideActivity with extras naming the chosen
 * device: DEVICEMAC and DEVICETYPE for Bluetooth, or USBDEVICE with the driver's index for USB.
 * The rows list is shared by the adapter and the click listener, so every rebuild ends with
 * notifyDataSetChanged. The license dialog checks an ID on a worker thread, stores the server's
 * answer in shared preferences and redraws itself from them on the UI thread. A splash video plays
 * behind the list.
 */
package com.pelletor.viverastretcherkotlin

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.pelletor.viverastretcherkotlin.databinding.ActivityConnectDeviceBinding
import com.pelletor.viverastretcherkotlin.databinding.AuthorizeDialogBinding
import com.pelletor.viverastretcherkotlin.databinding.BluetoothDeviceBinding
import com.pelletor.viverastretcherkotlin.databinding.LanguageDialogBinding
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Lists the paired Bluetooth devices and the USB serial devices; a tap opens ScreenSlideActivity
 * for that device. The action bar menu opens the language and the license dialogs.
 */
class ConnectDeviceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityConnectDeviceBinding

    /**
     * One row of the list: its name, its type icon and the intent that opens the pager for it.
     */
    private class DeviceRow(val name: String, val icon: Int, val open: Intent)

    /**
     * Rebuilt in full by loadDevices; position N here is the N the list view passes to the click
     * listener, so rows and the adapter must change together.
     */
    private val rows = ArrayList<DeviceRow>()

    private val listAdapter = object : BaseAdapter() {
        override fun getCount() = rows.size
        override fun getItem(position: Int) = rows[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound instead of inflated again; both paths set the name and the
            // icon, so nothing from the row's previous use survives.
            val row = if (convertView == null) BluetoothDeviceBinding.inflate(layoutInflater, parent, false)
            else BluetoothDeviceBinding.bind(convertView)
            row.deviceName.text = rows[position].name
            row.deviceTypeImage.setImageResource(rows[position].icon)
            return row.root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.videoView2.setMediaController(null)
        // On API 26 and up playback asks for no audio focus, so the splash video does not
        // interrupt other audio; older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.videoView2.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
        binding.videoView2.setVideoURI(Uri.parse("android.resource://" + packageName + "/raw/" + R.raw.profile_splash))
        binding.videoView2.start()

        binding.pairedList.adapter = listAdapter
        binding.pairedList.setOnItemClickListener { _, _, position, _ -> startActivity(rows[position].open) }
        binding.refresh.setOnRefreshListener {
            // loadDevices runs synchronously on the UI thread, so the spinner can be stopped right
            // after it.
            loadDevices()
            binding.refresh.isRefreshing = false
        }
        loadDevices()

        // An app link carries a license ID: the license dialog opens with it filled in.
        val applink = intent.getStringExtra("APPLINK")
        if (applink != null) showLicenseDialog(applink)
    }

    /**
     * The paired devices of the default adapter, then one row per USB serial driver, whose index
     * ScreenSlideActivity looks up again.
     */
    private fun loadDevices() {
        rows.clear()
        // A device without Bluetooth has no default adapter, which gives an empty set here. Only
        // DEVICE_TYPE_LE counts as BLE; classic, dual-mode and unknown types are opened as SBD.
        for (device in BluetoothAdapter.getDefaultAdapter()?.bondedDevices ?: emptySet()) {
            val ble = device.type == BluetoothDevice.DEVICE_TYPE_LE
            val open = Intent(this, ScreenSlideActivity::class.java)
                .putExtra("DEVICEMAC", device.address)
                .putExtra("DEVICETYPE", if (ble) "BLE" else "SBD")
            // A device with no name is listed by its address.
            rows.add(DeviceRow(device.name ?: device.address, if (ble) R.drawable.ic_bt_le else R.drawable.ic_bt_classic, open))
        }
        val usbManager = getSystemService(USB_SERVICE) as UsbManager
        // The extra is the driver's position in this probe's result, so it points at the same
        // driver only while the attached USB devices stay the same.
        UsbSerialProber.getDefaultProber().findAllDrivers(usbManager).forEachIndexed { index, driver ->
            val open = Intent(this, ScreenSlideActivity::class.java).putExtra("USBDEVICE", index)
            rows.add(DeviceRow(driver.device.productName ?: driver.device.deviceName, R.drawable.ic_usb, open))
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.connect_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true; any other id goes to the superclass, which reports whether it
        // handled it.
        when (item.itemId) {
            R.id.menu_language -> showLanguageDialog()
            R.id.menu_license -> showLicenseDialog(null)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Stores the chosen language, which ScreenSlideActivity applies when it is created.
     */
    private fun showLanguageDialog() {
        val dialogBinding = LanguageDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        val pref = getSharedPreferences("com.haleis.vivera.LANGUAGE", Context.MODE_PRIVATE)
        val choices = listOf(dialogBinding.english to "en", dialogBinding.german to "de", dialogBinding.france to "fr", dialogBinding.czech to "cs")
        // Each button stores its two-letter code under LANG and closes the dialog; apply writes to
        // disk in the background.
        for ((button, lang) in choices) {
            button.setOnClickListener {
                pref.edit().putString("LANG", lang).apply()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showLicenseDialog(licenseId: String?) {
        val dialogBinding = AuthorizeDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        // Filled from the stored license first, so the dialog shows the current state before any
        // check.
        showLicense(dialogBinding)
        if (licenseId != null) dialogBinding.licenseIDinput.editText?.setText(licenseId)

        dialogBinding.verifyLicense.setOnClickListener {
            val id = dialogBinding.licenseIDinput.editText?.text.toString().trim()
            // An empty ID is rejected at once with an error on the field, and no request is made.
            if (id.isEmpty()) {
                dialogBinding.licenseIDinput.error = getString(R.string.licensedialog_emptyid)
                return@setOnClickListener
            }
            dialogBinding.licenseIDinput.error = null
            // Android keeps network access off the main thread, so the request runs on a plain
            // thread; status ends up null on acceptance or the id of the message to show.
            thread {
                val status = try {
                    val license = askLicenseServer(id)
                    if (license != null) {
                        // The store is done before runOnUiThread is posted, so showLicense there
                        // reads the new e-mail and expiry.
                        getSharedPreferences("com.haleis.vivera.LICENSES", Context.MODE_PRIVATE).edit()
                            .putString("EMAIL", license[0]).putString("EXPIRE", license[1]).commit()
                        null
                    } else R.string.licensedialog_refused
                } catch (e: IOException) {
                    e.printStackTrace()
                    R.string.licensedialog_noanswer
                }
                runOnUiThread {
                    // showLicense writes valid, expired or none into licenseStatus; a refusal or a
                    // missing answer then overwrites that line, while e-mail and date still show
                    // the stored license.
                    showLicense(dialogBinding)
                    if (status != null) dialogBinding.licenseStatus.setText(status)
                }
            }
        }
        dialogBinding.webOpen.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.license_web_url))))
        }
        dialog.show()
    }

    /**
     * Status, e-mail, expiry date and days left of the stored license, the days counted as
     * ScreenSlideActivity counts them.
     */
    private fun showLicense(dialogBinding: AuthorizeDialogBinding) {
        val pref = getSharedPreferences("com.haleis.vivera.LICENSES", Context.MODE_PRIVATE)
        val expire = pref.getString("EXPIRE", "-").toString()
        dialogBinding.licenseEmail.text = pref.getString("EMAIL", "-")
        dialogBinding.licenseExpireDate.text = expire
        // A missing expiry reads as "-", which stands for no license: the status says none and no
        // day count is shown.
        if (expire == "-") {
            dialogBinding.licenseStatus.setText(R.string.licensedialog_none)
            dialogBinding.licenseExpireDays.text = ""
            return
        }
        val date = Calendar.getInstance().time
        // The date parses to midnight at its start in the default time zone, and
        // TimeUnit.DAYS.convert drops any part of a day: 36 hours left gives 1, and on the expiry
        // day itself midnight is already past, so the status reads expired with 0 days.
        val expiredate = SimpleDateFormat("yyyy-MM-dd").parse(expire)!!
        val diff = TimeUnit.DAYS.convert(expiredate.time - date.time, TimeUnit.MILLISECONDS)
        dialogBinding.licenseStatus.setText(if (expiredate.before(date)) R.string.licensedialog_expired else R.string.licensedialog_valid)
        dialogBinding.licenseExpireDays.text = getString(R.string.licensedialog_days, diff)
    }

    /**
     * Sends the ID to the license server. Returns e-mail and expiry when the server accepts it
     * (HTTP 200 with "email;yyyy-MM-dd"), null when it refuses, and throws IOException when it
     * gives no answer.
     */
    private fun askLicenseServer(id: String): List<String>? {
        // The ID is URL-encoded, so spaces or ampersands in it stay inside the query value.
        val url = URL(getString(R.string.license_server_url) + "?id=" + URLEncoder.encode(id, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        // Both timeouts are 5 s; an expired one throws an IOException, which the caller shows as
        // no answer.
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            // Reading responseCode performs the request; any status other than 200 is a refusal,
            // while a failed connection throws out of here as IOException.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            val license = connection.inputStream.bufferedReader().readText().trim().split(";")
            // The body must be exactly e-mail and date: "a;b;c" or a body without ';' counts as a
            // refusal.
            if (license.size != 2) return null
            val format = SimpleDateFormat("yyyy-MM-dd")
            // Strict parsing rejects dates such as 2026-02-30 that a lenient format would roll
            // over; the ParseException below turns them into a refusal. The parsed value is
            // discarded, and the server's own text is returned.
            format.isLenient = false
            format.parse(license[1])
            return license
        } catch (e: ParseException) {
            return null
        } finally {
            // Runs on every path, the early returns and a thrown IOException included.
            connection.disconnect()
        }
    }
}
