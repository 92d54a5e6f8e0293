package com.pelletor.viverastretcherkotlin

/**
 * Firmware version made of a major and a minor number.
 */
class VersionControll(version: String) {

    /**
     * Major version number of firmware installed.
     */
    var highVer:Int=0

    /**
     * Minor version number of firmware installed.
     */
    var lowVer: Int = 0

    /**
     * Expects "major.minor". A missing dot throws an index exception and a non-numeric part throws
     * NumberFormatException. Any parts after the second are ignored.
     */
    init {
        highVer=version.split(".")[0].toInt()
        lowVer=version.split(".")[1].toInt()
    }

    /**
     * Checks whether the installed firmware version is at least the version given by the parameter
     */
    fun isActualVersionGreaterThan(version :String): Boolean {
        val parts=version.split(".")
        val high=parts[0].toInt()
        val low=parts[1].toInt()

        // Equal majors compare minors with >=, so "3.32" passes against "3.32". A larger major
        // always passes.
        if(highVer==high)
        {
        return lowVer>=low
        }
        return highVer>high
    }

    override fun toString(): String {
        // Leading zeros are lost: "3.05" prints as "3.5".
        return "$highVer.$lowVer"
    }
}
