/*
 * Subclasses CSVPacket with no members of its own, passing the date string straight through.
 */
package com.pelletor.viverastretcherkotlin

class MinimumVoltageCellItem (date: String): CSVPacket (date)
