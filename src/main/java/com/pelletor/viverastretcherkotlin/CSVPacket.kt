package com.pelletor.viverastretcherkotlin

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

open class CSVPacket(var date : String) {
    var millisTime : Float = 0F
    var value : Double = 0.0
    var valuePercent : Float = 0F
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun setTime(){
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm:ss dd.MM.yyyy")
        val time = dateFormat.parse(date)
        // Shifts epoch seconds by a fixed offset (July 2020) and divides by 100000, the scale
        // GraphFragment's axis labels reverse.
        millisTime = ((time?.time ?: 0L) / 1000 - 1594000000) / 100000.0F
    }
}
