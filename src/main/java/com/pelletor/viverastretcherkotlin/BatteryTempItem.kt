/*
 * Declares a CSVPacket subtype built from a date string, with no added members.
 */
package com.pelletor.viverastretcherkotlin

class BatteryTempItem(date: String) : CSVPacket(date)
