/*
 * Holds nine mutable strings set by the constructor; as a plain class rather than a data class,
 * equality compares identity.
 */
package com.pelletor.viverastretcherkotlin

class SerialNumbersSet(var frameID: String, var hydraulicsID: String, var mainUnitID:String,
                       var driverID: String, var akuboxID: String, var displayID: String, var userID: String, var licenseID: String, var firmwareVer: String)
