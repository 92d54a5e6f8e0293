// Stand-in for the unserved charting library (com.github.mikephil.charting, MPAndroidChart),
// written for this project, with only the members the app calls.

package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.data.Entry

/** Turns values into text: point labels of a data set and the labels of the x axis. */
abstract class ValueFormatter {
    /** The label drawn above a point; by default its y value. */
    open fun getPointLabel(entry: Entry?): String =
        if (entry == null) "" else getFormattedValue(entry.getY())

    /** The text for a value, such as an x-axis tick; by default the number itself. */
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** A formatter for the x axis. The app subclasses it and overrides getFormattedValue. */
open class IndexAxisValueFormatter : ValueFormatter()
