/*
 * Shows motor and battery status: indicator panels tinted red or white from boolean flags, six
 * numeric text readouts and a Bluetooth state label. onCreateView inflates the layout, binds the
 * views and stores this instance in DataParser.motorManagementFragment, so code holding that
 * reference can write the public fields and then run updateUI, btRed or btGreen. Those Runnables
 * switch to the UI thread through the host activity and do nothing while the fragment has no
 * activity. Flag values persist between refreshes until they are overwritten or cleared by
 * resetErrors, which touches no view.
 */
package com.pelletor.viverastretcherkotlin

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

/**
 * The public vars below form the state that updateUI renders; this class only reads them, apart
 * from resetErrors clearing the booleans.
 */
class MotorManagementFragment : Fragment() {
    /**
     * Indicator panels, one per displayed flag; updateUI sets each one's background tint to red
     * when its flag is true and to white otherwise.
     */
    lateinit var overvoltageIM: ConstraintLayout
    lateinit var undervoltageIM: ConstraintLayout
    lateinit var driverErrorIM: ConstraintLayout
    lateinit var overcurrentIM: ConstraintLayout
    lateinit var driverOvertempIM: ConstraintLayout
    lateinit var batteryOvertempIM: ConstraintLayout
    lateinit var batteryErrorIM: ConstraintLayout
    lateinit var chargeErrorIM: ConstraintLayout
    lateinit var balancingIM: ConstraintLayout
    lateinit var overtempIM: ConstraintLayout
    lateinit var deskOvertempIM: ConstraintLayout
    lateinit var rezistorOvertempIM: ConstraintLayout
    lateinit var chargeWarnIM: ConstraintLayout
    lateinit var batteryWarnIM: ConstraintLayout
    lateinit var displayCANerrorIM: ConstraintLayout
    lateinit var driverCANerrorIM: ConstraintLayout
    lateinit var bmsCANerrorIM: ConstraintLayout
    /**
     * Label that btRed and btGreen rewrite with "BT OFF" or "BT ON".
     */
    lateinit var btIm: TextView
    /**
     * Numeric readouts filled by updateUI from rpm, batteryVoltage, currentMotor, currentBattery,
     * motorTemp and driverTemp.
     */
    lateinit var rpmTV: TextView
    lateinit var batVoltTV: TextView
    lateinit var motorCurTV: TextView
    lateinit var batCurTV: TextView
    lateinit var motorTempTV: TextView
    lateinit var driverTempTV: TextView
    /**
     * Raw integers shown as they are, except the two currents, which updateUI scales before
     * display; resetErrors leaves these untouched.
     */
    var rpm = 0
    var batteryVoltage = 0
    var currentBattery = 0
    var currentMotor = 0
    var motorTemp = 0
    var driverTemp = 0
    /**
     * Status flags starting false; only those with a matching panel in updateUI change what is
     * drawn.
     */
    var balancingStatus = false
    var batteryOverheat = false
    var boardOverheat = false
    var rezistorsOverheat = false
    var batteryError = false
    var batteryWarning = false
    var charged = false
    var cooling = false
    var discharging = false
    var overCurrentCharging = false
    var balancing = false
    var chargingError = false
    var chargingWarning = false
    var motorOff = false
    var motorDetecting = false
    var motorRunning = false
    var motorFullBrake = false
    var motorRump = false
    var motorOvervoltage = false
    var motorUndervoltage = false
    var motorDriverError = false
    var motorOvercurrent = false
    var motorDriverOverTemp = false
    var motorOverTemp = false
    var driverCANerror = false
    var displayCANerror = false
    var bmsCANerror = false
    /**
     * Binds every lateinit view field; any of the Runnables run before this would hit an
     * uninitialised property, which their try blocks catch and print.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.motor_management_fragment, container, false)
        overvoltageIM = view.findViewById(R.id.overvoltage)
        undervoltageIM = view.findViewById(R.id.undervoltage)
        driverErrorIM = view.findViewById(R.id.drivererror)
        overcurrentIM = view.findViewById(R.id.overcurrent)
        driverOvertempIM = view.findViewById(R.id.driverovertemp)
        batteryOvertempIM = view.findViewById(R.id.batteryovertemp)
        balancingIM = view.findViewById(R.id.balancing)
        overtempIM = view.findViewById(R.id.motorovertemp)
        deskOvertempIM = view.findViewById(R.id.deskovertemp)
        rezistorOvertempIM = view.findViewById(R.id.rezistorsovertemp)
        batteryErrorIM = view.findViewById(R.id.batteryerror)
        batteryWarnIM = view.findViewById(R.id.batterywarning)
        chargeErrorIM = view.findViewById(R.id.chargingerror)
        chargeWarnIM = view.findViewById(R.id.chargingwarning)
        btIm = view.findViewById(R.id.btStat)
        bmsCANerrorIM = view.findViewById(R.id.bmsCANerror)
        driverCANerrorIM = view.findViewById(R.id.driverCANerror)
        displayCANerrorIM = view.findViewById(R.id.displayCANerror)
        // Publishes this instance so DataParser can reach the fields and Runnables; each new view
        // creation overwrites the reference with the current instance.
        DataParser.motorManagementFragment = this
        rpmTV = view.findViewById(R.id.motorRPM)
        batVoltTV = view.findViewById(R.id.motorVOLT)
        motorCurTV = view.findViewById(R.id.motorIm)
        batCurTV = view.findViewById(R.id.motorIb)
        motorTempTV = view.findViewById(R.id.motorTm)
        driverTempTV = view.findViewById(R.id.motorTd)
        return view
    }

    /**
     * Kept as a Runnable so other threads can request a refresh; it reads whatever field values
     * are current when it runs on the UI thread, not when it was posted.
     */
    val updateUI = Runnable {
        // Views may only be touched on the main thread, so work is posted through the activity; if
        // the fragment is detached, activity is null and the refresh is skipped.
        activity?.runOnUiThread {
            try {
                // Each flag is written both ways so a panel returns to white once its condition
                // clears, for example after resetErrors followed by another updateUI.
                if (motorOvervoltage) overvoltageIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else overvoltageIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                if (motorUndervoltage) undervoltageIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else undervoltageIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                if (motorDriverError) driverErrorIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else driverErrorIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                if (motorOvercurrent) overcurrentIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else overcurrentIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                if (motorDriverOverTemp) driverOvertempIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else driverOvertempIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                if (batteryOverheat) batteryOvertempIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else batteryOvertempIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                // Shown with the same red tint as the faults, so balancing has the same look as an
                // error here.
                if (balancing) balancingIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else balancingIM.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                if (motorOverTemp) overtempIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else overtempIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                if (boardOverheat) deskOvertempIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else deskOvertempIM.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                if (rezistorsOverheat) rezistorOvertempIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else rezistorOvertempIM.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                if (batteryError) batteryErrorIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else batteryErrorIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                if (batteryWarning) batteryWarnIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else batteryWarnIM.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                if (chargingError) chargeErrorIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else chargeErrorIM.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                if (chargingWarning) chargeWarnIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else chargeWarnIM.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                // Three separate panels, one each for the display, BMS and driver communication
                // errors.
                if (displayCANerror) displayCANerrorIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else displayCANerrorIM.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                if (bmsCANerror) bmsCANerrorIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else bmsCANerrorIM.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                if (driverCANerror) driverCANerrorIM.setBackgroundTintList(ColorStateList.valueOf(Color.RED)) else driverCANerrorIM.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.WHITE
                    )
                )
                // Raw currents scaled by 1/1000, truncated to one decimal place
                val currentMotorA = currentMotor / 100 / 10f
                // Integer division by 100 happens before the float division, so the last digit is
                // dropped: 12345 becomes 123, then 12.3; -12345 becomes -12.3, because integer
                // division truncates toward zero.
                val currentBatteryA = currentBattery / 100 / 10f
                // Voltage, RPM and temperatures go out unscaled in the raw integer units held by
                // the fields.
                rpmTV.text = rpm.toString()
                batVoltTV.text = batteryVoltage.toString()
                motorCurTV.text = currentMotorA.toString()
                batCurTV.text = currentBatteryA.toString()
                motorTempTV.text = motorTemp.toString()
                driverTempTV.text = driverTemp.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears all 27 boolean flags, including ten that no panel displays, without repainting; the
     * screen changes only after updateUI runs again.
     */
    fun resetErrors() {
        balancingStatus = false
        batteryOverheat = false
        boardOverheat = false
        rezistorsOverheat = false
        batteryError = false
        batteryWarning = false
        charged = false
        cooling = false
        discharging = false
        overCurrentCharging = false
        balancing = false
        chargingError = false
        chargingWarning = false
        motorOff = false
        motorDetecting = false
        motorRunning = false
        motorFullBrake = false
        motorRump = false
        motorOvervoltage = false
        motorUndervoltage = false
        motorDriverError = false
        motorOvercurrent = false
        motorDriverOverTemp = false
        motorOverTemp = false
        driverCANerror = false
        displayCANerror = false
        bmsCANerror = false
    }

    /**
     * Marks Bluetooth as off in red; like updateUI, it does nothing when the fragment has no
     * activity.
     */
    val btRed = Runnable {
        if (activity != null) {
            activity!!.runOnUiThread {
                try {
                    btIm.setTextColor(Color.RED)
                    btIm.setText("BT OFF")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Counterpart of btRed that sets the label to "BT ON" with green text; whichever of the two
     * runs last sets what is shown.
     */
    val btGreen = Runnable {
        if (activity != null) {
            activity!!.runOnUiThread {
                try {
                    btIm.setTextColor(Color.rgb(50, 205, 50))
                    btIm.setText("BT ON" )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
