// Stand-in for the unserved charting library (com.github.mikephil.charting, MPAndroidChart),
// written for this project, with only the members the app calls.

package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * One point. x is a property (e.x); y is read through getY(), as the app does, so there is no
 * y property. data is anything the app attaches to the point.
 */
class Entry(val x: Float, private val yValue: Float, val data: Any? = null) {
    fun getY(): Float = yValue

    override fun toString(): String = "Entry(x=$x, y=$yValue)"
}

/** The sets a chart shows. It keeps the very list it is given, not a copy. */
class LineData(val dataSets: List<ILineDataSet>)

/**
 * A line: the entries list it is given (kept, and added to by addEntry), its legend label and its
 * look. Sizes (lineWidth, circleRadius, valueTextSize, highlightLineWidth) are in dp.
 */
class LineDataSet(private val entries: MutableList<Entry>, label: String) : ILineDataSet {

    enum class Mode { LINEAR, STEPPED }

    @Volatile override var label: String = label
    override var color: Int = Color.rgb(140, 234, 255)
    override var lineWidth: Float = 1f
    override var mode: Mode = Mode.LINEAR

    override var circleColor: Int = color
        private set
    override var circleRadius: Float = 4f
    override var isDrawCirclesEnabled: Boolean = true
        private set
    override var isDrawCircleHoleEnabled: Boolean = true
        private set

    override var isDrawValuesEnabled: Boolean = true
        private set
    override var valueTextSize: Float = 9f
    override var valueFormatter: ValueFormatter = object : ValueFormatter() {}

    override var highLightColor: Int = Color.rgb(255, 187, 115)
    override var highlightLineWidth: Float = 0.5f
    override var isHorizontalHighlightIndicatorEnabled: Boolean = true
        private set

    fun addEntry(entry: Entry) {
        synchronized(entries) { entries.add(entry) }
    }

    override fun entriesSnapshot(): List<Entry> = synchronized(entries) { entries.toList() }

    fun setCircleColor(color: Int) { circleColor = color }
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawCircleHole(enabled: Boolean) { isDrawCircleHoleEnabled = enabled }
    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) {
        isHorizontalHighlightIndicatorEnabled = enabled
    }
}
