// Stand-in for the unserved charting library (com.github.mikephil.charting, MPAndroidChart),
// written for this project, with only the members the app calls.

package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.hypot
import kotlin.math.max

/**
 * A line chart: each set of its LineData as a polyline (or steps), with optional circles and
 * point labels, the legend, x-axis labels, and a tapped point's highlight line. No zoom or drag.
 *
 * Data, configuration and invalidate() may come from any thread: invalidate() off the main
 * thread becomes postInvalidate(), and drawing and tap handling work on copies of the sets and
 * their entries taken at the start, never on lists another thread is filling.
 */
class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val legend = Legend()
    val xAxis = XAxis()
    /**
     * This stub never draws either Y axis, or their labels or grid lines; MPAndroidChart draws
     * both axes by default.
     */
    val axisLeft = YAxis()
    val axisRight = YAxis()
    /**
     * The description is kept but never drawn here; MPAndroidChart draws its text at the lower
     * right of the chart.
     */
    var description = Description()
    var isScaleYEnabled = true

    @Volatile private var chartData: LineData? = null
    @Volatile private var highlighted: Highlight? = null
    @Volatile private var bounds: Bounds? = null
    @Volatile private var listener: OnChartValueSelectedListener? = null
    private var clipValuesToContent = false
    private var maxVisibleValueCount = 100
    private var hardwareAccelerationEnabled = true

    /** The chart's sets. Setting it drops the highlight and redraws. */
    var data: LineData?
        get() = chartData
        set(value) {
            chartData = value
            highlighted = null
            notifyDataSetChanged()
            invalidate()
        }

    /** The x span of the shown entries (max x - min x), 0 when there are none. */
    val visibleXRange: Float
        get() = bounds?.let { it.xMax - it.xMin } ?: 0f

    private val density = resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    private val hitRadius = max(48f, 24f * density)
    private var downX = 0f
    private var downY = 0f
    private var tapPending = false

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        if (background == null) setBackgroundColor(Color.WHITE)
    }

    /** When on, point labels are cut off at the plot area. */
    fun setClipValuesToContent(clip: Boolean) { clipValuesToContent = clip }

    /** Accepted and kept; the stand-in draws the same way whatever they are. */
    fun setMaxVisibleValueCount(count: Int) { maxVisibleValueCount = count }
    /**
     * This only stores the flag, and nothing here reads it; MPAndroidChart's chart switches its
     * view's layer type between hardware and software with it.
     */
    fun setHardwareAccelerationEnabled(enabled: Boolean) { hardwareAccelerationEnabled = enabled }

    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) { listener = l }

    /** Recomputes the data's extent (visibleXRange). Does not redraw by itself. */
    fun notifyDataSetChanged() {
        bounds = Bounds.of(snapshot())
    }

    override fun invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) super.invalidate() else postInvalidate()
    }

    // ---- drawing ----

    /** The sets and their entries, copied so that nothing changes under a draw or a tap. */
    private fun snapshot(): List<Pair<ILineDataSet, List<Entry>>> {
        val sets = chartData?.dataSets ?: return emptyList()
        // Copied through toArray, which never throws while another thread changes the list.
        return ArrayList<ILineDataSet?>(sets).filterNotNull().map { it to it.entriesSnapshot() }
    }

    private fun dp(value: Float) = value * density

    /** Where things go for one frame: the plot area and the value ranges mapped onto it. */
    private inner class Frame(val sets: List<Pair<ILineDataSet, List<Entry>>>) {
        val bounds = Bounds.of(sets)
        val legendLines = if (legend.isEnabled) layoutLegend(sets.map { it.first }) else emptyList()
        val legendHeight = legendLines.size * legendLineHeight()
        val axisHeight = if (xAxis.isEnabled) dp(10f) * 1.2f + dp(8f) else 0f
        val content = RectF(
            paddingLeft + dp(12f),
            paddingTop + dp(8f) +
                (if (legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP) legendHeight else 0f) +
                (if (xAxis.position == XAxis.XAxisPosition.TOP) axisHeight else 0f),
            width - paddingRight - dp(12f),
            height - paddingBottom - dp(8f) -
                (if (legend.verticalAlignment == Legend.LegendVerticalAlignment.BOTTOM) legendHeight else 0f) -
                (if (xAxis.position == XAxis.XAxisPosition.BOTTOM) axisHeight else 0f)
        )

        fun px(x: Float): Float {
            val b = bounds ?: return content.centerX()
            if (b.xMax == b.xMin) return content.centerX()
            return content.left + (x - b.xMin) / (b.xMax - b.xMin) * content.width()
        }

        fun py(y: Float): Float {
            val b = bounds ?: return content.centerY()
            // y values are percentages; a tenth of the span (at least 1) is left above and below.
            val pad = max((b.yMax - b.yMin) / 10f, 1f)
            val low = b.yMin - pad
            val high = b.yMax + pad
            return content.bottom - (y - low) / (high - low) * content.height()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = Frame(snapshot())
        bounds = frame.bounds
        if (frame.content.width() <= 0f || frame.content.height() <= 0f) return

        canvas.save()
        canvas.clipRect(frame.content.left - dp(4f), frame.content.top - dp(4f),
            frame.content.right + dp(4f), frame.content.bottom + dp(4f))
        frame.sets.forEach { (set, entries) -> drawSet(canvas, frame, set, entries) }
        drawHighlight(canvas, frame)
        canvas.restore()

        canvas.save()
        if (clipValuesToContent) canvas.clipRect(frame.content)
        frame.sets.forEach { (set, entries) -> drawValues(canvas, frame, set, entries) }
        canvas.restore()

        if (xAxis.isEnabled && frame.bounds != null) drawXAxis(canvas, frame)
        if (frame.legendLines.isNotEmpty()) drawLegend(canvas, frame)
    }

    private fun drawSet(canvas: Canvas, frame: Frame, set: ILineDataSet, entries: List<Entry>) {
        if (entries.isEmpty()) return
        path.reset()
        entries.forEachIndexed { i, e ->
            val x = frame.px(e.x)
            val y = frame.py(e.getY())
            // STEPPED is the only mode drawn differently from straight segments here.
            // MPAndroidChart's cubic and horizontal bezier modes come out as straight lines in
            // this stub.
            when {
                i == 0 -> path.moveTo(x, y)
                set.mode == LineDataSet.Mode.STEPPED -> {
                    path.lineTo(x, frame.py(entries[i - 1].getY()))
                    path.lineTo(x, y)
                }
                else -> path.lineTo(x, y)
            }
        }
        linePaint.color = set.color
        linePaint.strokeWidth = dp(set.lineWidth)
        canvas.drawPath(path, linePaint)

        if (!set.isDrawCirclesEnabled) return
        val radius = dp(set.circleRadius)
        for (e in entries) {
            val x = frame.px(e.x)
            val y = frame.py(e.getY())
            fillPaint.color = set.circleColor
            canvas.drawCircle(x, y, radius, fillPaint)
            if (set.isDrawCircleHoleEnabled) {
                // The hole here is always white and half the circle radius. MPAndroidChart takes
                // the set's own hole color and hole radius.
                fillPaint.color = Color.WHITE
                canvas.drawCircle(x, y, radius / 2f, fillPaint)
            }
        }
    }

    private fun drawValues(canvas: Canvas, frame: Frame, set: ILineDataSet, entries: List<Entry>) {
        if (!set.isDrawValuesEnabled) return
        textPaint.color = set.color
        textPaint.textSize = dp(set.valueTextSize)
        textPaint.textAlign = Paint.Align.CENTER
        val lift = (if (set.isDrawCirclesEnabled) dp(set.circleRadius) else 0f) + dp(4f)
        for (e in entries) {
            val label = set.valueFormatter.getPointLabel(e)
            if (label.isNotEmpty()) canvas.drawText(label, frame.px(e.x), frame.py(e.getY()) - lift, textPaint)
        }
    }

    private fun drawHighlight(canvas: Canvas, frame: Frame) {
        val h = highlighted ?: return
        val set = frame.sets.getOrNull(h.dataSetIndex)?.first ?: return
        linePaint.color = set.highLightColor
        linePaint.strokeWidth = dp(set.highlightLineWidth)
        val x = frame.px(h.x)
        canvas.drawLine(x, frame.content.top, x, frame.content.bottom, linePaint)
        if (set.isHorizontalHighlightIndicatorEnabled) {
            val y = frame.py(h.y)
            canvas.drawLine(frame.content.left, y, frame.content.right, y, linePaint)
        }
    }

    /**
     * Unlike MPAndroidChart, which draws vertical grid lines by default, this draws only the axis
     * line, the ticks and the labels.
     */
    private fun drawXAxis(canvas: Canvas, frame: Frame) {
        val b = frame.bounds ?: return
        val c = frame.content
        textPaint.color = Color.DKGRAY
        textPaint.textSize = dp(10f)
        textPaint.textAlign = Paint.Align.LEFT
        linePaint.color = Color.GRAY
        linePaint.strokeWidth = dp(1f)
        val bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
        val lineY = if (bottom) c.bottom else c.top
        canvas.drawLine(c.left, lineY, c.right, lineY, linePaint)

        val sampleWidth = textPaint.measureText(xAxis.valueFormatter.getFormattedValue(b.xMin))
        val ticks = if (b.xMax == b.xMin) 1
            else (c.width() / (sampleWidth + dp(16f))).toInt().coerceIn(2, 6)
        val baseline = if (bottom) c.bottom + dp(4f) - textPaint.ascent() else c.top - dp(4f) - textPaint.descent()
        for (i in 0 until ticks) {
            val value = if (ticks == 1) b.xMin else b.xMin + (b.xMax - b.xMin) * i / (ticks - 1)
            val label = xAxis.valueFormatter.getFormattedValue(value)
            val x = frame.px(value)
            val w = textPaint.measureText(label)
            val left = (x - w / 2f).coerceIn(0f, max(0f, width - w))
            canvas.drawLine(x, lineY, x, lineY + if (bottom) dp(3f) else -dp(3f), linePaint)
            canvas.drawText(label, left, baseline, textPaint)
        }
    }

    // ---- legend ----

    private class LegendItem(val set: ILineDataSet, val label: String, val width: Float)
    private class LegendLine(val items: List<LegendItem>, val width: Float)

    private fun legendLineHeight() = dp(legend.textSize) * 1.5f
    private fun formSize() = dp(legend.textSize) * 0.7f
    private val legendGap = dp(12f)

    /** Splits the legend into lines that fit the width (one line when word wrap is off). */
    private fun layoutLegend(sets: List<ILineDataSet>): List<LegendLine> {
        textPaint.textSize = dp(legend.textSize)
        val available = width - paddingLeft - paddingRight - dp(16f)
        val lines = mutableListOf<LegendLine>()
        var current = mutableListOf<LegendItem>()
        var lineWidth = 0f
        for (set in sets) {
            val label = set.label
            val itemWidth = formSize() + dp(4f) + textPaint.measureText(label)
            val needed = if (current.isEmpty()) itemWidth else lineWidth + legendGap + itemWidth
            if (legend.isWordWrapEnabled && current.isNotEmpty() && needed > available) {
                lines += LegendLine(current, lineWidth)
                current = mutableListOf()
                lineWidth = itemWidth
            } else {
                lineWidth = needed
            }
            current += LegendItem(set, label, itemWidth)
        }
        if (current.isNotEmpty()) lines += LegendLine(current, lineWidth)
        return lines
    }

    private fun drawLegend(canvas: Canvas, frame: Frame) {
        textPaint.textSize = dp(legend.textSize)
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = Color.BLACK
        val lineHeight = legendLineHeight()
        var top = if (legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP) paddingTop + dp(4f)
            else height - paddingBottom - dp(4f) - frame.legendHeight
        val size = formSize()
        for (line in frame.legendLines) {
            var x = when (legend.horizontalAlignment) {
                Legend.LegendHorizontalAlignment.LEFT -> paddingLeft + dp(8f)
                Legend.LegendHorizontalAlignment.CENTER -> (width - line.width) / 2f
                Legend.LegendHorizontalAlignment.RIGHT -> width - paddingRight - dp(8f) - line.width
            }
            val centerY = top + lineHeight / 2f
            val baseline = centerY - (textPaint.ascent() + textPaint.descent()) / 2f
            for (item in line.items) {
                fillPaint.color = item.set.color
                if (legend.form == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + size / 2f, centerY, size / 2f, fillPaint)
                } else {
                    canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, fillPaint)
                }
                canvas.drawText(item.label, x + size + dp(4f), baseline, textPaint)
                x += item.width + legendGap
            }
            top += lineHeight
        }
    }

    // ---- taps ----

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                tapPending = true
            }
            MotionEvent.ACTION_MOVE ->
                if (hypot(event.x - downX, event.y - downY) > touchSlop) tapPending = false
            MotionEvent.ACTION_UP -> {
                if (tapPending && hypot(event.x - downX, event.y - downY) <= touchSlop) {
                    selectNearest(event.x, event.y)
                }
                tapPending = false
            }
            MotionEvent.ACTION_CANCEL -> tapPending = false
        }
        return true
    }

    /** Highlights the entry nearest to (x, y) on screen, over all sets, if it is close enough. */
    private fun selectNearest(x: Float, y: Float) {
        val frame = Frame(snapshot())
        var best: Entry? = null
        var bestSet = -1
        var bestDistance = Float.MAX_VALUE
        frame.sets.forEachIndexed { index, (_, entries) ->
            for (e in entries) {
                val d = hypot(frame.px(e.x) - x, frame.py(e.getY()) - y)
                if (d < bestDistance) {
                    bestDistance = d
                    best = e
                    bestSet = index
                }
            }
        }
        val entry = best
        // Tapping the point that is already highlighted highlights it again and reports it again.
        // MPAndroidChart instead clears the highlight and reports that nothing is selected.
        if (entry != null && bestDistance <= hitRadius) {
            val h = Highlight(entry.x, entry.getY(), bestSet)
            highlighted = h
            invalidate()
            listener?.onValueSelected(entry, h)
        } else {
            highlighted = null
            invalidate()
            listener?.onNothingSelected()
        }
    }

    /** The extent of all entries of all sets; null when there are no entries. */
    private class Bounds(val xMin: Float, val xMax: Float, val yMin: Float, val yMax: Float) {
        companion object {
            fun of(sets: List<Pair<ILineDataSet, List<Entry>>>): Bounds? {
                val all = sets.flatMap { it.second }
                if (all.isEmpty()) return null
                return Bounds(all.minOf { it.x }, all.maxOf { it.x },
                    all.minOf { it.getY() }, all.maxOf { it.getY() })
            }
        }
    }
}
