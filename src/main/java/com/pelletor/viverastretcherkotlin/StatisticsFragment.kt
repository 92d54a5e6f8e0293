/*
 * Shows device settings and sends edits back as text commands ending in a carriage return, through
 * the hosting ScreenSlideActivity's bluetoothService. Values held in the public fields reach the
 * views through the updateUI runnable. loadData sets the switches and phase radio buttons from
 * those fields without sending anything. Sends are wrapped by setting ScreenSlideActivity.transfer
 * to true and then false, and some commands go out only when ScreenSlideActivity.version is above
 * a threshold. Setting changes end with a save command: SAVECODE with a saveCode value on newer
 * versions, otherwise SAVEE.
 */
package com.pelletor.viverastretcherkotlin

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.util.Calendar
import kotlin.random.Random

class StatisticsFragment : Fragment() {
    /**
     * date and time are written into their edit fields as real text by updateUI, so sendData does
     * not resend them; it builds TIME and DATE from the phone clock instead.
     */
    var date: String = ""
    var time: String = ""
    /**
     * The numeric settings from here down are shown only as hints by updateUI, so their edit
     * fields stay empty until the user types a new value.
     */
    var sleepMax: Int = 0
    var normaUp: Int = 0
    var normaDown: Int = 0
    /**
     * Cycle counters are Long and are shown in plain TextViews, so the user cannot edit them.
     */
    var downCycl: Long = 0
    var upCycl: Long = 0
    var doraz = 0
    var mezniVaha = 0
    var chargelimitVal = 0
    /**
     * loadData checks the left radio button when phase is 1 and the right one for any other value,
     * including the default 0.
     */
    var phase: Int = 0
    /**
     * automat follows the autopull switch; its listener writes it before the version check, so it
     * changes even when no command is sent.
     */
    var automat = false
    /**
     * unplug is written only inside the version check of the pullunplug listener, so on older
     * versions it keeps its previous value.
     */
    var unplug = false
    /**
     * Views are bound in onCreateView; calling loadData or running updateUI before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pullunplug: Switch
    lateinit var autopull: Switch
    lateinit var normUpTV: EditText
    lateinit var normDownTV: EditText
    lateinit var timeTV: EditText
    lateinit var dateTV: EditText
    lateinit var sleepTV: EditText
    lateinit var cyclesUp: TextView
    lateinit var cyclesDown: TextView
    lateinit var sendBut: Button
    lateinit var dorazTV: EditText
    lateinit var meznivahaTV: EditText
    lateinit var phaseButLeft: RadioButton
    lateinit var phaseButRight: RadioButton
    lateinit var btIm: TextView
    lateinit var chargelimit: EditText

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.statistics_fragment, container, false)
        normUpTV = v.findViewById(R.id.statisticNORMUP)
        normDownTV = v.findViewById(R.id.statisticNORMDOWN)
        timeTV = v.findViewById(R.id.statisticTIME)
        dateTV = v.findViewById(R.id.statisticDATE)
        sleepTV = v.findViewById(R.id.statisticSLEEP)
        cyclesUp = v.findViewById(R.id.statisticUPCYC)
        cyclesDown = v.findViewById(R.id.statisticDOWNCYC)
        sendBut = v.findViewById(R.id.button)
        dorazTV = v.findViewById(R.id.doraz)
        meznivahaTV = v.findViewById(R.id.meznivaha)
        phaseButLeft = v.findViewById(R.id.radioButton)
        phaseButRight = v.findViewById(R.id.radioButton2)
        btIm = v.findViewById(R.id.btStat)
        chargelimit = v.findViewById(R.id.meznabijeni)
        pullunplug = v.findViewById(R.id.unplugswitch)
        autopull = v.findViewById(R.id.automatswitch)
        // Publishes this instance through DataParser.statisticsFragment so DataParser code can
        // reach this fragment.
        DataParser.statisticsFragment = this
        sendBut.setOnClickListener {
            sendData()
        }
        // Sends PULLRAMP=1 or PULLRAMP=0 each time the switch changes, on versions above 3.53
        // only.
        autopull.setOnCheckedChangeListener { _, isChecked ->
            ScreenSlideActivity.transfer = true
            automat = isChecked
            try {
                if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.53")) {
                    if (isChecked) {
                        (activity as ScreenSlideActivity).bluetoothService.sendData("PULLRAMP=1\r")
                    } else {
                        (activity as ScreenSlideActivity).bluetoothService.sendData("PULLRAMP=0\r")
                    }
                    // Blocks for 300 ms after the command, before transfer is cleared.
                    Thread.sleep(300)
                }
            } catch (e: Exception) {
                // Also reached when activity is null after the fragment detaches, because the cast
                // to the non-null ScreenSlideActivity type then throws; the user gets a toast.
                e.printStackTrace()
                Toast.makeText(context, resources.getString(R.string.statistics_autopullup), Toast.LENGTH_SHORT).show()
            }
            // Runs after both the success path and the catch, so transfer is cleared even when the
            // send fails.
            ScreenSlideActivity.transfer = false
        }
        // Sends PULL12V=1 or PULL12V=0 when the switch changes, on versions above 3.53 only.
        pullunplug.setOnCheckedChangeListener { _, isChecked ->
            ScreenSlideActivity.transfer = true
            try {
                if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.53")) {
                    unplug = isChecked
                    if (isChecked) {
                        (activity as ScreenSlideActivity).bluetoothService.sendData("PULL12V=1\r")
                    } else {
                        (activity as ScreenSlideActivity).bluetoothService.sendData("PULL12V=0\r")
                    }
                    Thread.sleep(300)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, resources.getString(R.string.statistics_pullafterunplug), Toast.LENGTH_SHORT).show()
            }
            ScreenSlideActivity.transfer = false
        }
        // Reacts only to becoming checked, so the radio button that is unchecked in the same
        // change sends nothing; right sends PHASE=0.
        phaseButRight.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                try {
                    // transfer is cleared right after the PHASE send, before the dialog appears,
                    // and is raised again only if the user confirms.
                    ScreenSlideActivity.transfer = true
                    (activity as ScreenSlideActivity).bluetoothService.sendData("PHASE=0\r")
                    ScreenSlideActivity.transfer = false
                    // The direction is sent at once; the dialog only asks whether to also store
                    // it. Choosing no leaves the sent phase unsaved.
                    val builder = AlertDialog.Builder(activity)
                    //set title for alert dialog
                    builder.setTitle(R.string.dialog_confirm)
                    //set message for alert dialog
                    builder.setMessage(R.string.statistics_direction_send)
                    builder.setPositiveButton(R.string.dialog_yes) { dialogInterface, _ ->
                        ScreenSlideActivity.transfer = true
                        // Above 3.36 the save command carries a fresh six-digit saveCode; older
                        // versions get the plain SAVEE command.
                        if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
                            (activity as ScreenSlideActivity).bluetoothService.sendData("SAVECODE=${saveCode()}\r")
                        } else {
                            (activity as ScreenSlideActivity).bluetoothService.sendData("SAVEE\r")
                        }
                        ScreenSlideActivity.transfer = false
                        dialogInterface.dismiss()
                    }
                    //performing negative action
                    builder.setNegativeButton(R.string.dialog_no) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    // Create the AlertDialog
                    val alertDialog: AlertDialog = builder.create()
                    // show does not block, so the catch below covers only the PHASE send and the
                    // building of the dialog, not the yes handler.
                    alertDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, resources.getString(R.string.statistics_rotationdirection), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Mirrors the right-button listener but sends PHASE=1.
        phaseButLeft.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                try {
                    ScreenSlideActivity.transfer = true
                    (activity as ScreenSlideActivity).bluetoothService.sendData("PHASE=1\r")
                    ScreenSlideActivity.transfer = false
                    val builder = AlertDialog.Builder(activity)
                    //set title for alert dialog
                    builder.setTitle(R.string.dialog_confirm)
                    //set message for alert dialog
                    builder.setMessage(R.string.statistics_direction_send)
                    builder.setPositiveButton(R.string.dialog_yes) { dialogInterface, _ ->
                        ScreenSlideActivity.transfer = true
                        if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
                            (activity as ScreenSlideActivity).bluetoothService.sendData("SAVECODE=${saveCode()}\r")
                        } else {
                            (activity as ScreenSlideActivity).bluetoothService.sendData("SAVEE\r")
                        }
                        ScreenSlideActivity.transfer = false
                        dialogInterface.dismiss()
                    }
                    //performing negative action
                    builder.setNegativeButton(R.string.dialog_no) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    // Create the AlertDialog
                    val alertDialog: AlertDialog = builder.create()
                    alertDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, resources.getString(R.string.statistics_rotationdirection), Toast.LENGTH_SHORT).show()
                }
            }
        }
        return v
    }

    /**
     * Sets the switches and radio buttons from unplug, automat and phase, then attaches the same
     * listeners that onCreateView sets.
     */
    fun loadData() {
        // Listeners are removed first; without this, setting isChecked in code would fire them and
        // send PULLRAMP, PULL12V or PHASE commands and open the confirm dialog.
        pullunplug.setOnCheckedChangeListener(null)
        autopull.setOnCheckedChangeListener(null)
        phaseButLeft.setOnCheckedChangeListener(null)
        phaseButRight.setOnCheckedChangeListener(null)
        pullunplug.isChecked = unplug
        autopull.isChecked = automat
        // The button being unchecked is set first, so both buttons are never checked together.
        if (phase == 1){
            phaseButRight.isChecked = false
            phaseButLeft.isChecked = true
        } else{
            phaseButLeft.isChecked = false
            phaseButRight.isChecked = true
        }
        // These listeners repeat the ones in onCreateView exactly, so any change to one set must
        // also be made in the other.
        autopull.setOnCheckedChangeListener { _, isChecked ->
            ScreenSlideActivity.transfer = true
            automat = isChecked
            try {
                if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.53")) {
                    if (isChecked) {
                        (activity as ScreenSlideActivity).bluetoothService.sendData("PULLRAMP=1\r")
                    } else {
                        (activity as ScreenSlideActivity).bluetoothService.sendData("PULLRAMP=0\r")
                    }
                    Thread.sleep(300)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, resources.getString(R.string.statistics_autopullup), Toast.LENGTH_SHORT).show()
            }
            ScreenSlideActivity.transfer = false
        }
        pullunplug.setOnCheckedChangeListener { _, isChecked ->
            ScreenSlideActivity.transfer = true
            try {
                if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.53")) {
                    unplug = isChecked
                    if (isChecked) {
                        (activity as ScreenSlideActivity).bluetoothService.sendData("PULL12V=1\r")
                    } else {
                        (activity as ScreenSlideActivity).bluetoothService.sendData("PULL12V=0\r")
                    }
                    Thread.sleep(300)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, resources.getString(R.string.statistics_pullafterunplug), Toast.LENGTH_SHORT).show()
            }
            ScreenSlideActivity.transfer = false
        }
        phaseButRight.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                try {
                    ScreenSlideActivity.transfer = true
                    (activity as ScreenSlideActivity).bluetoothService.sendData("PHASE=0\r")
                    ScreenSlideActivity.transfer = false
                    val builder = AlertDialog.Builder(activity)
                    //set title for alert dialog
                    builder.setTitle(R.string.dialog_confirm)
                    //set message for alert dialog
                    builder.setMessage(R.string.statistics_direction_send)
                    builder.setPositiveButton(R.string.dialog_yes) { dialogInterface, _ ->
                        ScreenSlideActivity.transfer = true
                        if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
                            (activity as ScreenSlideActivity).bluetoothService.sendData("SAVECODE=${saveCode()}\r")
                        } else {
                            (activity as ScreenSlideActivity).bluetoothService.sendData("SAVEE\r")
                        }
                        ScreenSlideActivity.transfer = false
                        dialogInterface.dismiss()
                    }
                    //performing negative action
                    builder.setNegativeButton(R.string.dialog_no) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    // Create the AlertDialog
                    val alertDialog: AlertDialog = builder.create()
                    alertDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, resources.getString(R.string.statistics_rotationdirection), Toast.LENGTH_SHORT).show()
                }
            }
        }
        phaseButLeft.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                try {
                    ScreenSlideActivity.transfer = true
                    (activity as ScreenSlideActivity).bluetoothService.sendData("PHASE=1\r")
                    ScreenSlideActivity.transfer = false
                    val builder = AlertDialog.Builder(activity)
                    //set title for alert dialog
                    builder.setTitle(R.string.dialog_confirm)
                    //set message for alert dialog
                    builder.setMessage(R.string.statistics_direction_send)
                    builder.setPositiveButton(R.string.dialog_yes) { dialogInterface, _ ->
                        ScreenSlideActivity.transfer = true
                        if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
                            (activity as ScreenSlideActivity).bluetoothService.sendData("SAVECODE=${saveCode()}\r")
                        } else {
                            (activity as ScreenSlideActivity).bluetoothService.sendData("SAVEE\r")
                        }
                        ScreenSlideActivity.transfer = false
                        dialogInterface.dismiss()
                    }
                    //performing negative action
                    builder.setNegativeButton(R.string.dialog_no) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    // Create the AlertDialog
                    val alertDialog: AlertDialog = builder.create()
                    alertDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, resources.getString(R.string.statistics_rotationdirection), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Run from any thread: it hops to the UI thread through runOnUiThread, and does nothing when
     * the fragment has no activity.
     */
    val updateUI = Runnable {
        activity?.runOnUiThread {
            // setHint shows the received value as placeholder text, so sendData reads an empty
            // field for any setting the user has not retyped.
            normUpTV.setHint(normaUp.toString())
            normDownTV.setHint(normaDown.toString())
            timeTV.setText(time)
            dateTV.setText(date)
            sleepTV.setHint(sleepMax.toString())
            cyclesDown.setText(downCycl.toString())
            cyclesUp.setText(upCycl.toString())
            dorazTV.setHint(doraz.toString())
            meznivahaTV.setHint(mezniVaha.toString())
            chargelimit.setHint(chargelimitVal.toString())
        }
    }
    /**
     * btRed and btGreen switch the btIm label between red "BT OFF" and lime-green "BT ON", with
     * the same UI-thread hop and null-activity check as updateUI.
     */
    val btRed = Runnable {
        activity?.runOnUiThread {
            try {
                btIm.setTextColor(Color.RED)
                btIm.setText("BT OFF")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val btGreen = Runnable {
        activity?.runOnUiThread {
            try {
                btIm.setTextColor(Color.rgb(50, 205, 50))
                btIm.setText("BT ON")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends every setting as its own command, 100 ms apart, then a single save command. One failed
     * or empty field does not stop the others.
     */
    fun sendData() {
        // Collects a label for each command that threw, so the user sees one toast listing all
        // skipped settings.
        val fails = mutableListOf<String>()
        ScreenSlideActivity.transfer = true
        // One clock reading feeds both TIME and DATE, so the two cannot disagree if the day
        // changes between them.
        val currentTime = Calendar.getInstance().time
        val screenSlideActivity = activity as ScreenSlideActivity
        try {
            // %02d pads each part to two digits, so 9:05:03 is sent as TIME=09/05/03.
            screenSlideActivity.bluetoothService.sendData("TIME=${String.format("%02d", currentTime.hours)}/${String.format("%02d", currentTime.minutes)}/${String.format("%02d", currentTime.seconds)}\r")
            Thread.sleep(100)
        } catch (e: Exception) {
            e.printStackTrace()
            fails.add(resources.getString(R.string.statistics_time))
        }
        try {
            // date is the day of the month, month counts from 0 so 1 is added, and year counts
            // from 1900, so a year value of 124 is sent as 24; day 5 of month index 2 becomes
            // DATE=05/03/24.
            screenSlideActivity.bluetoothService.sendData("DATE=${String.format("%02d", currentTime.date)}/${String.format("%02d", currentTime.month + 1)}/${currentTime.year - 100}\r")
            Thread.sleep(100)
        } catch (e: Exception) {
            e.printStackTrace()
            fails.add(resources.getString(R.string.statistics_date))
        }
        try {
            // toInt throws on an empty or non-numeric field, for example one still showing only
            // its hint; that setting is skipped and its label goes into fails.
            screenSlideActivity.bluetoothService.sendData("SLEEPE=${sleepTV.text.toString().toInt()}\r")
            Thread.sleep(100)
        } catch (e: Exception) {
            e.printStackTrace()
            fails.add(resources.getString(R.string.statistics_maxsleep))
        }
        try {
            screenSlideActivity.bluetoothService.sendData("NORMAUPE=${normUpTV.text.toString().toInt()}\r")
            Thread.sleep(100)
        } catch (e: Exception) {
            e.printStackTrace()
            fails.add(resources.getString(R.string.statistics_normup))
        }
        try {
            screenSlideActivity.bluetoothService.sendData("NORMADOWNE=${normDownTV.text.toString().toInt()}\r")
            Thread.sleep(100)
        } catch (e: Exception) {
            e.printStackTrace()
            fails.add(resources.getString(R.string.statistics_normdown))
        }
        try {
            screenSlideActivity.bluetoothService.sendData("DORAZ=${dorazTV.text.toString().toInt()}\r")
            Thread.sleep(100)
        } catch (e: Exception) {
            e.printStackTrace()
            fails.add(resources.getString(R.string.statistics_release))
        }
        try {
            screenSlideActivity.bluetoothService.sendData("MEZNIVAHA=${meznivahaTV.text.toString().toInt()}\r")
            Thread.sleep(100)
        } catch (e: Exception) {
            e.printStackTrace()
            fails.add(resources.getString(R.string.statistics_))
        }
        try {
            // VCHARGE goes only to versions above 3.53, and no pause follows it.
            if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.53")) {
                screenSlideActivity.bluetoothService.sendData("VCHARGE=${chargelimit.text.toString().toInt()}\r")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fails.add(resources.getString(R.string.statistics_chargelimit))
        }
        // The save command goes after all the setting commands and is not inside a try block, so
        // an exception here ends sendData before transfer is cleared.
        if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
            screenSlideActivity.bluetoothService.sendData("SAVECODE=${saveCode()}\r")
        } else {
            screenSlideActivity.bluetoothService.sendData("SAVEE\r")
        }
        ScreenSlideActivity.transfer = false
        // The toast appears only when something failed; a full success shows nothing.
        if (fails.isNotEmpty()) {
            Toast.makeText(context, resources.getString(R.string.statistics_notsended) + fails.joinToString(", "), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds a six-digit code: a random two-digit number, then four single digits, each the ones
     * digit of that number plus 7, 0, 11 and 4.
     */
    fun saveCode(): String {
        // The upper bound is exclusive, so the base is 11 to 98 and always has two digits.
        val randomTwoDigits = Random.nextInt(11, 99)
        var code = ""
        // For base 42 the appended digits are 49 % 10 = 9, 42 % 10 = 2, 53 % 10 = 3 and 46 % 10 =
        // 6, which gives "429236".
        code += randomTwoDigits
        code += (randomTwoDigits + 7) % 10
        code += randomTwoDigits % 10
        code += (randomTwoDigits + 11) % 10
        code += (randomTwoDigits + 4) % 10
        return code
    }
}
