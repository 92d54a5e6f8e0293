// Stand-in for the unserved charting library (com.github.mikephil.charting, MPAndroidChart),
// written for this project, with only the members the app calls.

package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/** Told by the chart, on the main thread, when a tap selects a point or selects nothing. */
interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?, h: Highlight?)
    fun onNothingSelected()
}
