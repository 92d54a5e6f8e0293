package com.pelletor.viverastretcherkotlin

import android.content.res.Resources
import android.util.Log

/**
 * Splits the downloaded log (data.csv) into the graph's series. Each line is
 * "HH:mm:ss dd.MM.yyyy;KIND;VALUE": KIND 1 to 13 are the readings in GraphFragment's order, KIND 0
 * an event or error whose VALUE is the code of its message in R.array.csv_error_messages. A line
 * that does not parse is skipped.
 */
class CSVDecoder(csv: String, resources: Resources) {
    var batteryLevelSet = ArrayList<CSVPacket>()
    var batteryTempSet = ArrayList<BatteryTempItem>()
    var minVoltageCellSet = ArrayList<MinimumVoltageCellItem>()
    var maxVoltageCellSet = ArrayList<MaximumVoltageCellItem>()
    var bmsCurrentSet = ArrayList<CSVPacket>()
    var bmsTempSet = ArrayList<CSVPacket>()
    var powerSupplySet = ArrayList<PowerSupplyItem>()
    var totallBatteryVoltageSet = ArrayList<TotallBatteryVoltageItem>()
    var motorCurrentSet = ArrayList<MotorCurrentItem>()
    var motorTempSet = ArrayList<MotorTempItem>()
    var motorSpeedSet = ArrayList<MotorSpeedItem>()
    var driverTempSet = ArrayList<DriverTempItem>()
    var stretcherPositionSet = ArrayList<StretcherPositionItem>()
    var errorStateSet = ArrayList<ErrorStateItem>()

    init {
        val messages = resources.getStringArray(R.array.csv_error_messages)
        for (line in csv.lines()) {
            if (line.isBlank()) continue
            try {
                val parts = line.split(";")
                val date = parts[0].trim()
                val value = parts[2].trim().toDouble()
                val kind = parts[1].trim().toInt()
                val item = when (kind) {
                    0 -> ErrorStateItem(date).also { item ->
                        messages.getOrNull(value.toInt())?.let { item.errorMessages.add(it) }
                    }
                    1, 5, 6 -> CSVPacket(date)
                    2 -> BatteryTempItem(date)
                    3 -> MinimumVoltageCellItem(date)
                    4 -> MaximumVoltageCellItem(date)
                    7 -> PowerSupplyItem(date)
                    8 -> TotallBatteryVoltageItem(date)
                    9 -> MotorCurrentItem(date)
                    10 -> MotorTempItem(date)
                    11 -> MotorSpeedItem(date)
                    12 -> DriverTempItem(date)
                    13 -> StretcherPositionItem(date)
                    else -> continue
                }
                item.value = value
                item.setTime()
                @Suppress("UNCHECKED_CAST")
                (sets[kind] as ArrayList<CSVPacket>).add(item)
            } catch (e: Exception) {
                Log.e("CSV", "skipped line: $line")
            }
        }
        // The controller sends the newest record first; the chart wants ascending time.
        sets.forEach { set -> set.sortBy { it.millisTime } }
    }

    /** The sets indexed by KIND. */
    private val sets: List<ArrayList<out CSVPacket>>
        get() = listOf(
            errorStateSet, batteryLevelSet, batteryTempSet, minVoltageCellSet, maxVoltageCellSet,
            bmsCurrentSet, bmsTempSet, powerSupplySet, totallBatteryVoltageSet, motorCurrentSet,
            motorTempSet, motorSpeedSet, driverTempSet, stretcherPositionSet
        )

    /**
     * Puts each item's value on a 0 to 100 scale between the lowest and the highest value of its
     * own series. An error item with a message gets at least 1, since GraphFragment labels only
     * points at or above 1.
     */
    fun calcPercent() {
        for (set in sets) {
            val min = set.minOfOrNull { it.value } ?: continue
            val max = set.maxOf { it.value }
            for (item in set) {
                item.valuePercent = if (max > min) ((item.value - min) / (max - min) * 100).toFloat() else 0F
            }
        }
        for (item in errorStateSet) {
            if (item.errorMessages.isNotEmpty() && item.valuePercent < 1F) item.valuePercent = 1F
        }
    }
}
