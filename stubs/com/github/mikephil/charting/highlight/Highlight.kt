// Stand-in for the unserved charting library (com.github.mikephil.charting, MPAndroidChart),
// written for this project, with only the members the app calls.

package com.github.mikephil.charting.highlight

/** The selected point: its x and y values and the index of its set in the chart's LineData. */
class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
