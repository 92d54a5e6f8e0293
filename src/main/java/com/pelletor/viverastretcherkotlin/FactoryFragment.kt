/*
 * Shows a factory diagnostics screen: seven sensor and button indicators and a Bluetooth status
 * label. onCreateView inflates factory_layout, stores this fragment in DataParser.factoryFragment
 * and binds the lateinit views. The boolean flags are public vars, and updateUI repaints each
 * indicator from its flag. btRed and btGreen switch the label between "BT OFF" and "BT ON". Each
 * Runnable needs the views bound first; before that, a lateinit read throws, and the try/catch
 * prints the error instead of letting it escape.
 */
package com.pelletor.viverastretcherkotlin

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

class FactoryFragment: Fragment() {
    var barHeight:Float = 0f
    var barWidth:Float = 0f
    var positions: Float = 0f
    var actualPos:Int = 0
    lateinit var tv: TextView
    lateinit var sk: SeekBar
    /**
     * Bound in onCreateView and written only by btRed and btGreen.
     */
    lateinit var btIm:TextView
    lateinit var pressureSensorIM:ConstraintLayout
    lateinit var lockSensorIM:ConstraintLayout
    lateinit var ambulanceSensorIM:ConstraintLayout
    lateinit var rcSensorIM:ConstraintLayout
    lateinit var butUpIM:ConstraintLayout
    lateinit var butDownIM:ConstraintLayout
    lateinit var chargingSensor:ConstraintLayout
    lateinit var chargingSensText: TextView
    /**
     * Each flag drives exactly one indicator in updateUI: pressureSensor drives pressureSensorIM,
     * chargingSens drives chargingSensor, and so on; setting a flag changes nothing on screen
     * until updateUI runs.
     */
    var pressureSensor = false
    var lockSensor = false
    var ambulanceSensor = false
    var rcSensor = false
    var butUp = false
    var butDown = false
    var chargingSens = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.factory_layout, container, false)
        // Assigned on every view creation, so a recreated fragment replaces any earlier reference
        // held by DataParser.
        DataParser.factoryFragment = this
        btIm = view.findViewById(R.id.btStat)
        pressureSensorIM =  view.findViewById(R.id.pressureSens)
        lockSensorIM = view.findViewById(R.id.lockSens)
        ambulanceSensorIM = view.findViewById(R.id.ambSens)
        rcSensorIM = view.findViewById(R.id.rcSens)
        butUpIM = view.findViewById(R.id.upSens)
        butDownIM = view.findViewById(R.id.downSens)
        chargingSensor = view.findViewById(R.id.charging)
        chargingSensText = view.findViewById(R.id.chargingtext)
        return view
    }
    /**
     * Repaints every indicator from its flag: lime green (50, 205, 50) when true and white when
     * false. It goes through runOnUiThread because views may only be changed on the main thread. A
     * null activity after detaching makes it a no-op.
     */
    val updateUI = Runnable {
        activity?.runOnUiThread {
            try {
                // Sets the charging label to black only when the version check passes; otherwise
                // the label keeps whatever color the layout gave it.
                if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.61")) {
                    chargingSensText.setTextColor(Color.BLACK)
                }
                // Pattern repeated for each indicator: for example, pressureSensor = true tints
                // pressureSensorIM with Color.rgb(50, 205, 50), and false tints it Color.WHITE, so
                // every pass overwrites the previous tint.
                if (pressureSensor) {
                    pressureSensorIM.backgroundTintList =
                        ColorStateList.valueOf(Color.rgb(50, 205, 50))
                } else {
                    pressureSensorIM.backgroundTintList =
                        ColorStateList.valueOf(Color.WHITE)
                }
                if (lockSensor) {
                    lockSensorIM.backgroundTintList =
                        ColorStateList.valueOf(Color.rgb(50, 205, 50))
                } else {
                    lockSensorIM.backgroundTintList =
                        ColorStateList.valueOf(Color.WHITE)
                }
                if (ambulanceSensor) {
                    ambulanceSensorIM.backgroundTintList =
                        ColorStateList.valueOf(Color.rgb(50, 205, 50))
                } else {
                    ambulanceSensorIM.backgroundTintList =
                        ColorStateList.valueOf(Color.WHITE)
                }
                if (rcSensor) {
                    rcSensorIM.backgroundTintList =
                        ColorStateList.valueOf(Color.rgb(50, 205, 50))
                } else {
                    rcSensorIM.backgroundTintList =
                        ColorStateList.valueOf(Color.WHITE)
                }
                if (butUp) {
                    butUpIM.backgroundTintList =
                        ColorStateList.valueOf(Color.rgb(50, 205, 50))
                } else {
                    butUpIM.backgroundTintList =
                        ColorStateList.valueOf(Color.WHITE)
                }
                if (butDown) {
                    butDownIM.backgroundTintList =
                        ColorStateList.valueOf(Color.rgb(50, 205, 50))
                } else {
                    butDownIM.backgroundTintList =
                        ColorStateList.valueOf(Color.WHITE)
                }
                // Only the indicator background is tinted here; the label's text color is handled
                // separately by the version check above.
                if (chargingSens) {
                    chargingSensor.backgroundTintList =
                        ColorStateList.valueOf(Color.rgb(50, 205, 50))
                } else {
                    chargingSensor.backgroundTintList =
                        ColorStateList.valueOf(Color.WHITE)
                }

            } catch (e: Exception) {
                // Reached when, for example, a lateinit view is read before onCreateView has bound
                // it; the exception is printed and the remaining indicators in this pass are left
                // unpainted.
                e.printStackTrace()
            }
        }
    }
    /**
     * Uses activity?. so this does nothing while the fragment is detached, as updateUI does.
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
    /**
     * Uses the same rgb(50, 205, 50) green as the active indicators in updateUI, and like btRed
     * does nothing while activity is null.
     */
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
     * Clears every flag but does not repaint; run updateUI afterwards for the indicators to turn
     * white.
     */
    fun reset() {
        pressureSensor = false
        lockSensor = false
        ambulanceSensor = false
        rcSensor = false
        butDown = false
        butUp = false
        chargingSens = false
    }


}
