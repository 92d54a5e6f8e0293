/*
 * Turns each text frame received from the device into updates on the app's screens and, for CSV
 * transfers, into an accumulated log. parseData first checks for a version line, which replaces
 * the shared version object and turns off version-gated features. Otherwise it validates a framed
 * packet by its two-byte checksum and dispatches on the flag text between SOH and STX. Each flag
 * branch splits the parameters on '$', writes the values into whichever fragment is registered in
 * the companion object, and usually asks that fragment to refresh. CSV packets are chained by
 * sequence number through the companion's packetNumber, date, lastDownload and result, and the
 * CSVEK flag finally resets that state.
 */
package com.pelletor.viverastretcherkotlin

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds per-instance counters for the connection indicator and CSV timing; everything the screens
 * read lives in the companion object.
 */
class DataParser {
    /**
     * Counts accepted packets to pace the btGreen callbacks; after each packet it lies between 1
     * and 100.
     */
    var count = 0
    /**
     * Collects CSV payload lines across packets; only the CSVEK branch clears it, so it keeps
     * growing until a transfer is ended.
     */
    var builder = StringBuilder()
    /**
     * Sum of milliseconds spent in parseData on CSV data packets, divided by csvperformanceCount
     * for the logged average.
     */
    var csvperformance: Long = 0
    var csvperformanceCount = 0

