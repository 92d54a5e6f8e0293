// Stand-in for the unserved charting library (com.github.mikephil.charting, MPAndroidChart),
// written for this project, with only the members the app calls.

package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

/** One line of a LineChart: its points, its name in the legend and how it is drawn. */
interface ILineDataSet {
    var label: String

    val color: Int
    val lineWidth: Float
    val mode: LineDataSet.Mode

    val circleColor: Int
    val circleRadius: Float
    val isDrawCirclesEnabled: Boolean
    val isDrawCircleHoleEnabled: Boolean

    val isDrawValuesEnabled: Boolean
    val valueTextSize: Float
    val valueFormatter: ValueFormatter

    val highLightColor: Int
    val highlightLineWidth: Float
    val isHorizontalHighlightIndicatorEnabled: Boolean

    /** A copy of the points, safe to read while another thread is still adding to the set. */
    fun entriesSnapshot(): List<Entry>
}
