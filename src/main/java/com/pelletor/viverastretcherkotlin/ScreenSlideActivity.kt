/*
 * Hosts a swipeable pager of eight device-management fragments and connects it to one device over
 * Bluetooth or USB serial. onCreate applies the saved language, makes the window immersive, limits
 * the pager to one page unless a stored license has not expired, and routes page selections to
 * actions on the matching fragments. It then starts a background thread that polls the device
 * every 800 ms with a command chosen by the current page. The thread reads the companion's
 * version, start and transfer values, which are shared by all instances. onStop or onDestroy ends
 * polling and closes the link.
 */
package com.pelletor.viverastretcherkotlin

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialProber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ScreenSlideActivity : FragmentActivity() {
    /**
     * The pager widget, which handles animation and allows swiping horizontally to access previous
     * and next wizard steps.
     */
    lateinit var mPager: ViewPager

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    lateinit var pagerAdapter: ScreenSlidePagerAdapter
    /**
     * Each fragment is created once per onCreate. The adapter hands these same instances to the
     * pager, and the page listener calls into them directly.
     */
    lateinit var statusFragment: StatusFragment
    lateinit var statisticsFragment: StatisticsFragment
    lateinit var batteryManagementFragment: BatteryManagementFragment
    lateinit var motorManagementFragment: MotorManagementFragment
    lateinit var factoryFragment: FactoryFragment
    lateinit var graphFragment: GraphFragment
    lateinit var serialNumberManagementFragment: SerialNumberManagementFragment
    lateinit var stretcherTestFragment: StretcherTestFragment

    /**
     * With a valid license the pager shows positions 0 through 7.
     */
    val PAGES = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        // An unknown or missing language code falls back to English.
        val pref = getSharedPreferences("com.haleis.vivera.LANGUAGE", Context.MODE_PRIVATE)
        val langtype: String? = pref.getString("LANG", "en")
        val locale = when (langtype) {
            "en" -> Locale.ENGLISH
            "de" -> Locale.GERMAN
            "fr" -> Locale.FRENCH
            "cs" -> Locale("cs")
            else -> Locale.ENGLISH
        }

        // The locale is applied before super.onCreate and setContentView, so the inflated layout
        // and later getString calls use the chosen language.
        val res: Resources = resources
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.setLocale(locale)
        Locale.setDefault(locale)
        res.updateConfiguration(conf, dm)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen_slide)

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = findViewById(R.id.viewPager)

        // When the keyboard opens, the window pans rather than resizing the pager.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
        mPager.adapter = pagerAdapter


        // These flags hide the status and navigation bars and lay content out behind them.
        window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or SYSTEM_UI_FLAG_FULLSCREEN
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        // When the user reveals the bars, the FULLSCREEN bit clears and the same flags are set
        // again.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            // Detect when the system bars are shown
            if (visibility and SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                // hide the system bars again
                window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or SYSTEM_UI_FLAG_FULLSCREEN
                        or SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }

        // From API 28 on, content may extend into a display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= 28) window.attributes.apply {
            layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }


        statusFragment = StatusFragment()
        statisticsFragment = StatisticsFragment()
        batteryManagementFragment = BatteryManagementFragment()
        motorManagementFragment = MotorManagementFragment()
        factoryFragment = FactoryFragment()
        graphFragment = GraphFragment()
        serialNumberManagementFragment = SerialNumberManagementFragment()
        stretcherTestFragment = StretcherTestFragment()

        // An EXPIRE value of "-" means no license is stored. In that case result stays false and
        // only page 0 is offered.
        val pref_license = getSharedPreferences("com.haleis.vivera.LICENSES", Context.MODE_PRIVATE)

        val expire = pref_license.getString("EXPIRE", "-").toString()
        val email = pref_license.getString("EMAIL", "-").toString()

        val date = Calendar.getInstance().time

        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val strDate = Date()

        var result = false

        if (expire != "-") {
            val expiredate = formatter.parse(expire)
            val expireDifference = expiredate.time - date.time
            val diff = TimeUnit.DAYS.convert(expireDifference, TimeUnit.MILLISECONDS)
            val resultstring = resources.getString(R.string.licensedialog_days)


            // The "yyyy-MM-dd" pattern parses to midnight at the start of that day. On the expiry
            // day itself, that midnight is already before now, so the license counts as expired
            // that day.
            if (expiredate.before(date) || expire == "-") {
                result = false
            } else {
                result = true
            }
        }
        // Without a valid license only the first page is available
        if (result) {
            (mPager.adapter as ScreenSlidePagerAdapter).setN(PAGES)
        } else (mPager.adapter as ScreenSlidePagerAdapter).setN(1)


        // A limit of 9 exceeds the 7 neighbours of any page, so all eight fragments stay attached
        // and the listener can call methods on pages that are not showing.
        mPager.offscreenPageLimit = 9
        mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 6 is the only page that turns the camera on, and every other page turns it off.
            // Leaving page 4 resets the factory fragment, and leaving page 3 resets motor errors;
            // both then refresh their UI.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    statisticsFragment.loadData()
                }
                if (position == 2) {
                    // These feature checks use the version held in the companion. That version is
                    // "0.0" until the device answers VER.
                    if (!version.isActualVersionGreaterThan("3.40")) batteryManagementFragment.disableexttmp()
                }
                if (position != 4) {
                    factoryFragment.reset()
                    factoryFragment.updateUI.run()
                }
                if (position != 3) {
                    motorManagementFragment.resetErrors()
                    motorManagementFragment.updateUI.run()
                }
                if (position == 5) {
                    graphFragment.performClick()
                    serialNumberManagementFragment.turnOffCam.run()
                    if (!version.isActualVersionGreaterThan("3.36")) serialNumberManagementFragment.disableScreen.run()
                }
                if (position == 6) {
                    serialNumberManagementFragment.turnOnCam.run()
                    if (!version.isActualVersionGreaterThan("3.36")) serialNumberManagementFragment.disableScreen.run()
                } else serialNumberManagementFragment.turnOffCam.run()
                if (position == 6) {
                    if (!version.isActualVersionGreaterThan("3.42")) stretcherTestFragment.disableScreen.run()
                }

                if (position == 7) {
                    serialNumberManagementFragment.turnOffCam.run()
                    if (!version.isActualVersionGreaterThan("3.42")) stretcherTestFragment.disableScreen.run()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // A pager left before kept the old device's version: this one asks its own device for the
        // version.
        start = false
        // The version is reset so that the sender first asks this device for its version before
        // polling status.
        version = VersionControll("0.0")
        // getIntExtra returns 0 when the extra is missing, so index is never negative here and the
        // USB branch runs whenever no MAC is given.
        index = intent.getIntExtra("USBDEVICE", 0)
        val deviceMAC = intent.getStringExtra("DEVICEMAC")
        // A non-empty MAC selects Bluetooth; otherwise the USB serial driver at that index is
        // used.
        if (!deviceMAC.isNullOrEmpty()) {
            bluetoothService.init(
                null,
                null,
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceMAC),
                intent.getStringExtra("DEVICETYPE")!!, applicationContext
            )
        } else if (index >= 0) {
            val usbManager = getSystemService(USB_SERVICE) as UsbManager
            // The same index is used again in the receiver after a second probe, so both driver
            // lists must list devices in the same order.
            val driver = UsbSerialProber.getDefaultProber().findAllDrivers(usbManager)[index]
            getUsbPermission(usbManager, driver.device)
        }
        // The thread is started only here. A recreated activity therefore gets a fresh sender.
        sender.start()
    }

    /**
     * The receiver is registered before the permission request so that the permission broadcast
     * cannot arrive unobserved. The PendingIntent is immutable because recent Android versions
     * require a mutability flag.
     */
    private fun getUsbPermission(usbManager: UsbManager, device: UsbDevice) {
        val permissionIntent = PendingIntent.getBroadcast(
            this@ScreenSlideActivity.applicationContext,
            0,
            Intent("com.android.usb.USB_PERMISSION"),
            PendingIntent.FLAG_IMMUTABLE
        )
        val filter = IntentFilter("com.android.usb.USB_PERMISSION")
        // The attach and detach actions reach the receiver, but it acts only on the permission
        // action.
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        applicationContext.registerReceiver(receiver, filter)
        usbManager.requestPermission(device, permissionIntent)
    }

    override fun onStop() {
        // Setting end lets the sender loop exit after its current sleep. Only onCreate starts the
        // thread, so polling and the link end here only when the pager is being left; a pager that
        // is only hidden keeps them for its return.
        if (isFinishing) {
            end = true
            bluetoothService.exit()
        }
        super.onStop()
    }

    /**
     * This also covers destruction without finishing, such as a configuration change: the old
     * sender stops and the recreated activity starts its own.
     */
    override fun onDestroy() {
        end = true
        bluetoothService.exit()
        // The USB permission receiver is still registered if no permission broadcast came.
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, which
            // is the case after the receiver has already unregistered itself.
            applicationContext.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }

    /**
     * Lets other components ask the graph page to reload its CSV data.
     */
    fun reloadCSV() {
        graphFragment.loadCSV()
    }

    /**
     * Pager adapter that serves the activity's fragments in sequence.
     */
    inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        /**
         * Starts at 8 but is set to 8 or 1 by onCreate through setN.
         */
        var NUM_PAGES = 8
        var reload = false
        override fun getCount(): Int {
            return NUM_PAGES
        }

        /**
         * Together with getItemPosition returning POSITION_NONE, notifyDataSetChanged makes the
         * pager rebuild its pages with the new count.
         */
        fun setN(n: Int) {
            NUM_PAGES = n
            notifyDataSetChanged()
        }

        /**
         * Any position outside 0–7 falls back to the status fragment.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    return statusFragment
                }

                1 -> {
                    return statisticsFragment
                }

                2 -> {
                    return batteryManagementFragment
                }

                3 -> {
                    return motorManagementFragment
                }

                4 -> {
                    return factoryFragment
                }

                5 -> {
                    return graphFragment
                }

                6 -> {
                    return serialNumberManagementFragment
                }

                7 -> {
                    return stretcherTestFragment
                }
            }
            return statusFragment
        }

        /**
         * POSITION_NONE marks every page as changed, so a count change always refreshes all pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    override fun onBackPressed() {
        if (mPager.currentItem == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed()
        } else {
            // Otherwise, select the previous step.
            mPager.currentItem = mPager.currentItem - 1
        }
    }

    /**
     * One service per activity serves both transports. init receives either a USB driver and
     * manager or a remote Bluetooth device, with nulls for the other pair.
     */
    var bluetoothService = BluetoothService()

    /**
     * Stays -10 until onCreate reads the intent.
     */
    var index: Int = -10

    /**
     * On the permission broadcast, the receiver unregisters itself, probes the drivers again and
     * opens the USB link through the shared service.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action
            if ("com.android.usb.USB_PERMISSION" == action) {
                applicationContext.unregisterReceiver(this)
                val usbManager = getSystemService(USB_SERVICE) as UsbManager
                val availableDrivers: List<UsbSerialDriver> =
                    UsbSerialProber.getDefaultProber().findAllDrivers(usbManager)
                bluetoothService.init(
                    availableDrivers[index],
                    usbManager,
                    null,
                    null,
                    applicationContext,
                )
            }
        }
    }

    /**
     * These values are shared by every instance of this activity. The sender polls only while
     * start is true and pauses while transfer is true.
     */
    companion object {
        var version = VersionControll("0.0")

        @Volatile
        var start: Boolean = false

        @Volatile
        var transfer: Boolean = false
    }

    /**
     * Ends this pager's sender. Each pager has its own, so a pager left while the next one is
     * already open does not end the next one's polling.
     */
    @Volatile
    var end: Boolean = false

    // Polls the device for the data shown on the current page
    val sender: Thread = object : Thread() {
        // The loop runs until end is set. Each pass sends at most one request, or two on page 3,
        // then sleeps.
        override fun run() {
            while (!end) {
                try {
                    // Until the version is known, only VER is sent.
                    if (start && (version.toString() == "0.0")) {
                        bluetoothService.sendData("VER\r")
                    } else if (start && !transfer) {
                        // Pages 0 and 1 share STATUSS. Pages 5 and 6 fall through to else and send
                        // SENSORE, the same as page 4.
                        when (mPager.currentItem) {
                            0 -> bluetoothService.sendData("STATUSS\r")
                            1 -> bluetoothService.sendData("STATUSS\r")

                            2 -> bluetoothService.sendData("STATUSA\r")
                            3 -> {
                                bluetoothService.sendData("STATUSM\r")
                                // The 50 ms gap separates the motor and error requests. A page 3
                                // cycle therefore takes about 850 ms.
                                sleep(50)
                                bluetoothService.sendData("STATUSE\r")
                            }

                            4 -> bluetoothService.sendData("SENSORE\r")
                            7 -> bluetoothService.sendData("STATUSU\r")
                            else -> bluetoothService.sendData("SENSORE\r")
                        }
                    }
                    // One poll every 800 ms sets the refresh rate of the displayed data.
                    sleep(800)
                } catch (e: Exception) {
                    // Any exception, including an interrupted sleep, is printed and the loop
                    // continues. Only end stops the thread.
                    e.printStackTrace()
                }
            }
        }
    }
}
