/*
 * Shows live device status (position, cycle counts, a sleep value, firmware versions, Bluetooth
 * state) and sends text commands through the hosting ScreenSlideActivity's bluetoothService.
 * onCreateView registers this fragment with DataParser and binds the views. The updateUI, btRed
 * and btGreen runnables read the public fields and redraw on the UI thread, so whoever runs them
 * must set those fields first. Buttons send move-and-save commands after a confirmation, switch
 * service mode or send a sleep command. The CSV dialog starts a transfer, polls DataParser every
 * 200 ms until a stop rule fires or the transfer ends, then writes data.csv and opens an email
 * chooser whose return rebuilds the graph page.
 */
package com.pelletor.viverastretcherkotlin

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import kotlin.random.Random

@Suppress("DEPRECATION")
class StatusFragment : Fragment() {
    var downCycles: Int = 0
    var upCycles: Int = 0
    /**
     * Vertical travel in pixels that a position of 0 to 2500 is spread over; set from the screen
     * height in onCreateView.
     */
    var positions: Float = 0f
    var barWidth: Float = 0f
    /**
     * Pixel offset added to every marker's y, so a position of 2500 sits exactly at this height.
     */
    var barHeight: Float = 0f
    /**
     * Time the CSV request was sent, used only for the elapsed-time log in the "last" stop rule.
     */
    var starttime: Long = 0
    /**
     * Set by Cancel or by any stop branch of the poller; it ends polling and keeps email from
     * running a second time for the same transfer.
     */
    var stopCSV = false
    /**
     * Holds 18 drawable ids, filled in onCreateView, indexed by the clamped imgNum in updateUI (0
     * to 17).
     */
    var images = IntArray(18)
    var sleepActual: Int = 0
    lateinit var serviceBT : ToggleButton
    lateinit var btIm : TextView
    lateinit var upCyclTV : TextView
    lateinit var downCyclTV : TextView
    lateinit var positionBar: SeekBar
    lateinit var positionText: TextView
    lateinit var ambIm: ConstraintLayout
    lateinit var versionText: TextView
    lateinit var downIm: ConstraintLayout
    lateinit var upIm: ConstraintLayout
    lateinit var numberView: ConstraintLayout
    lateinit var nositkaImg: ImageView
    lateinit var numberV: ConstraintLayout
    lateinit var sleepMaxTV : TextView
    /**
     * These four positions are scaled against 2500 in updateUI, and values outside 0..2500 put
     * markers outside the bar.
     */
    var topPos = 0
    var bottomPos = 0
    var ambulantPos = 0
    var actualPos = 0

    var ySwipe = 0f
    lateinit var batFw : TextView
    var batFwData = ""



