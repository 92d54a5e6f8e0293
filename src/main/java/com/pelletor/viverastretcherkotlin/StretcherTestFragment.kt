/*
 * Runs a motor test screen over Bluetooth. The screen fills its time and cycle fields from saved
 * preferences, and a start/stop button starts or stops a test run. When the reported version is
 * greater than 3.81, the device gets the settings and a start command. Otherwise the fragment
 * times each phase itself on a worker thread, resending TESTUP or TESTDO every 250 ms. Hold
 * buttons move the motor by hand. The Runnable fields post their work to the UI thread, so any
 * thread may run them, and they share teststatus, the timing fields and
 * ScreenSlideActivity.transfer with the click handlers.
 */
package com.pelletor.viverastretcherkotlin

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton

class StretcherTestFragment : Fragment() {
    /**
     * The view fields are lateinit and set only in onCreateView, so reading any of them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var handdown:MaterialButton
    lateinit var handup:MaterialButton
    lateinit var restore:MaterialButton
    lateinit var botamb:EditText
    lateinit var ambtop:EditText
    lateinit var topbot:EditText
    lateinit var rest:EditText
    lateinit var cycles:EditText
    lateinit var startstop:MaterialButton
    lateinit var btIm:TextView
    /**
     * Last teststatus value that updateUI handled. It starts at 0, so calling updateUI while idle
     * does nothing until a non-zero status has been seen.
     */
    var previousStatus = 0
    lateinit var botambl:ConstraintLayout
    lateinit var ambtopl:ConstraintLayout
    lateinit var topbotl:ConstraintLayout
    lateinit var restl:ConstraintLayout
    lateinit var notSupported:ConstraintLayout

    /**
     * Zero means idle and any other value means a test is running. The start/stop listener
     * branches on it, and updateUI uses it to pick which field to highlight.
     */
    var teststatus = 0

    /**
     * On the older-version path these hold milliseconds. For example, an entry of 5 becomes 5000.
     */
    var timeup_to_amb = 0
    var timeup_to_top = 0
    var timedown = 0
    var rest_time = 0
    var cycles_num = 0
    var tm = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        val view = inflater.inflate(R.layout.stretcher_test_frament,container,false)
        // The fragment stores itself in DataParser.stretcherTestFragment, so the Runnable fields
        // below can be reached through that property. Each new view replaces the earlier
        // reference.
        DataParser.stretcherTestFragment = this

        botambl = view.findViewById(R.id.botambl)
        ambtopl = view.findViewById(R.id.ambtopl)
        topbotl = view.findViewById(R.id.topbotl)
        restl = view.findViewById(R.id.restl)
        
        botamb = view.findViewById(R.id.moveup_botamb)
        ambtop = view.findViewById(R.id.moveup_ambtop)
        topbot = view.findViewById(R.id.movedown_topbot)
        rest = view.findViewById(R.id.resttime)
        cycles = view.findViewById(R.id.cyclesnumber)
        startstop = view.findViewById(R.id.startstop)
        handup = view.findViewById(R.id.handup)
        handdown = view.findViewById(R.id.handdown)
        btIm = view.findViewById(R.id.btStat8)
        notSupported = view.findViewById(R.id.notsuptest)
        restore = view.findViewById(R.id.restore_test)
        // If context is null, sp is null and each getInt below yields null. The fields would then
        // show the text "null".
        val sp:SharedPreferences? = context?.getSharedPreferences("STRETCHERTEST", Context.MODE_PRIVATE)
        var editor:SharedPreferences.Editor?

        botamb.setText(sp?.getInt("timeup_to_amb", 0).toString())
        ambtop.setText(sp?.getInt("timeup_to_top", 0).toString())
        topbot.setText(sp?.getInt("timedown", 0).toString())
        rest.setText(sp?.getInt("rest", 0).toString())
        cycles.setText(sp?.getInt("cycles", 0).toString())
        // A missing key reads as 0 and shows an empty field. So a field the user never saved
        // starts blank.
        if (botamb.text.toString() == "0") botamb.setText("")
        if (ambtop.text.toString() == "0") ambtop.setText("")
        if (topbot.text.toString() == "0") topbot.setText("")
        if (rest.text.toString() == "0") rest.setText("")
        if (cycles.text.toString() == "0") cycles.setText("")

