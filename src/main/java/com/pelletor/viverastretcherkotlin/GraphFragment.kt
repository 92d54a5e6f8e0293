/*
 * Shows logged data from data.csv as a line chart with one series per measured quantity, and lets
 * the user pick which series are drawn through a popup of check boxes. onCreateView inflates the
 * chart and popup, collects the fourteen check boxes and calls loadCSV, which after a delay reads
 * the file, fills CSVDecoder, builds every series in dataSetsCopy and configures the chart.
 * Position is shared: check box i, dataSetsCopy[i] and the decoder set tested against check box i
 * in onValueSelected must all refer to the same quantity. onChangeListener then moves series
 * between dataSetsCopy and the visible list dataSets, and valueSelectedListener writes the tapped
 * value into each visible label and strips it again.
 */
package com.pelletor.viverastretcherkotlin

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs

/**
 * The chart and popup are built in onCreateView, but series, colours, listeners and decoder only
 * exist once the delayed task in loadCSV has run.
 */
class GraphFragment : Fragment() {
    lateinit var chart : LineChart
    lateinit var menuBut: ImageButton

    /**
     * Attached to the boxes only in loadCSV, after dataSetsCopy exists. It adds or removes series
     * in dataSets, updates the toolbar and hands the chart a new LineData built from dataSets.
     */
    val onChangeListener : OnCheckedChangeListener = OnCheckedChangeListener { checkBox : CompoundButton, isChecked : Boolean ->

        for (i in 0..(dataSetsCopy.size - 1))
        {

            // The match is by text containment, not index, so every stored series whose label
            // contains the box text is toggled; labels with an appended "= value" still match.
            if (dataSetsCopy[i].label.contains(checkBox.text.toString()))
            {
                // add does not check for an existing entry, so dataSets only stays free of
                // duplicates while each box changes state in alternation.
                if (!isChecked)
                    dataSets.remove(dataSetsCopy[i])
                else
                    dataSets.add(dataSetsCopy[i])
            }
        }

        // The toolbar, its text and its image are shown only while no box is checked; the loop
        // below hides all three as soon as one checked box is found.
        toolbarImage.visibility = View.VISIBLE
        toolbar.visibility = View.VISIBLE
        toolbarText.visibility = View.VISIBLE

        for (box in checkBoxes)
        {
            if (box.isChecked)
            {
                toolbarImage.visibility = View.INVISIBLE
                toolbar.visibility = View.INVISIBLE
                toolbarText.visibility = View.INVISIBLE
                break
            }

        }
        // A new LineData is created on each change so the chart picks up the current contents of
        // dataSets.
        val data = LineData(dataSets)
        chart.data = data
        chart.notifyDataSetChanged()
        chart.invalidate()

    }