    /**
     * Builds a non-cancelable dialog for choosing how much CSV data to pull. Button listeners are
     * attached in the show listener, because getButton gives the dialog's buttons only once it is
     * shown. The positive and negative buttons are created with null listeners and then
     * overridden, so a tap does not dismiss the dialog on its own.
     */
    val csvDownloadListener = View.OnClickListener {

        val inflater = requireActivity().layoutInflater
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setView(inflater.inflate(R.layout.dialog, null))
            .setPositiveButton(R.string.csvdownloaddialog_download, null)
            .setNegativeButton(R.string.csvdownloaddialog_cancel, null)
            .setCancelable(false)
            .create()

        dialog.setOnShowListener {
            // Holds the address shown when the dialog opens; the download handler reads it again
            // before use.
            var email = dialog.findViewById<EditText>(R.id.emailTEXT).text.toString()
            val downloadButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            // Cancel tells the device to stop and sets both the local stopCSV and
            // DataParser.csvStop, so a running poller exits on its next tick without writing or
            // emailing.
            cancelButton.setOnClickListener{
                stopCSV = true
                (activity as ScreenSlideActivity).bluetoothService.sendData("CSVSTOP\r")
                DataParser.csvStop = true
                ScreenSlideActivity.transfer = false
                dialog.dismiss()
            }
            // Order matters: index 0 is "from last download", which the version check below
            // removes for older firmware, leaving two modes.
            val types = arrayListOf(resources.getString(R.string.csvdownloaddialog_fromlastdownload)
                ,resources.getString(R.string.csvdownloaddialog_last)
                ,resources.getString(R.string.csvdownloaddialog_fromdate))


            if(!ScreenSlideActivity.version.isActualVersionGreaterThan("3.33")){
                types.removeAt(0)
            }
            val calendarView = dialog.findViewById<CalendarView>(R.id.calendarView)
            val previousType = dialog.findViewById<MaterialButton>(R.id.CSVleft)
            val nextType = dialog.findViewById<MaterialButton>(R.id.CSVright)
            val textDialog = dialog.findViewById<TextView>(R.id.CSVdwnldType)

            // Until a day is picked, the cutoff is the calendar's current date.
            var fromDate = Date(calendarView.getDate())

            calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
                val cal = Calendar.getInstance()
                // Calendar.getInstance keeps the current time of day, so only year, month and day
                // change from now.
                cal.set(year, month, dayOfMonth)
                fromDate = Date(cal.getTimeInMillis())
            }
            // Stops the user from picking a future cutoff.
            calendarView.maxDate = System.currentTimeMillis()
            previousType.setOnClickListener {
                // Cycles backwards through the modes. If the shown text matches no entry, indexOf
                // gives -1, so index becomes -2 and wraps to the last mode.
                var index = types.indexOf(textDialog.text) - 1
                if(index < 0){
                    index = types.size - 1
                }
                textDialog.text = types[index]
                // The calendar is visible only in the from-date mode, and the poller uses that
                // visibility to decide whether the date rule applies.
                if (types[index] == resources.getString(R.string.csvdownloaddialog_fromdate)) {
                    calendarView.visibility = View.VISIBLE
                } else {
                    calendarView.visibility = View.GONE

                }
                calendarView.invalidate()
                view?.invalidate()
            }
            nextType.setOnClickListener {


                // Cycles forwards; text matching no entry gives -1 + 1 = 0, the first mode, and
                // the last mode wraps back to 0.
                var index = types.indexOf(textDialog.text) + 1
                if(index >= types.size){
                    index = 0
                }
                textDialog.text = types[index]
                if (types[index] == resources.getString(R.string.csvdownloaddialog_fromdate)) {
                    calendarView.visibility = View.VISIBLE
                } else {
                    calendarView.visibility = View.GONE
                }
                calendarView.invalidate()
                view?.invalidate()

            }


            // Starts a transfer with CSVE, disables the button so it can't be restarted, and
            // clears both stop flags so an earlier Cancel does not end this run at once.
            downloadButton.setOnClickListener {
                // Take the address the user has typed by now, not the one shown when the dialog opened
                email = dialog.findViewById<EditText>(R.id.emailTEXT).text.toString()
                // Created inside the click handler on the UI thread, so the poller and its view
                // updates run on that thread.
                val handler = Handler()
                ScreenSlideActivity.transfer = true
                val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)
                val progPercent = dialog.findViewById<TextView>(R.id.progres)
                DataParser.csvStop = false
                (activity as ScreenSlideActivity).bluetoothService.sendData("CSVE\r")
                starttime = System.currentTimeMillis()
                DataParser.csvStop = false
                stopCSV = false
                ScreenSlideActivity.transfer = true
                downloadButton.isEnabled = false

                // Polls every 200 ms: shows progress, checks the three stop rules for the chosen
                // mode, then either re-posts itself or finishes.
                val runnable: Runnable = object : Runnable {
                    override fun run() {
                        progressBar.progress = DataParser.packetNumber
                        progressBar.postInvalidate()
                        // The label shows the packet count against a fixed total of 65273,
                        // whatever the chosen mode.
                        progPercent.text = DataParser.packetNumber.toString() + "/65273"



                        // From-date rule: once the calendar is shown and DataParser.date is
                        // earlier than the cutoff, the transfer is stopped and the data so far is
                        // sent.
                        if(calendarView.visibility == View.VISIBLE && DataParser.date.before(fromDate)) {
                            Log.e("DATE",fromDate.toString())
                            stopCSV = true
                            (activity as ScreenSlideActivity).bluetoothService.sendData("CSVSTOP\r")
                            DataParser.csvStop = true
                            ScreenSlideActivity.transfer = false
                            email(dialog, email)
                        }else if(textDialog.text.toString() == resources.getString(R.string.csvdownloaddialog_last)
                            && DataParser.packetNumber > 1000){
                            Log.e("PERFORMANCE TEST",(System.currentTimeMillis() - starttime).toString() + " MILISECONDS")
                            stopCSV = true
                            (activity as ScreenSlideActivity).bluetoothService.sendData("CSVSTOP\r")
                            DataParser.csvStop = true
                            ScreenSlideActivity.transfer = false
                            email(dialog, email)
                        }else if(textDialog.text.toString() == resources.getString(R.string.csvdownloaddialog_fromlastdownload)
                            && DataParser.lastDownload)
                        {
                            stopCSV = true
                            (activity as ScreenSlideActivity).bluetoothService.sendData("CSVSTOP\r")
                            DataParser.csvStop = true
                            ScreenSlideActivity.transfer = false
                            email(dialog, email)
                        }
                        // A stop branch above, or Cancel, sets stopCSV and has already dealt with
                        // the data, so only a transfer that ended by itself is written and offered
                        // here.
                        if(ScreenSlideActivity.transfer && !stopCSV){
                            handler.postDelayed(this, 200)
                        }else if(!stopCSV){
                            stopCSV = true
                            email(dialog, email)
                        }
                    }

                }
                handler.post(runnable)



            }

        }
        dialog.show()

    }


    /**
     * Redraws the position bar, counters and version texts from the fields. The try/catch also
     * covers a run before onCreateView, when reading an unbound lateinit view throws.
     */
    val updateUI = Runnable {
        activity?.runOnUiThread {
            try {


                // Maps position to one of 18 images: (actualPos - 600) / 82 rounded, clamped to
                // 0..17. For example, 1500 gives 900 / 82 = 10.98, so image 11; 300 gives a
                // negative value and image 0.
                var imgNum =
                    (((actualPos - 600).toFloat()) / 82).roundToInt()
                if (imgNum < 0) {
                    imgNum = 0
                }
                if (imgNum > 17) {
                    imgNum = 17
                }
                // Each marker's y is (1 - pos / 2500) * positions + barHeight, so higher positions
                // sit higher on screen. With positions 925 and barHeight 960, pos 1250 gives 0.5 *
                // 925 + 960 = 1422.5.
                val percentTop: Float =
                    1f - topPos / 2500f
                upIm.y = percentTop * positions + barHeight
                val percentBot: Float =
                    1f - bottomPos / 2500f
                downIm.y = percentBot * positions + barHeight
                val percentAmb: Float =
                    1f - ambulantPos / 2500f
                ambIm.y = percentAmb * positions + barHeight
                val percentBar: Float =
                    1f - actualPos / 2500f
                numberView.y = percentBar * positions + barHeight
                numberView.invalidate()
                positionText.text = actualPos.toString()
                nositkaImg.setImageResource(
                    images[imgNum]
                )

                numberV.y = percentBar * positions + barHeight
                positionText.invalidate()
                upCyclTV.text = upCycles.toString()
                downCyclTV.text = downCycles.toString()
                sleepMaxTV.text = sleepActual.toString()
                versionText.text = "MU "+ScreenSlideActivity.version
                // The BMS label stays empty until batFwData holds something.
                batFw.text = if(batFwData != "") "BMS "+batFwData else ""
                // On firmware newer than 3.83, every refresh asks for the battery firmware again
                // until batFwData is no longer empty.
                if(batFwData == "" && ScreenSlideActivity.version.isActualVersionGreaterThan("3.83")){

                    (activity as ScreenSlideActivity).bluetoothService.sendData("BATFW\r")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Shows the Bluetooth state as off in red; posted to the UI thread so any thread can run it.
     */
    val btRed = Runnable {
        activity?.runOnUiThread {
            try {
                btIm.setTextColor(Color.RED)
                btIm.text = "BT OFF"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Shows the Bluetooth state as on in green, through the UI thread in the same way.
     */
    val btGreen = Runnable {
        activity?.runOnUiThread {
            try {
                btIm.setTextColor(Color.rgb(50, 205, 50))
                btIm.text = "BT ON"

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Inflates the layout, registers the fragment with DataParser, binds views, derives the bar
     * geometry from the screen size and attaches the button listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView: View = inflater
            .inflate(R.layout.status_fragment, container, false)

        nositkaImg = rootView.findViewById(R.id.nositkaImg)
        // Registration happens before most views are bound, so an early updateUI call lands in its
        // catch block instead of drawing.
        DataParser.statusFragment = this

        // The order must follow the image index from updateUI: slot 0 is used for the lowest
        // positions and slot 17 for the highest.
        images[0] = R.drawable.vivera_1
        images[1] = R.drawable.vivera_2
        images[2] = R.drawable.vivera_3
        images[3] = R.drawable.vivera_4
        images[4] = R.drawable.vivera_5
        images[5] = R.drawable.vivera_6
        images[6] = R.drawable.vivera_7
        images[7] = R.drawable.vivera_8
        images[8] = R.drawable.vivera_9
        images[9] = R.drawable.vivera_10
        images[10] = R.drawable.vivera_11
        images[11] = R.drawable.vivera_12
        images[12] = R.drawable.vivera_13
        images[13] = R.drawable.vivera_14
        images[14] = R.drawable.vivera_15
        images[15] = R.drawable.vivera_16
        images[16] = R.drawable.vivera_17
        images[17] = R.drawable.vivera_18




        btIm = rootView.findViewById(R.id.btStat)
        positionText = rootView.findViewById(R.id.positionText)
        serviceBT = rootView.findViewById(R.id.servicemode)
        upCyclTV = rootView.findViewById(R.id.statusUPCYCLES)
        downCyclTV = rootView.findViewById(R.id.statusDOWNCYCLES)
        sleepMaxTV = rootView.findViewById(R.id.statusSLEEPMAX)
        versionText = rootView.findViewById(R.id.versionText)
        upIm = rootView.findViewById(R.id.upImage)
        downIm = rootView.findViewById(R.id.downImage)
        ambIm = rootView.findViewById(R.id.ambImage)
        numberView = rootView.findViewById(R.id.positionView)
        numberV = rootView.findViewById(R.id.constraintLayout45)
        batFw = rootView.findViewById(R.id.batfwtext)

        // getRealSize gives the full display size, including system bars, so the scaling below
        // uses the whole panel.
        val size = Point()
        activity!!.window.windowManager.defaultDisplay
            .getRealSize(size)
        val background =
            rootView.findViewById<ConstraintLayout>(R.id.back)
        // Sizes are scaled from a 1080 x 2240 reference. On a 1440 x 3040 display, barWidth = 1440
        // / 1080 * 1020 = 1360, positions = 3040 / 2240 * 925 ≈ 1255.4 and barHeight ≈ 1302.9.
        barWidth = size.x.toFloat() / 1080f * 1020f
        positions = size.y.toFloat() / 2240f * 925f

        barHeight = size.y.toFloat() / 2240f * 960 // in pixels


        val density: Float = size.x.toFloat() / 1080f
        Log.e("DENSITZ",density.toString())
        val layoutParams =
            ConstraintLayout.LayoutParams(barWidth.toInt(), 0)
        layoutParams.topToBottom = nositkaImg.id
        layoutParams.bottomToTop = serviceBT.id
        layoutParams.leftToLeft = background.id
        layoutParams.rightToRight = background.id
        layoutParams.leftMargin = (450 * density).toInt()
        layoutParams.horizontalBias = 0f
        nositkaImg.setOnClickListener {

        }


        // After confirmation, sends TOPE, waits 100 ms, then sends a save command and SERVICEOFF.
        // Firmware newer than 3.36 gets SAVECODE with a fresh code from saveCode; older firmware
        // gets SAVEE. Unchecking serviceBT fires its change listener too, so SERVICEOFF is sent
        // again if the toggle was on.
        val upDir = rootView.findViewById<ImageButton>(R.id.upBut)
        upDir.setOnClickListener {
            val alertDialog = AlertDialog.Builder(activity)
            alertDialog.setTitle(R.string.dialog_confirm)
            alertDialog.setMessage(R.string.dialog_messagetop)
            alertDialog.setPositiveButton(R.string.dialog_yes) { dialogInterface, _ ->
                ScreenSlideActivity.transfer = true
                (activity as ScreenSlideActivity).bluetoothService.sendData("TOPE\r")
                Thread.sleep(100)
                if(ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
                    (activity as ScreenSlideActivity).bluetoothService.sendData("SAVECODE=" + saveCode() + "\r")
                }else{
                    (activity as ScreenSlideActivity).bluetoothService.sendData("SAVEE\r")
                }

                (activity as ScreenSlideActivity).bluetoothService.sendData("SERVICEOFF\r" )

                serviceBT.isChecked = false
                ScreenSlideActivity.transfer = false
                dialogInterface.dismiss()
            }
            alertDialog.setNegativeButton(R.string.dialog_no){ dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            alertDialog.create().show()
        }
        // Same confirm, move, save and service-off sequence as the up button, using AMBE.
        val ambMove = rootView.findViewById<ImageButton>(R.id.ambBut)
        ambMove.setOnClickListener {
            val alertDialog = AlertDialog.Builder(activity)
            alertDialog.setTitle(R.string.dialog_confirm)
            alertDialog.setMessage(R.string.dialog_messageamb)
            alertDialog.setPositiveButton(R.string.dialog_yes) { dialogInterface, _ ->
                ScreenSlideActivity.transfer = true
                (activity as ScreenSlideActivity).bluetoothService.sendData("AMBE\r")
                Thread.sleep(100)
                if(ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
                    (activity as ScreenSlideActivity).bluetoothService.sendData("SAVECODE=" + saveCode() + "\r")
                }else{
                    (activity as ScreenSlideActivity).bluetoothService.sendData("SAVEE\r")
                }

                (activity as ScreenSlideActivity).bluetoothService.sendData("SERVICEOFF\r")
                serviceBT.isChecked = false
                ScreenSlideActivity.transfer = false
                dialogInterface.dismiss()
            }
            alertDialog.setNegativeButton(R.string.dialog_no){ dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            alertDialog.create().show()
        }
        // Same sequence again, using BOTE.
        val downDir = rootView.findViewById<ImageButton>(R.id.downBut)
        downDir.setOnClickListener {
            val alertDialog = AlertDialog.Builder(activity)
            alertDialog.setTitle(R.string.dialog_confirm)
            alertDialog.setMessage(R.string.dialog_messagebot)
            alertDialog.setPositiveButton(R.string.dialog_yes) { dialogInterface, _ ->
                ScreenSlideActivity.transfer = true
                (activity as ScreenSlideActivity).bluetoothService.sendData("BOTE\r")
                Thread.sleep(100)
                if(ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
                    (activity as ScreenSlideActivity).bluetoothService.sendData("SAVECODE=" + saveCode() + "\r")
                }else{
                    (activity as ScreenSlideActivity).bluetoothService.sendData("SAVEE\r")
                }

                (activity as ScreenSlideActivity).bluetoothService.sendData("SERVICEOFF\r")
                serviceBT.isChecked = false
                ScreenSlideActivity.transfer = false
                dialogInterface.dismiss()
            }
            alertDialog.setNegativeButton(R.string.dialog_no){ dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            alertDialog.create().show()
        }
        val powerOff = rootView.findViewById<ImageButton>(R.id.powerOff)
        // Sends the sleep command at once, without a confirmation dialog.
        powerOff.setOnClickListener {

            ScreenSlideActivity.transfer = true
            (activity as ScreenSlideActivity).bluetoothService.sendData("SLEEPE=1\r")
            ScreenSlideActivity.transfer = false
        }
        // Sends SERVICEON or SERVICEOFF on every change of the toggle, including changes made in
        // code by the move buttons.
        serviceBT.setOnCheckedChangeListener { _, isChecked ->
            ScreenSlideActivity.transfer = true
            if (isChecked) {
                (activity as ScreenSlideActivity).bluetoothService.sendData("SERVICEON\r")
            } else {
                (activity as ScreenSlideActivity).bluetoothService.sendData("SERVICEOFF\r")
            }
            ScreenSlideActivity.transfer = false
        }

        val download = rootView.findViewById<MaterialButton>(R.id.downloadCSV)


        download.setOnClickListener(csvDownloadListener)


        return rootView
    }
    /**
     * Builds a six-character code from a random two-digit px (11 to 98, since the upper bound is
     * exclusive) followed by four digits derived from it. For px = 23: (23+7)%10 = 0, 23%10 = 3,
     * (23+11)%10 = 4, (23+4)%10 = 7, giving "230347".
     */
    fun saveCode() : String{
        val px = Random.nextInt(11, 99)
        val f = (px + 7) % 10
        val f1 = px % 10
        val f2 = (px + 11) % 10
        val f3 = (px + 4) % 10
       return px.toString() + f.toString() + f1.toString() + f2.toString() + f3.toString()
    }



    /**
     * Writes DataParser.result as UTF-8 to data.csv in the app's private files, replacing any
     * earlier file, closes the download dialog and offers the file to an email app. The two try
     * blocks are separate, so a failed write still dismisses the dialog and still attempts the
     * share.
     */
    fun email(dialog : AlertDialog, email: String) {

        try {
            val outputStream: FileOutputStream = activity!!.openFileOutput("data.csv", Context.MODE_PRIVATE)
            outputStream.write(DataParser.result.toByteArray(Charsets.UTF_8))
            outputStream.close()
        }
        catch (e: IOException) {
            e.printStackTrace()
        }catch(e : Exception){
            e.printStackTrace()
        }

        dialog.dismiss()


        try {
                val builder = StrictMode.VmPolicy.Builder()
                // A builder with nothing set yields a VM policy with no checks; it replaces
                // whatever VM policy was set before.
                StrictMode.setVmPolicy(builder.build())



                val attach = File(activity!!.filesDir,"data.csv")
                // The file is shared as a content URI through FileProvider, so the authority
                // string must match the provider the app declares.
                val filePath = FileProvider.getUriForFile(context!!,"com.nositka.provider", attach)

                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.setType("vnd.android.cursor.dir/email")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

                emailIntent.putExtra(Intent.EXTRA_STREAM, filePath)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "CSV Data")
                val chooser = Intent.createChooser(emailIntent, "Send email...")
                // Request code 1 is what onActivityResult checks for to rebuild the graph page.
                startActivityForResult(chooser, 1)


        }catch (e : Exception){
            e.printStackTrace()
        }



    }
     /**
      * When the email chooser returns, whatever the result code, it puts in a new GraphFragment
      * and tells the pager adapter the data changed.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         if (requestCode == 1) {
             (activity as ScreenSlideActivity).graphFragment = GraphFragment()
             (activity as ScreenSlideActivity).pagerAdapter.notifyDataSetChanged()
         }


     }
}