    fun parseData(data: String): String {

        // Version lines skip the framing and checksum checks and always return an empty string.
        if (data.contains("Version VIVERA")) {
            Log.e("VERsion", data)
            // The version text runs from index 15 up to the first space at or after index 16; if
            // there is no such space, indexOf gives -1 and substring throws.
            val version = data.substring(15, data.indexOf(" ", 16))
            val expired = data.substring(20, data.indexOf("\r"))
            // Replaces the shared version object, which the checksum check further down also
            // consults, and clears the transfer flag.
            ScreenSlideActivity.version = VersionControll(version)
            ScreenSlideActivity.transfer = false
            // Versions not greater than 3.36 get the serial-number screen disabled.
            if (!ScreenSlideActivity.version.isActualVersionGreaterThan("3.36")) {
                serialNumberManagementFragment?.disableScreen?.run()
            }
            // Versions not greater than 3.40 get the external temperature display disabled; a
            // newer version skips both calls.
            if (!ScreenSlideActivity.version.isActualVersionGreaterThan("3.40")) {
                batteryManagementFragment?.disableexttmp()
            }

            return ""
        } else {
            // Anything that is not a version line is logged, and it is processed further only when
            // it starts with SOH and contains EOT; otherwise the method falls through to return an
            // empty string.
            Log.e("DATA", data)
            val startTime = System.currentTimeMillis()
            // Packet layout: SOH flag STX parameters ETX checksum EOT
            if (data.contains("\u0004") && data.startsWith("\u0001")) {
                // STX and ETX are not checked for; if either is missing, indexOf returns -1 and
                // the substring call throws StringIndexOutOfBoundsException.
                val parameters =
                        data.substring(data.indexOf("\u0002") + 1, data.indexOf("\u0003"))

                // The received checksum is the text between ETX and EOT, compared below with an
                // uppercase hex string.
                val receivedChecksum = data.substring(data.indexOf("\u0003") + 1, data.indexOf("\u0004"))
                // The checksum covers every character from SOH through ETX inclusive.
                val checkedPart = data.subSequence(0, data.indexOf("\u0003") + 1)
                // Two running sums over everything up to ETX, each taken modulo 256
                var summ: Long = 0
                var summ2: Long = 0
                // Example: codes 1, 65, 2, 66, 3 give summ 1, 66, 68, 134, 137 and summ2 1, 67,
                // 135, 269, 406, which become 137 and 150 after the modulo.
                for (ch in checkedPart) {
                    summ += ch.code.toLong()
                    summ2 += summ
                }
                // str keeps the first sum before the modulo, minus one, and is only used in logs.
                val str = (summ - 1).toString()
                summ %= 0x100
                summ2 %= 0x100
                Log.e("CHCK", str)
                // Each sum becomes two uppercase hex digits, so the expected checksum is four
                // characters; the sums 137 and 150 from the example give "8996".
                val sumHex = String.format("%02X", summ)
                val sum2Hex = String.format("%02X", summ2)
                val computedChecksum = sumHex + sum2Hex
                if (receivedChecksum != computedChecksum) {
                    // A mismatch drops the packet only when the device version is greater than
                    // 3.31; for older versions the packet is processed anyway.
                    if (ScreenSlideActivity.version.isActualVersionGreaterThan("3.31")) {
                        Log.e("PACKET", "CHECKSUM not matching $computedChecksum   $str     $receivedChecksum")
                        Log.e("DATA", data)
                        return ""
                    }
                }

                // The btGreen callbacks run on every fifth valid packet, starting with the first.
                // count is reset to 0 whenever it is a multiple of 100 and then incremented, so at
                // 100 the callbacks run, count becomes 0 and then 1, and the cycle repeats.
                if (count % 5 == 0) {
                    statusFragment?.btGreen?.run()
                    statisticsFragment?.btGreen?.run()
                    batteryManagementFragment?.btGreen?.run()
                    motorManagementFragment?.btGreen?.run()
                    factoryFragment?.btGreen?.run()
                    serialNumberManagementFragment?.btGreen?.run()
                    stretcherTestFragment?.btGreen?.run()
                    if (count % 100 == 0) {
                        count = 0
                    }
                }
                count++
                val substrings: List<String> = parameters.split("$")
                // The flag is the text between SOH and STX. The branches test it with contains, so
                // their order matters: CSVEK must come before CSVE, because any flag containing
                // CSVEK also contains CSVE.
                val flag = data.substring(data.indexOf("\u0001") + 1, data.indexOf("\u0002"))
                if (flag.contains("STATUSS")) {
                    // STATUSS skips the first '$'-separated part, unlike the other branches.
                    for (par in substrings.subList(1, substrings.size)) {
                        // The key is the text up to and including the first '='. A part without
                        // '=' gets an empty key and matches nothing. toInt and toLong throw
                        // NumberFormatException on a non-numeric value, which aborts the rest of
                        // the packet.
                        val value = par.substring(par.indexOf("=") + 1)
                        when (par.substring(0, par.indexOf("=") + 1)) {
                            "AR=" -> {
                                statusFragment?.actualPos = value.toInt()
                            }

                            "AA=" -> {
                                statusFragment?.ambulantPos = value.toInt()
                            }

                            "AT=" -> {
                                statusFragment?.topPos = value.toInt()
                            }

                            "AB=" -> {
                                statusFragment?.bottomPos = value.toInt()
                            }

                            "DCR=" -> {
                                statusFragment?.downCycles = value.toInt()
                            }

                            "VCH=" -> {
                                statisticsFragment?.chargelimitVal = value.toInt()
                            }

                            "PHA=" -> {
                                statisticsFragment?.phase = value.toInt()
                            }

                            "DOR=" -> {
                                statisticsFragment?.doraz = value.toInt()
                            }

                            "MEZ=" -> {
                                statisticsFragment?.mezniVaha = value.toInt()
                            }

                            "UCR=" -> {
                                statusFragment?.upCycles = value.toInt()
                            }

                            "DCA=" -> {
                                statisticsFragment?.downCycl = value.toLong()
                            }

                            "UCA=" -> {
                                statisticsFragment?.upCycl = value.toLong()
                            }

                            "SLA=" -> {
                                statusFragment?.sleepActual = value.toInt()
                            }

                            "SLE=" -> {
                                statisticsFragment?.sleepMax = value.toInt()
                            }

                            "NDO=" -> {
                                statisticsFragment?.normaDown = value.toInt()
                            }

                            "NUP=" -> {
                                statisticsFragment?.normaUp = value.toInt()
                            }

                            "TIM=" -> {
                                statisticsFragment?.time = value
                            }

                            "DAT=" -> {
                                statisticsFragment?.date = value
                            }

                            "PUR=" -> {
                                // Brings automat in line with the value: "1" means true and any
                                // other text means false. The flag is flipped only when it
                                // differs.
                                val r = value == "1"
                                if (r != statisticsFragment?.automat) {
                                    statisticsFragment?.automat = !statisticsFragment?.automat!!
                                }
                            }

                            "PUV=" -> {
                                // Same alignment as PUR, applied to unplug.
                                val r = value == "1"
                                if (r != statisticsFragment?.unplug) {
                                    statisticsFragment?.unplug = !statisticsFragment!!.unplug
                                }
                            }
                        }
                    }
                    // Both screens refresh once, after all parts have been applied.
                    statusFragment?.updateUI?.run()
                    statisticsFragment?.updateUI?.run()
                } else if (flag.contains("STATUSA")) {
                    // Uses the same key=value matching as STATUSS, but every part is used,
                    // including the first.
                    for (par in substrings) {
                        val value = par.substring(par.indexOf("=") + 1)
                        when (par.substring(0, par.indexOf("=") + 1)) {
                            "A12=" -> {
                                batteryManagementFragment?.powerSupplyVoltage = value.toInt()
                            }

                            "AI=" -> {
                                batteryManagementFragment?.actualCurrent = value.toInt()
                            }

                            "AV=" -> {
                                batteryManagementFragment?.actualVoltage = value.toInt()
                            }

                            "AC=" -> {
                                batteryManagementFragment?.capacity = value.toInt()
                            }

                            "AVH=" -> {
                                batteryManagementFragment?.highestVoltageCell = value.toInt()
                            }

                            "AVL=" -> {
                                batteryManagementFragment?.lowestVoltageCell = value.toInt()
                            }

                            "ANH=" -> {
                                batteryManagementFragment?.highestCellIndex = value.toInt()
                            }

                            "ANL=" -> {
                                batteryManagementFragment?.lowestCellIndex = value.toInt()
                            }

                            "TA=" -> {
                                batteryManagementFragment?.acumulatorTemp = value.toInt()
                            }

                            "TB=" -> {
                                batteryManagementFragment?.powerBoardTemp = value.toInt()
                            }

                            "TE=" -> {
                                batteryManagementFragment?.extTempSens = value.toInt()
                            }

                            "APC=" -> {
                                batteryManagementFragment?.totalCharged = value.toInt()
                            }
                        }
                    }
                    batteryManagementFragment?.updateUI?.run()
                } else if (flag.contains("STATUSE")) {
                    // Each part is tested against the codes in this order, and only the first
                    // match is applied. Fields are only ever set to true here; nothing in this
                    // method sets them back to false.
                    for (par in substrings) {
                        if (par.contains("SBB")) {
                            motorManagementFragment?.balancingStatus = true
                        } else if (par.contains("EBA")) {
                            motorManagementFragment?.batteryOverheat = true
                        } else if (par.contains("EBB")) {
                            motorManagementFragment?.boardOverheat = true
                        } else if (par.contains("EBR")) {
                            motorManagementFragment?.rezistorsOverheat = true
                        } else if (par.contains("EBE")) {
                            motorManagementFragment?.batteryError = true
                        } else if (par.contains("EBW")) {
                            motorManagementFragment?.batteryWarning = true
                        } else if (par.contains("SCH")) {
                            motorManagementFragment?.charged = true
                        } else if (par.contains("SCO")) {
                            motorManagementFragment?.cooling = true
                        } else if (par.contains("SCD")) {
                            motorManagementFragment?.discharging = true
                        } else if (par.contains("SCQ")) {
                            motorManagementFragment?.overCurrentCharging = true
                        } else if (par.contains("SCB")) {
                            motorManagementFragment?.balancing = true
                        } else if (par.contains("ECE")) {
                            motorManagementFragment?.chargingError = true
                        } else if (par.contains("ECW")) {
                            motorManagementFragment?.chargingWarning = true
                        } else if (par.contains("EDC")) {
                            motorManagementFragment?.driverCANerror = true
                        } else if (par.contains("EIC")) {
                            motorManagementFragment?.displayCANerror = true
                        } else if (par.contains("EBC")) {
                            motorManagementFragment?.bmsCANerror = true
                        }
                    }
                } else if (flag.contains("STATUSM")) {
                    for (par in substrings) {
                        // value is computed for every part, but only the keys with '=' use it;
                        // flag codes such as MOF only set their field to true. As above, the first
                        // matching test wins.
                        val value = par.substring(par.indexOf("=") + 1)
                        if (par.contains("MRP=")) {
                            motorManagementFragment?.rpm = value.toInt()
                        } else if (par.contains("MUB=")) {
                            motorManagementFragment?.batteryVoltage = value.toInt()
                        } else if (par.contains("MCM=")) {
                            motorManagementFragment?.currentMotor = value.toInt()
                        } else if (par.contains("MCB=")) {
                            motorManagementFragment?.currentBattery = value.toInt()
                        } else if (par.contains("MMT=")) {
                            motorManagementFragment?.motorTemp = value.toInt()
                        } else if (par.contains("MDT=")) {
                            motorManagementFragment?.driverTemp = value.toInt()
                        } else if (par.contains("MOF")) {
                            motorManagementFragment?.motorOff = true
                        } else if (par.contains("MDC")) {
                            motorManagementFragment?.motorDetecting = true
                        } else if (par.contains("MRU")) {
                            motorManagementFragment?.motorRunning = true
                        } else if (par.contains("MFB")) {
                            motorManagementFragment?.motorFullBrake = true
                        } else if (par.contains("MRM")) {
                            motorManagementFragment?.motorRump = true
                        } else if (par.contains("MOV")) {
                            motorManagementFragment?.motorOvervoltage = true
                        } else if (par.contains("MUV")) {
                            motorManagementFragment?.motorUndervoltage = true
                        } else if (par.contains("MDE")) {
                            motorManagementFragment?.motorDriverError = true
                        } else if (par.contains("MOC")) {
                            motorManagementFragment?.motorOvercurrent = true
                        } else if (par.contains("MDO")) {
                            motorManagementFragment?.motorDriverOverTemp = true
                        } else if (par.contains("MMO")) {
                            motorManagementFragment?.motorOverTemp = true
                        }
                    }
                    motorManagementFragment?.updateUI?.run()
                } else if (flag.contains("SENSORE")) {
                    Log.e("data", data)
                    for (par in substrings) {
                        val value = par.substring(par.indexOf("=") + 1)
                        // The first matching condition wins; AA= updates both the status screen
                        // and the factory screen.
                        when {
                            par.contains("AA=") -> {
                                statusFragment?.actualPos = value.toInt()
                                factoryFragment?.actualPos = value.toInt()
                            }

                            par.contains("SUP") -> factoryFragment?.pressureSensor = true
                            par.contains("SLO") -> factoryFragment?.lockSensor = true
                            par.contains("SAM") -> factoryFragment?.ambulanceSensor = true
                            par.contains("SRA") -> factoryFragment?.rcSensor = true
                            par.contains("SKU") -> factoryFragment?.butUp = true
                            par.contains("SKD") -> factoryFragment?.butDown = true
                            par.contains("SPC") -> factoryFragment?.chargingSens = true
                        }
                    }
                    factoryFragment?.updateUI?.run()
                } else if (flag.contains("STATUSU")) {
                    Log.e("STATUSU", data)
                    // Codes are found with contains. value is everything after the first '=', or
                    // the whole part when there is none.
                    for (par in substrings) {
                        val value = par.substring(par.indexOf("=") + 1)
                        when {
                            par.contains("UPA") -> {
                                stretcherTestFragment?.timeup_to_amb = value.toInt()
                            }
                            par.contains("UPT") -> {
                                stretcherTestFragment?.timeup_to_top = value.toInt()
                            }
                            par.contains("DOB") -> {
                                stretcherTestFragment?.timedown = value.toInt()
                            }
                            par.contains("TPA") -> {
                                stretcherTestFragment?.rest_time = value.toInt()
                            }
                            par.contains("TCY") -> {
                                stretcherTestFragment?.cycles_num = value.toInt()
                            }
                            par.contains("TST") -> {
                                stretcherTestFragment?.teststatus = value.toInt()
                            }

                        }
                    }
                    stretcherTestFragment?.updateUI?.run()
                } else if (flag.contains("CSVEK")) {
                    // CSVEK ends a transfer. The full buffer is published to result, the sequence
                    // state returns to its starting values, and the buffer is emptied for the next
                    // transfer.
                    Log.d("CSV", builder.toString())

                    result = builder.toString()
                    packetNumber = -1
                    lastDownload = false
                    date = Date(2010, 1, 1)
                    ScreenSlideActivity.transfer = false
                    builder.clear()
                } else if (flag.contains("CSVE")) {
                    if (!flag.contains("CSVEK")) {
                        // Every packet reaching this point counts toward the performance average,
                        // including rejected ones.
                        csvperformanceCount++
                        val receivedNumber = data.substring(5, 10).toInt()

                        // With packetNumber 41, a packet numbered 42 or 0 is accepted, but 43 is
                        // rejected: nothing is stored and "41" is returned. Number 0 is accepted
                        // at any point, and the starting packetNumber of -1 expects 0 first.
                        if (receivedNumber != packetNumber + 1 && receivedNumber != 0) {
                            Log.e("ERROR", "LOST PACKET")
                            csvperformance += (System.currentTimeMillis() - startTime)
                            return "$packetNumber"
                        }
                        // Every 99th counted CSV packet logs the mean handling time in
                        // milliseconds.
                        if (csvperformanceCount % 99 == 0) {
                            Log.e("PERFORMANCE AVG", (csvperformance.toDouble() / csvperformanceCount).toString())
                        }
                        packetNumber = receivedNumber
                        // The timestamp is the text from STX to the first ';', in the form
                        // HH:mm:ss dd.MM.yyyy; text that does not match makes parse throw
                        // ParseException.
                        val dateFormat = SimpleDateFormat("HH:mm:ss dd.MM.yyyy")
                        val timestamp = data.substring(data.indexOf("\u0002") + 1, data.indexOf(";"))
                        date = dateFormat.parse(timestamp)
                        // The three characters after the first ';' are compared with "0;5"; once that
                        // marker has come, lastDownload stays true until the transfer ends.
                        val marker = data.substring(data.indexOf(";") + 1, data.indexOf(";") + 4)
                        lastDownload = lastDownload || marker == "0;5"

                        // Each payload becomes one line in the buffer, and result is refreshed
                        // after every packet, so readers see the log as it builds up.
                        builder.append(data.substring(data.indexOf("\u0002") + 1, data.indexOf("\u0003")) + "\n")
                        result = builder.toString()
                        csvperformance += (System.currentTimeMillis() - startTime)
                        // Returns the number of the packet just stored, as text.
                        return "$packetNumber"
                    }
                } else if (flag.contains("STATUSB")) {
                    Log.e("SERIAL", data)

                    // "MU" anywhere in the raw packet selects the serial branch, including the
                    // flag or checksum; otherwise the screen is told that serials are unavailable.
                    if (data.contains("MU")) {

                        for (par in substrings) {
                            // Each part is matched by prefix and exact length, and the first match
                            // wins.
                            if (par.startsWith("MU") && par.length == 6) {
                                serialNumberManagementFragment?.mainUnitSerial = par

                            } else if (par.startsWith("BAT") && par.length == 7) {
                                serialNumberManagementFragment?.akuboxSerial = par
                            } else if (par.startsWith("DRV") && par.length == 7) {
                                serialNumberManagementFragment?.driverSerial = par
                            } else if (par.startsWith("DI") && par.length == 6) {
                                serialNumberManagementFragment?.displaySerial = par
                            } else if (par.startsWith("SYS") && par.length == 12) {
                                serialNumberManagementFragment?.hydraulicsSerial = par
                            } else if ((par.startsWith("M") && !par.contains("MU") || par.startsWith("P")) && par.length == 9) {
                                serialNumberManagementFragment?.frameSerial = par
                            }
                        }

                        serialNumberManagementFragment?.updateUI?.run()
                    }else{
                        serialNumberManagementFragment?.notavaibleserials = true
                        Log.e("SERIAL", " NOT AVAILABLE")
                        serialNumberManagementFragment?.updateUI?.run()
                    }
                } else if (flag.contains("BATFW")) {

                    // Each part overwrites batFwData, so only the last '$'-separated part remains.
                    for (par in substrings) {
                        statusFragment?.batFwData = par

                    }

                } else {
                    // Packets with an unknown flag are logged and otherwise ignored.
                    Log.e("UFO PACKET", flag)
                }


            }
        }
        // Every path except a CSV data packet returns an empty string.
        return ""
    }

    /**
     * State shared by all DataParser instances and the screens. The fragment fields are assigned
     * from outside, and when one is null its updates are skipped through the safe calls above.
     */
    companion object {
        var csvStop = false

        var statusFragment: StatusFragment? = null
        var motorManagementFragment: MotorManagementFragment? = null
        var batteryManagementFragment: BatteryManagementFragment? = null
        var statisticsFragment: StatisticsFragment? = null
        var factoryFragment: FactoryFragment? = null
        var serialNumberManagementFragment: SerialNumberManagementFragment? = null
        var stretcherTestFragment: StretcherTestFragment? = null

        /**
         * CSV transfer state: date holds the last parsed packet timestamp, lastDownload whether
         * the 0;5 marker has arrived, packetNumber the last accepted sequence number (-1 before
         * the first), and result the buffered log. CSVEK resets date, lastDownload and
         * packetNumber to these values and leaves result holding the finished log.
         */
        var date = Date(2010, 1, 1)
        var lastDownload: Boolean = false
        var packetNumber = -1
        var result = ""
    }
}
