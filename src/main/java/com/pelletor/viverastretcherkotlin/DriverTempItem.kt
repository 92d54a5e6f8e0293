/*
 * Adds nothing to CSVPacket and only gives these packets their own type.
 */
package com.pelletor.viverastretcherkotlin

class DriverTempItem(date: String) : CSVPacket(date)