        // While pressed, this shows the in-memory values that updateUI also displays. On release,
        // or when a swipe takes the touch over, it shows the saved ones again. Returning true
        // consumes every event, so no click is raised.
        restore.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    botamb.setText(timeup_to_amb.toString())
                    ambtop.setText(timeup_to_top.toString())
                    topbot.setText(timedown.toString())
                    rest.setText(rest_time.toString())
                    cycles.setText(cycles_num.toString())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL->{
                    botamb.setText(sp?.getInt("timeup_to_amb", 0).toString())
                    ambtop.setText(sp?.getInt("timeup_to_top", 0).toString())
                    topbot.setText(sp?.getInt("timedown", 0).toString())
                    rest.setText(sp?.getInt("rest", 0).toString())
                    cycles.setText(sp?.getInt("cycles", 0).toString())
                    if (botamb.text.toString() == "0") botamb.setText("")
                    if (ambtop.text.toString() == "0") ambtop.setText("")
                    if (topbot.text.toString() == "0") topbot.setText("")
                    if (rest.text.toString() == "0") rest.setText("")
                    if (cycles.text.toString() == "0") cycles.setText("")
                }
            }
            true
        }

        startstop.setOnClickListener {
            if (teststatus == 0) {
                try {
                    // Seconds typed by the user become milliseconds. An empty or non-numeric
                    // field, such as "" or "2.5", makes toInt throw, and the catch below shows the
                    // toast.
                    val upAmb: Int = botamb.text.toString().toInt() * 1000

                    val upTop = ambtop.text.toString().toInt() * 1000
                    val down = topbot.text.toString().toInt() * 1000
                    val restT = rest.text.toString().toInt() * 1000
                    val cyclesN = cycles.text.toString().toInt()

                    // The values are stored back as whole seconds, so the fields reload exactly as
                    // typed. commit writes synchronously before the test starts.
                    editor = sp!!.edit()
                    editor?.putInt("timeup_to_amb", upAmb / 1000)
                    editor?.putInt("timeup_to_top", upTop / 1000)
                    editor?.putInt("timedown", down / 1000)
                    editor?.putInt("rest", restT / 1000)
                    editor?.putInt("cycles", cyclesN)
                    editor?.commit()

                    // On this path the device runs the test itself: five settings commands are
                    // sent, then TSTST=1. The 100 ms sleeps run inside the click listener, so the
                    // UI thread pauses about half a second in total.
                    if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.81")){
                        (activity as ScreenSlideActivity).bluetoothService.sendData(
                            "UPAMB=${upAmb/1000}\r")
                        Thread.sleep(100)
                        (activity as ScreenSlideActivity).bluetoothService.sendData(
                            "UPTOP=${upTop/1000}\r")
                        Thread.sleep(100)
                        (activity as ScreenSlideActivity).bluetoothService.sendData(
                            "DOBOT=${down/1000}\r")
                        Thread.sleep(100)
                        (activity as ScreenSlideActivity).bluetoothService.sendData(
                            "TSTPA=${restT/1000}\r")
                        Thread.sleep(100)
                        (activity as ScreenSlideActivity).bluetoothService.sendData(
                            "TSTCY=${cyclesN}\r")
                        Thread.sleep(100)
                        (activity as ScreenSlideActivity).bluetoothService.sendData(
                            "TSTST=1\r")
                    }
                    else{
                        // Older firmware: the app drives the motor by repeating TESTUP or TESTDO
                        // every 250 ms for each phase. Each phase length is compared with elapsed
                        // milliseconds, so the fields take the entered values in milliseconds.
                        timeup_to_amb = upAmb
                        timeup_to_top = upTop
                        timedown = down
                        rest_time = restT
                        cycles_num = cyclesN
                        // transfer stays true until the worker finishes or the stop branch clears
                        // it.
                        ScreenSlideActivity.transfer = true
                        // A fresh thread replaces test on every start, so the stop branch
                        // interrupts the current run. Example with down 4 s, amb 2 s, top 3 s,
                        // rest 1 s and 2 cycles: a 4 s initial descent, then 12 s per cycle, so
                        // about 28 s in all.
                        test = Thread {
                            try {
                                val tm1 = System.currentTimeMillis()
                                // The first phase lowers the motor for timedown before any cycle
                                // starts.
                                while (System.currentTimeMillis() - tm1 < timedown) {
                                    (activity as ScreenSlideActivity).bluetoothService.sendData("TESTDO\r")
                                    Thread.sleep(250)
                                }
                                // The cycle count is read once, so the loop bound stays fixed for
                                // the whole run.
                                val cyclesNum = cycles_num
                                var j = 1
                                // Each cycle has five steps: up for timeup_to_amb, rest, up for
                                // timeup_to_top, rest, then down for timedown.
                                while (j <= cyclesNum){
                                    val tm1 = System.currentTimeMillis()
                                    // Elapsed time is checked only between 250 ms sends, so a
                                    // phase can run up to about 250 ms past its length. A 2000 ms
                                    // phase sends TESTUP about eight times.
                                    while (System.currentTimeMillis() - tm1 < timeup_to_amb) {
                                        (activity as ScreenSlideActivity).bluetoothService.sendData("TESTUP\r")
                                        Thread.sleep(250)
                                    }
                                    Thread.sleep(rest_time.toLong())

                                    val tm2 = System.currentTimeMillis()
                                    while (System.currentTimeMillis() - tm2 < timeup_to_top) {
                                        (activity as ScreenSlideActivity).bluetoothService.sendData("TESTUP\r")
                                        Thread.sleep(250)
                                    }
                                    Thread.sleep(rest_time.toLong())

                                    val tm3 = System.currentTimeMillis()
                                    while (System.currentTimeMillis() - tm3 < timedown) {
                                        (activity as ScreenSlideActivity).bluetoothService.sendData("TESTDO\r")
                                        Thread.sleep(250)
                                    }
                                    // This runs whatever Runnable changeText holds. As
                                    // initialized, it does nothing.
                                    changeText.run()
                                    // j is copied into a val because the lambda runs later on the
                                    // UI thread, and by then j may already be incremented. With 3
                                    // cycles the field shows 2, then 1, then 0.
                                    val doneCycles = j
                                    activity?.runOnUiThread{
                                        cycles.setText((cycles_num-doneCycles).toString())
                                    }
                                    Thread.sleep(rest_time.toLong())
                                    j++
                                }
                                // After the last cycle, the cycle field shows the full count again
                                // and the button returns to START. If the fragment is detached,
                                // activity is null and this reset is skipped.
                                activity?.runOnUiThread {
                                    cycles.setText(cycles_num.toString())
                                    startstop.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#388E3C"))
                                    startstop.invalidate()
                                    startstop.text = "START"
                                    teststatus = 0
                                    ScreenSlideActivity.transfer = false
                                }
                            } catch (e : InterruptedException) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        test.start()

                        // This saves the in-memory fields as seconds, the same form values as
                        // committed above.
                        editor = sp.edit()
                        editor?.putInt("timeup_to_amb", timeup_to_amb / 1000)
                        editor?.putInt("timeup_to_top", timeup_to_top / 1000)
                        editor?.putInt("timedown", timedown / 1000)
                        editor?.putInt("rest", rest_time / 1000)
                        editor?.putInt("cycles", cycles_num)
                        editor?.commit()
                    }
                    // Any non-zero value sends the next click to the stop branch. The value 20
                    // matches no highlight case in updateUI, so no field turns green.
                    teststatus = 20
                    startstop.invalidate()
                }
                catch (e:Exception){
                    e.printStackTrace()
                    Toast.makeText(context,resources.getText(R.string.stretchertest_allforms),Toast.LENGTH_LONG).show()
                }
            }
            else {
                if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.81")){
                    (activity as ScreenSlideActivity).bluetoothService.sendData(
                        "TSTST=0\r")
                }
                else
                    test.interrupt()
                cycles.setText(cycles_num.toString())
                startstop.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#388E3C"))
                startstop.invalidate()
                startstop.text = "START"
                teststatus = 0
                ScreenSlideActivity.transfer = false
            }
        }

        // Hold to raise: a new thread is started on every press and sends TESTUP every 250 ms
        // until release, or until a swipe takes the touch over. transfer stays true while it runs.
        handup.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    ScreenSlideActivity.transfer = true
                    // The loop checks the interrupt flag of the thread held in up. An interrupt
                    // during sleep throws instead, so release stops the sends within about 250 ms
                    // at most.
                    up = Thread {
                        try {
                            while (!up.isInterrupted) {
                                (activity as ScreenSlideActivity).bluetoothService.sendData("TESTUP\r")
                                Thread.sleep(250)
                            }
                        }catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                        }
                    }
                    up.start()
                }
                // Interrupting ends the loop whether the thread is sending or sleeping, and
                // transfer is cleared at once.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL->{
                    up.interrupt()
                    ScreenSlideActivity.transfer = false
                }
            }
            true
        }
        // Same as handup but sends TESTDO, and stores its thread in the down field.
        handdown.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    ScreenSlideActivity.transfer = true
                    down = Thread {
                        try {
                            while (!down.isInterrupted) {
                                (activity as ScreenSlideActivity).bluetoothService.sendData("TESTDO\r")
                                Thread.sleep(250)
                            }
                        }catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                        }
                    }
                    down.start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL->{
                    down.interrupt()
                    ScreenSlideActivity.transfer = false
                }
            }
            true
        }
        return  view
    }

    /**
     * changeText is called once after each completed cycle of the older-version worker. It is a
     * var, so it can be replaced before a run.
     */
    var changeText = Runnable{
    }

    /**
     * Initial value only. Each handup press assigns a new thread here, and only interruption ends
     * the loop.
     */
    var up = Thread {
        try {
            while (true) {
                (activity as ScreenSlideActivity).bluetoothService.sendData("TESTUP\r")
                Thread.sleep(250)
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Initial value only. Each handdown press assigns a new thread here, and only interruption
     * ends the loop.
     */
    var down = Thread {
        try {
            while (true) {
                (activity as ScreenSlideActivity).bluetoothService.sendData("TESTDO\r")
                Thread.sleep(250)
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Initial value only. The older-version start path assigns a new worker here before starting
     * it, and the stop branch interrupts whatever thread this field holds.
     */
    var test = Thread {
        try {
            val tm1 = System.currentTimeMillis()
            while (System.currentTimeMillis() - tm1 < timedown) {
                (activity as ScreenSlideActivity).bluetoothService.sendData("TESTDO\r")
                Thread.sleep(250)
            }
            for (j in 0..cycles_num) {
                val tm1 = System.currentTimeMillis()
                while (System.currentTimeMillis() - tm1 < timeup_to_amb) {
                    (activity as ScreenSlideActivity).bluetoothService.sendData("TESTUP\r")
                    Thread.sleep(250)
                }
                Thread.sleep(rest_time.toLong())

                val tm2 = System.currentTimeMillis()
                while (System.currentTimeMillis() - tm2 < timeup_to_top) {
                    (activity as ScreenSlideActivity).bluetoothService.sendData("TESTUP\r")
                    Thread.sleep(250)
                }
                Thread.sleep(rest_time.toLong())

                val tm3 = System.currentTimeMillis()
                while (System.currentTimeMillis() - tm3 < timedown) {
                    (activity as ScreenSlideActivity).bluetoothService.sendData("TESTDO\r")
                    Thread.sleep(250)
                }
                changeText.run()
                activity?.runOnUiThread {
                    cycles.setText((cycles_num - j).toString())
                }
                Thread.sleep(rest_time.toLong())
            }
            activity?.runOnUiThread {
                cycles.setText(cycles_num.toString())
                teststatus = 0
                ScreenSlideActivity.transfer = false
                startstop.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#388E3C"))
                startstop.invalidate()
                startstop.text = "START"
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }


    /**
     * Shows the not-supported overlay and disables the start button, both hold buttons and all
     * five input fields. The catch covers a run before onCreateView, when the lateinit views are
     * still unset.
     */
    val disableScreen = Runnable{
        activity?.runOnUiThread {
            try {
                notSupported.visibility = View.VISIBLE
                startstop.isEnabled = false
                handup.isEnabled = false
                handdown.isEnabled = false
                ambtop.isEnabled = false
                topbot.isEnabled = false
                botamb.isEnabled = false
                cycles.isEnabled = false
                rest.isEnabled = false
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * Marks the Bluetooth label as off. Like btGreen, it is posted to the UI thread and tolerates
     * running before the view exists.
     */
    val btRed = Runnable{
        activity?.runOnUiThread {
            try {
                btIm.setTextColor(Color.RED)
                btIm.text = "BT OFF"
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    val btGreen = Runnable{
        activity?.runOnUiThread {
            try {
                btIm.setTextColor(Color.rgb(50, 205, 50))
                btIm.text = "BT ON"
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * While a test runs, every call shows the in-memory values, turns the button into a red STOP,
     * locks all four phase fields in black on white, and then turns only the active phase green.
     * Status 0 restores the idle screen once.
     */
    val updateUI = Runnable{
        activity?.runOnUiThread {
            if (teststatus != 0) {
                // previousStatus remembers the last status handled, so the reset branch below runs only
                // once per switch back to 0.
                previousStatus = teststatus
                botamb.setText(timeup_to_amb.toString())
                ambtop.setText(timeup_to_top.toString())
                topbot.setText(timedown.toString())
                rest.setText(rest_time.toString())
                cycles.setText(cycles_num.toString())

                startstop.backgroundTintList = ColorStateList.valueOf(Color.RED)
                startstop.invalidate()
                startstop.text = "STOP"

                topbot.setTextColor(Color.BLACK)
                topbot.isEnabled = false
                topbotl.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                rest.setTextColor(Color.BLACK)
                rest.isEnabled = false
                restl.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                botamb.setTextColor(Color.BLACK)
                botamb.isEnabled = false
                botambl.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                ambtop.setTextColor(Color.BLACK)
                ambtop.isEnabled = false
                ambtopl.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                cycles.isEnabled = false


                // Status 2 or 8 highlights the down field, 3, 5 or 7 the rest field, 4 the
                // bottom-to-amb field and 6 the amb-to-top field. Any other non-zero value leaves
                // all four plain.
                when (teststatus) {
                    2, 8 -> {
                        topbot.setTextColor(Color.WHITE)
                        topbotl.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#019A04"))
                    }
                    3, 5, 7 -> {
                        rest.setTextColor(Color.WHITE)
                        restl.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#019A04"))
                    }
                    4 -> {
                        botamb.setTextColor(Color.WHITE)
                        botambl.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#019A04"))
                    }
                    6 -> {
                        ambtop.setTextColor(Color.WHITE)
                        ambtopl.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#019A04"))
                    }
                }
                topbot.invalidate()
                rest.invalidate()
                botamb.invalidate()
                ambtop.invalidate()
            } else {
                // With statuses 4, 5, 0 and then 0 again, only the first 0 resets the screen. The
                // second finds previousStatus already 0 and skips the reset.
                if (previousStatus != teststatus) {
                    previousStatus = teststatus

                    topbot.isEnabled = true
                    ambtop.isEnabled = true
                    botamb.isEnabled = true
                    rest.isEnabled = true
                    cycles.isEnabled = true

                    topbot.setTextColor(Color.BLACK)
                    topbotl.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    rest.setTextColor(Color.BLACK)
                    restl.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    botamb.setTextColor(Color.BLACK)
                    botambl.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    ambtop.setTextColor(Color.BLACK)
                    ambtopl.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    topbot.invalidate()
                    rest.invalidate()
                    botamb.invalidate()
                    ambtop.invalidate()

                    topbotl.invalidate()
                    restl.invalidate()
                    botambl.invalidate()
                    ambtopl.invalidate()

                    startstop.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#388E3C"))
                    startstop.invalidate()
                    startstop.text = "START"

                    // The fields reload from preferences rather than from memory, so they show
                    // seconds as last saved. A zero or missing value becomes blank, as it does in
                    // onCreateView.
                    val sp: SharedPreferences? =
                        context?.getSharedPreferences("STRETCHERTEST", Context.MODE_PRIVATE)

                    botamb.setText(sp?.getInt("timeup_to_amb", 0).toString())
                    ambtop.setText(sp?.getInt("timeup_to_top", 0).toString())
                    topbot.setText(sp?.getInt("timedown", 0).toString())
                    rest.setText(sp?.getInt("rest", 0).toString())
                    cycles.setText(sp?.getInt("cycles", 0).toString())
                    if (botamb.text.toString() == "0") botamb.setText("")
                    if (ambtop.text.toString() == "0") ambtop.setText("")
                    if (topbot.text.toString() == "0") topbot.setText("")
                    if (rest.text.toString() == "0") rest.setText("")
                    if (cycles.text.toString() == "0") cycles.setText("")
                }
            }
        }
    }
}
