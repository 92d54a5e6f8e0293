/*
 * Displays battery pack readings as labels plus ten cell icons, taken from public fields that this
 * class never writes. onCreateView inflates the layout, binds every view and registers the
 * instance in DataParser.batteryManagementFragment, so it must run before updateUI, btRed or
 * btGreen touch the views. updateUI copies the numeric fields into the labels and recolours the
 * icons to mark the lowest and highest cell. btRed and btGreen switch the Bluetooth status label,
 * and disableexttmp grays out the external sensor display. Tapping the capacity label asks for a
 * fresh status over the host activity's Bluetooth service.
 */
package com.pelletor.viverastretcherkotlin

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

class BatteryManagementFragment : Fragment() {

    /**
     * Safe to run from any thread, because every view write is posted to the UI thread, and a
     * no-op once detached. Units follow the labels: percent, millivolts and degrees Celsius.
     */
    val updateUI = Runnable {
        activity?.runOnUiThread {
            capacityTV.text = "${capacity} %"
            voltageTV.text = "${actualVoltage} mV"
            lowestCellTV.text = "${lowestVoltageCell} mV"
            highestCellTV.text = "${highestVoltageCell} mV"
            chargerVoltageTV.text = "${powerSupplyVoltage} mV"
            batteryTempTV.text = "${acumulatorTemp} °C"
            powerSupplyTemp.text = "${powerBoardTemp} °C"
            extTempSensTV.text = "${extTempSens} °C"
            // The value is held in hundredths, so 12345 shows as "123.45", with no unit added.
            totalChargedTV.text = (totalCharged.toFloat()/100F).toString()

            // Every icon is reset to gray first, so only the current extremes stay coloured; if
            // both indices are equal, the green set last wins, and an index outside 0..9 throws.
            for (im in batteries)
                im.setImageResource(R.drawable.gray_battery)

            batteries[lowestCellIndex].setImageResource(R.drawable.red_battery)
            batteries[highestCellIndex].setImageResource(R.drawable.green_battery)
        }
    }
    /**
     * Exceptions from the view writes, such as btIm not yet bound, are printed and dropped instead
     * of escaping on the UI thread.
     */
    val btRed = Runnable {
        if (activity != null) {
            activity!!.runOnUiThread {
                try{
                    btIm.setTextColor(Color.RED)
                    btIm.text = "BT OFF"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    val btGreen = Runnable {
        if (activity != null) {
            activity!!.runOnUiThread {
                try{
                    btIm.setTextColor(Color.rgb(50,205,50))
                    btIm.setText("BT ON")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    lateinit var capacityTV: TextView
    lateinit var voltageTV: TextView
    lateinit var currentTV: TextView
    lateinit var lowestCellTV: TextView
    lateinit var highestCellTV: TextView
    lateinit var chargerVoltageTV: TextView
    lateinit var powerSupplyTemp: TextView
    lateinit var batteryTempTV: TextView
    lateinit var totalChargedTV: TextView
    lateinit var extTempSensTV: TextView
    lateinit var exttempIM: ImageView
    /**
     * Holds the ten cell icons in battery1..battery10 order, so list index 0 is the first cell.
     */
    lateinit var batteries: ArrayList<ImageView>
    lateinit var btIm : TextView


    var capacity = 0
    var actualVoltage = 0
    var actualCurrent = 0
    var powerSupplyVoltage = 0
    var totalCharged = 0
    var acumulatorTemp = 0
    var powerBoardTemp = 0
    var extTempSens = 0

    /**
     * These are zero-based positions into batteries and must stay within 0..9.
     */
    var lowestCellIndex = 0
    var highestCellIndex = 0
    var lowestVoltageCell = 0
    var highestVoltageCell = 0



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.battery_management_fragment, container, false)
        // Publishes this instance through DataParser, so code holding that reference reaches these
        // fields and runnables.
        DataParser.batteryManagementFragment = this
        capacityTV = view.findViewById(R.id.batteryCapacity)
        voltageTV = view.findViewById(R.id.batteryVoltage)

        lowestCellTV = view.findViewById(R.id.lowCell)

        highestCellTV = view.findViewById(R.id.highCell)

        chargerVoltageTV = view.findViewById(R.id.powerSourceVoltage)

        powerSupplyTemp = view.findViewById(R.id.chargerTemp)

        batteryTempTV = view.findViewById(R.id.batteryTemp)

        totalChargedTV = view.findViewById(R.id.totalPercent)

        batteries = ArrayList()

        batteries.add(view.findViewById(R.id.battery1))
        batteries.add(view.findViewById(R.id.battery2))
        batteries.add(view.findViewById(R.id.battery3))
        batteries.add(view.findViewById(R.id.battery4))
        batteries.add(view.findViewById(R.id.battery5))
        batteries.add(view.findViewById(R.id.battery6))
        batteries.add(view.findViewById(R.id.battery7))
        batteries.add(view.findViewById(R.id.battery8))
        batteries.add(view.findViewById(R.id.battery9))
        batteries.add(view.findViewById(R.id.battery10))

        btIm = view.findViewById(R.id.btStat)
        extTempSensTV = view.findViewById(R.id.extSensTemp)
        exttempIM = view.findViewById(R.id.exttmpIM)

        // This handler requires a ScreenSlideActivity host, or the cast throws on tap.
        capacityTV.setOnClickListener{
            (activity as ScreenSlideActivity).bluetoothService.sendData("STATUSA\r")
        }

        return view
    }



    fun disableexttmp(){
        val matrix = ColorMatrix()
        // The grayscale filter and gray text persist, because nothing here restores the colours.
        matrix.setSaturation(0F) //0 means grayscale

        val grayscaleFilter = ColorMatrixColorFilter(matrix)
        exttempIM.setColorFilter(grayscaleFilter)
        extTempSensTV.setTextColor(Color.GRAY)
    }
}
