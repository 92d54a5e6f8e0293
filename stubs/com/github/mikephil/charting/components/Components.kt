// Stand-in for the unserved charting library (com.github.mikephil.charting, MPAndroidChart),
// written for this project, with only the members the app calls.

package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

/** The row of set names drawn by the chart, one coloured form plus label per set. */
class Legend {
    enum class LegendForm { SQUARE, CIRCLE }
    enum class LegendVerticalAlignment { TOP, BOTTOM }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    var isEnabled: Boolean = true
    var form: LegendForm = LegendForm.SQUARE
    var isWordWrapEnabled: Boolean = false

    /** In dp. */
    var textSize: Float = 10f
        private set
    var verticalAlignment: LegendVerticalAlignment = LegendVerticalAlignment.BOTTOM
        private set
    var horizontalAlignment: LegendHorizontalAlignment = LegendHorizontalAlignment.LEFT
        private set

    fun setTextSize(size: Float) { textSize = size }
    fun setVerticalAlignment(alignment: LegendVerticalAlignment) { verticalAlignment = alignment }
    fun setHorizontalAlignment(alignment: LegendHorizontalAlignment) { horizontalAlignment = alignment }
}

/** The x axis: a few tick labels along one edge of the chart. */
class XAxis {
    enum class XAxisPosition { TOP, BOTTOM }

    var isEnabled: Boolean = true
    var position: XAxisPosition = XAxisPosition.BOTTOM
    var valueFormatter: ValueFormatter = object : ValueFormatter() {}
}

/** A y axis. Only its switch is kept: the chart draws no y axis. */
class YAxis {
    var isEnabled: Boolean = true
}

/** The chart's description text. Kept, not drawn. */
class Description {
    var text: String = ""
}