    /**
     * Registered on the chart only at the end of loadCSV, after decoder has been assigned, since
     * onValueSelected reads the decoder sets.
     */
    val valueSelectedListener : OnChartValueSelectedListener  = object : OnChartValueSelectedListener {
        override fun onNothingSelected() {
            try {
                for (i in 0..(dataSets.size - 1)) {
                    // This cuts the "= value" suffix back off. A label without "=" stays as it is.
                    dataSets[i].label = dataSets[i].label.substringBefore("=")
                }
            } catch (e: Exception)
            {
                e.printStackTrace()
                for (i in 0..(dataSets.size - 1)) {
                    dataSets[i].label = dataSets[i].label
                }
            }
            // Only notifyDataSetChanged runs here, with no invalidate, so the restored labels show
            // on the chart's next redraw.
            chart.notifyDataSetChanged()
        }

        // Each visible series gets the value recorded at the tapped x, not only the series that
        // was tapped. The lookup compares millisTime with the entry x by exact equality, which
        // matches because the entries were built from those same values in loadCSV. A series with
        // no point at that x gets "null", which is cut off again below.
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            for (i in 0..(dataSets.size - 1))
            {

                // The first box whose text the label contains decides which decoder set is
                // searched, so the order of this chain must follow the order in which checkBoxes
                // and dataSetsCopy are filled.
                if (dataSets[i].label.contains(checkBoxes[0].text.toString()))
                {
                    // Example: a label equal to the box text "X" becomes "X= " followed by the
                    // found value's toString(). If nothing is found, the safe call yields null and
                    // the label reads "X= null".
                    dataSets[i].label = checkBoxes[0].text.toString() + "= " + decoder.batteryLevelSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[1].text.toString()))
                {
                    dataSets[i].label = checkBoxes[1].text.toString() + "= " + decoder.batteryTempSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[2].text.toString()))
                {
                    dataSets[i].label = checkBoxes[2].text.toString() + "= " + decoder.minVoltageCellSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[3].text.toString()))
                {
                    dataSets[i].label = checkBoxes[3].text.toString() + "= " + decoder.maxVoltageCellSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[4].text.toString()))
                {
                    dataSets[i].label = checkBoxes[4].text.toString() + "= " + decoder.bmsCurrentSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[5].text.toString()))
                {
                    dataSets[i].label = checkBoxes[5].text.toString() + "= " + decoder.bmsTempSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[6].text.toString()))
                {
                    dataSets[i].label = checkBoxes[6].text.toString() + "= " + decoder.powerSupplySet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[7].text.toString()))
                {
                    dataSets[i].label = checkBoxes[7].text.toString() + "= " + decoder.totallBatteryVoltageSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[8].text.toString()))
                {
                    dataSets[i].label = checkBoxes[8].text.toString() + "= " + decoder.motorCurrentSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[9].text.toString()))
                {
                    dataSets[i].label = checkBoxes[9].text.toString() + "= " + decoder.motorTempSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[10].text.toString()))
                {
                    dataSets[i].label = checkBoxes[10].text.toString() + "= " + decoder.motorSpeedSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[11].text.toString()))
                {
                    dataSets[i].label = checkBoxes[11].text.toString() + "= " + decoder.driverTempSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[12].text.toString()))
                {
                    dataSets[i].label = checkBoxes[12].text.toString() + "= " + decoder.stretcherPositionSet.find { it.millisTime == e?.x }?.value.toString()
                } else if (dataSets[i].label.contains(checkBoxes[13].text.toString()))
                {
                    // The error series shows its messages joined with ", " instead of a number. An
                    // empty message list gives "X= ", a missing record gives "X= null".
                    dataSets[i].label = checkBoxes[13].text.toString() + "= " + decoder.errorStateSet.find { it.millisTime == e?.x }?.errorMessages?.joinToString(", ").toString()
                }
                // Cuts the label back to the box text when no value was found, e.g. "X= null"
                // becomes "X".
                if (dataSets[i].label.contains("= null"))
                {
                    dataSets[i].label = dataSets[i].label.substring(0, dataSets[i].label.indexOf("= null"))
                }
                // Notify and invalidate run once per series inside the loop, not once after it.
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }

    }

    /**
     * The series currently drawn: a subset of dataSetsCopy that starts empty and changes only
     * through onChangeListener.
     */
    lateinit var dataSets : ArrayList<ILineDataSet>
    /**
     * All fourteen series in check box order; they keep their entries while hidden, so a box can
     * bring a series back without reloading the file.
     */
    lateinit var dataSetsCopy : ArrayList<LineDataSet>
    /**
     * Filled in onCreateView in a fixed order; index i must match dataSetsCopy[i] and the decoder
     * set that onValueSelected tests for box i.
     */
    lateinit var checkBoxes : ArrayList<CheckBox>
    lateinit var arrow : ImageView
    lateinit var arrowText : TextView
    lateinit var toolbar : Toolbar
    lateinit var toolbarText : TextView
    lateinit var toolbarImage : ImageView


    /**
     * Assigned only after a successful file read in loadCSV; it stays uninitialised if the read
     * fails.
     */
    lateinit var decoder: CSVDecoder

    /**
     * The popup is added to the layout, sized and centred here, the check boxes are collected, and
     * then loadCSV is started. loadCSV needs checkBoxes to be filled first.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val root: View = inflater.inflate(R.layout.chart_fragment, container, false)


        //Regular init

        chart = root.findViewById(R.id.chart)


        // This local inflater shadows the parameter and comes from the context, which context!!
        // requires to be attached. The popup is inflated with no parent, so its size comes only
        // from the addView call below.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popup, null)
        Log.d("DENSITY",resources.displayMetrics.density.toString())
        // 260 by 500 are scaled by the display density into pixels, e.g. density 2.75 gives 715 by
        // 1375 px.
        root.findViewById<ConstraintLayout>(R.id.chartlay).addView(view,(260*resources.displayMetrics.density).toInt(),(500*resources.displayMetrics.density).toInt())
        view.elevation = 10f
        Log.e("LANGUE", getString(R.string.graphpopup_batterylevel))
        checkBoxes = arrayListOf<CheckBox>()
        toolbar = root.findViewById<Toolbar>(R.id.toolbar7)
        toolbarText = root.findViewById<TextView>(R.id.textView47)
        toolbarImage = root.findViewById<ImageView>(R.id.imageView)
        arrow = root.findViewById<ImageView>(R.id.imageView2)
        arrowText = root.findViewById<TextView>(R.id.textView48)
        menuBut = root.findViewById<ImageButton>(R.id.menuButton)

        // Runs once after the first layout, when real sizes are known, and then removes itself so
        // the size swap below happens only once.
        chart.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                chart.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Integer half of the height minus the width, e.g. 1600 high by 900 wide gives
                // 350.
                val yDiff = (chart.height-chart.width)/2

                val params = chart.layoutParams as ConstraintLayout.LayoutParams

                // Width and height are swapped. With the example, the box becomes 1600 wide by 900
                // high.
                params.height = chart.width
                params.width = chart.height
                chart.layoutParams = params

                // Shifting left and down by yDiff puts the centre of the swapped box where the old
                // centre was if the top-left corner stays put: (800 − 350, 450 + 350) = (450,
                // 800), the centre of the old 900 by 1600 box.
                chart.translationX = -yDiff.toFloat()
                chart.translationY = yDiff.toFloat()

                val height = root.height
                val width = root.width

                // The popup starts hidden and is centred in the root using its measured size, so
                // the menu button can toggle it.
                view.visibility = View.INVISIBLE
                view.translationX = width/2 - view.width/2f
                view.translationY = height/2 - view.height/2f
            }
        })

        typ = getString(R.string.graphpopup_errorstates)


        // Toggles the popup by its visibility: a hidden popup slides in and fades in, a visible
        // one slides out and fades out.
        menuBut.setOnClickListener {

            if (view.visibility == View.INVISIBLE)
            {
                // With true, the set's AccelerateInterpolator is shared by both child animations.
                val anim = AnimationSet(true)
                anim.setFillEnabled(true)
                anim.interpolator = AccelerateInterpolator()
                // Slides up from 2000 px below its place over 300 ms while the alpha rises over
                // 200 ms.
                val move = TranslateAnimation(0f,0f,2000f,0f)
                move.duration = 300
                move.repeatCount = 0
                anim.addAnimation(move)
                val appear = AlphaAnimation(0f,1f)
                appear.duration = 200
                appear.repeatCount = 0
                anim.addAnimation(appear)
                view.visibility = View.VISIBLE
                view.startAnimation(anim)
            } else
            {
                // The reverse path: slides 2000 px down over 280 ms while fading out over 180 ms.
                val anim = AnimationSet(true)
                anim.setFillEnabled(true)
                anim.interpolator = AccelerateInterpolator()
                val move = TranslateAnimation(0f,0f,0f,2000f)
                move.duration = 280
                move.repeatCount = 0
                anim.addAnimation(move)
                val appear = AlphaAnimation(1f,0f)
                appear.duration = 180
                appear.repeatCount = 0
                anim.addAnimation(appear)
                // The visibility flag is switched before the animation starts, so the next click
                // already sees INVISIBLE and shows the popup again.
                view.visibility = View.INVISIBLE
                view.startAnimation(anim)
                view.invalidate()
            }
        }

        // Order here sets the index used in loadCSV, in onValueSelected and for each series
        // colour; reordering breaks the pairing.
        checkBoxes.add(view.findViewById<CheckBox>(R.id.kapacitaBaterieCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.teplotaBaterieCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.minimalniNapetiClankuCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.maximalniNapetiClankuCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.proudBmsCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.teplotaBmsCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.napeti12VCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.celkoveNapetiAkumulatoruCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.proudMotoruCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.teplotaMotoruCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.otackyMotoruCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.teplotaDriveruCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.polohaNositekCheck))
        checkBoxes.add(view.findViewById<CheckBox>(R.id.chyboveStavyCheck))



        loadCSV()

        return root
    }


    /**
     * Lets other code toggle the popup as if the menu button were tapped; menuBut is set only in
     * onCreateView.
     */
    fun performClick()
    {
        menuBut.performClick()
    }

    /**
     * Builds all series from the file after a delay and configures the chart. It needs checkBoxes
     * to hold at least fourteen boxes, since it indexes them alongside dataSetsCopy.
     */
    fun loadCSV()
    {
        // Reading and building run after a 2000 ms wait on the main thread, where the check boxes
        // change the same lists and the chart, and only while the fragment is still attached.
        Handler(Looper.getMainLooper()).postDelayed({
            // isAdded guards the calls below that need a context, such as getString and context!!.
            if (!isAdded) return@postDelayed
            dataSetsCopy = arrayListOf()
            dataSets = arrayListOf()

            dataSetsCopy.clear()
            dataSets.clear()

            // Fourteen series in box order, each starting empty and labelled with the text that
            // the containment checks in both listeners rely on.
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_batterylevel)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_batterytemp)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_minimalvoltage)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_maximalvoltage)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_BMScurrent)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_BMStemp)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_12Vvoltage)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_totallbatteryvoltage)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_motorcurrent)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_motortemp)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_motorspeed)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_drivertemp)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_stretcherposition)))
            dataSetsCopy.add(LineDataSet(ArrayList<Entry>(),getString(R.string.graphpopup_errorstates)))

            // Same style for every series. The listener is attached here, so the boxes have no
            // effect before this task has run.
            for (i in 0..(dataSetsCopy.size - 1))
            {
                // Each series takes its check box's default text colour, so the box text works as
                // the colour key.
                dataSetsCopy[i].color = checkBoxes[i].textColors.defaultColor
                dataSetsCopy[i].setCircleColor(dataSetsCopy[i].color)
                dataSetsCopy[i].setDrawCircleHole(false)
                dataSetsCopy[i].circleRadius = 2f
                dataSetsCopy[i].lineWidth = 1.5f
                dataSetsCopy[i].setDrawValues(false)
                dataSetsCopy[i].valueTextSize = 12f
                checkBoxes[i].setOnCheckedChangeListener(onChangeListener)
                dataSetsCopy[i].highLightColor = Color.BLACK
                dataSetsCopy[i].highlightLineWidth = 3f
                dataSetsCopy[i].setDrawHorizontalHighlightIndicator(false)
            }

            // Index 13 holds the error states. It is drawn stepped, without circles, and with
            // point labels from errorLabelFormatter.
            dataSetsCopy[13].setDrawValues(true)
            dataSetsCopy[13].valueFormatter = errorLabelFormatter
            dataSetsCopy[13].mode = LineDataSet.Mode.STEPPED
            dataSetsCopy[13].setDrawCircles(false)

            // state turns false on any IOException while opening or reading data.csv in the app's
            // files directory.
            var state = true
            val builder = StringBuilder()
            try {
                // Each line is appended with '\n', so the decoder receives the whole file as one
                // string with line breaks kept.
                val file = File(context!!.filesDir, "data.csv")
                val reader = FileReader(file)
                val bufferedReader = BufferedReader(reader)
                var line = bufferedReader.readLine()
                while (line != null) {

                    builder.append(line).append('\n')

                    line = bufferedReader.readLine()
                }
                bufferedReader.close()
            } catch (e: IOException) {
                state = false
                e.printStackTrace()
            }

            // On a read error the load returns before decoder is assigned and before the chart
            // gets data or the selection listener.
            if (!state) return@postDelayed

            Log.e("CSV",builder.toString())
            // calcPercent must run before the loops below, which read valuePercent from every
            // record.
            decoder = CSVDecoder(builder.toString(),resources)
            decoder.calcPercent()

            // Each record becomes one point with millisTime as x and valuePercent as y;
            // onValueSelected later shows the raw value for the same x.
            for (item in decoder.batteryLevelSet)
            {
                dataSetsCopy[0].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.batteryTempSet)
            {
                dataSetsCopy[1].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.minVoltageCellSet)
            {
                dataSetsCopy[2].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.maxVoltageCellSet)
            {
                dataSetsCopy[3].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.bmsCurrentSet)
            {
                dataSetsCopy[4].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.bmsTempSet)
            {
                dataSetsCopy[5].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.powerSupplySet)
            {
                dataSetsCopy[6].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.totallBatteryVoltageSet)
            {
                dataSetsCopy[7].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.motorCurrentSet)
            {
                dataSetsCopy[8].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.motorTempSet)
            {
                dataSetsCopy[9].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.motorSpeedSet)
            {
                dataSetsCopy[10].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.driverTempSet)
            {
                dataSetsCopy[11].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.stretcherPositionSet)
            {
                dataSetsCopy[12].addEntry(Entry(item.millisTime, item.valuePercent))
            }
            for (item in decoder.errorStateSet)
            {
                // The joined error messages travel as entry data, and errorLabelFormatter shows them
                // as the point label.
                dataSetsCopy[13].addEntry(Entry(item.millisTime, item.valuePercent, item.errorMessages.joinToString(", ")))
            }

            // Fills dataSets and clears it at once, so the chart starts with no lines and a series
            // appears only when its box is checked.
            dataSets.addAll(dataSetsCopy)

            dataSets.clear()
            val data = LineData(dataSets)

            chart.data = data
            chart.legend.isEnabled = true
            chart.legend.setTextSize(15f)
            chart.legend.form = Legend.LegendForm.CIRCLE
            chart.legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
            chart.legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
            chart.legend.isWordWrapEnabled = true

            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.xAxis.valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The x value is multiplied by 100000, offset by 1594000000 and multiplied by
                    // 1000 to give milliseconds for Date. Example: 2.0 gives 200000 + 1594000000 =
                    // 1594200000, then 1594200000000 ms.
                    return SimpleDateFormat("HH:mm:ss dd.MM.").format(Date((((value.toDouble() * 100000 + 1594000000) * 1000)).toLong())).toString()
                }
            }
            chart.axisRight.isEnabled = false
            chart.axisLeft.isEnabled = false
            // Only horizontal zoom is allowed, so the visible x range that errorLabelFormatter
            // checks changes with the pinch gesture.
            chart.isScaleYEnabled = false
            val description = Description()
            description.text = ""
            chart.description = description
            chart.setClipValuesToContent(true)
            // Together with setDrawValues and the formatter, this limits when value labels appear,
            // tied to the horizontal zoom.
            chart.setMaxVisibleValueCount(1)
            chart.setHardwareAccelerationEnabled(true)
            // Set last, after decoder is assigned, so a tap cannot reach onValueSelected before
            // the decoder sets exist.
            chart.setOnChartValueSelectedListener(valueSelectedListener)
            chart.notifyDataSetChanged()
            chart.invalidate()
        }, 2000)
    }

    var typ : String = ""

    /**
     * Used only by the error series, index 13. It returns the joined messages stored as entry
     * data, or an empty string to hide the label.
     */
    val errorLabelFormatter = object : ValueFormatter() {
        override fun getPointLabel(entry: Entry?): String {
            // Points with y below 1 get no label; entry must not be null here because of !!.
            if (entry!!.getY() < 1f)
            {
                return ""
            }
            // Labels appear only when zoomed in to at most 0.00005 x units, which through the axis
            // scaling of 100000 is 5 seconds of time on screen.
            if (chart.visibleXRange > 0.00005)
            {
                return ""
            }
            // The data is the string set in loadCSV, e.g. "A, B" for two messages.
            return entry.data.toString()
        }
    }


    fun List<Float>.closestValue(value: Float) = minByOrNull { abs(value - it) }

}
