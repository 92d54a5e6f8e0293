/*
 * A CSVPacket that also carries a list of error message strings, starting empty.
 */
package com.pelletor.viverastretcherkotlin

class ErrorStateItem (date: String): CSVPacket(date){

    var errorMessages = ArrayList<String>()

}
