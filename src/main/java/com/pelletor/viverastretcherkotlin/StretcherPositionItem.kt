/*
 * A CSVPacket subtype built from a date string, adding nothing.
 */
package com.pelletor.viverastretcherkotlin

class StretcherPositionItem(date: String) : CSVPacket(date)
