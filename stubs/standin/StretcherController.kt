// Stand-in for the stretcher controller (a device these machines lack), used by the app's start
// and by its tests. It is transport-neutral: it reads the app's requests from an InputStream and
// writes its answers to an OutputStream, so an SPP socket, a BLE characteristic pair or a USB
// serial port can each be wired to it. Plain JVM code: java.io and threads, no Android API.
package standin

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Answers the app's requests (each ending in CR) from [state], in the app's framing
 * SOH flag STX params ETX checksum EOT. VER gets the unframed line `Version VIVERA <version> <text>\r`.
 * Set commands change [state] and send nothing; unknown requests are ignored.
 */
class StretcherController(
    val input: InputStream,
    val output: OutputStream,
    var csvLog: File? = null,
    var version: String = "3.90",
) {
    /** Everything the controller reports. Mutate freely; answers are built from it per request. */
    class State {
        // Positions (the status page maps ~600..2000); TESTUP/TESTDO stay within minPos..maxPos.
        var actualPos = 1000; var ambulancePos = 1100; var topPos = 1800; var bottomPos = 700
        var minPos = 600; var maxPos = 2000; var testStep = 20
        // Cycles: per-run counters (DCR/UCR) and totals (DCA/UCA).
        var downCycles = 12; var upCycles = 14; var downCyclesTotal = 4520L; var upCyclesTotal = 4533L
        // Settings shown by STATUSS.
        var sleepActual = 3; var sleepMax = 30; var normaDown = 40; var normaUp = 45
        var time = SimpleDateFormat("HH/mm/ss", Locale.US).format(Date())
        var date = SimpleDateFormat("dd/MM/yy", Locale.US).format(Date())
        var doraz = 15; var mezniVaha = 250; var chargeLimit = 80; var phase = 0
        var pullRamp = false; var pull12V = false
        // Battery (STATUSA): mV, mA, percent, °C, cell indexes 0..9, total charged in hundredths.
        var supplyVoltage = 12400; var current = -350; var voltage = 36300; var capacity = 85
        var highestCell = 3650; var lowestCell = 3610; var highestCellIndex = 3; var lowestCellIndex = 7
        var batteryTemp = 24; var boardTemp = 27; var extTemp = 21; var totalCharged = 1234
        // Motor (STATUSM): rpm, mV, mA, °C, plus the active state codes (MOF MDC MRU MFB MRM MOV MUV MDE MOC MDO MMO).
        var rpm = 0; var motorVoltage = 36200; var motorCurrent = 0; var batteryCurrent = 350
        var motorTemp = 26; var driverTemp = 29
        var motorFlags: MutableSet<String> = CopyOnWriteArraySet(listOf("MOF"))
        /** STATUSE codes: SBB EBA EBB EBR EBE EBW SCH SCO SCD SCQ SCB ECE ECW EDC EIC EBC. */
        var errorFlags: MutableSet<String> = CopyOnWriteArraySet()
        /** SENSORE codes: SUP SLO SAM SRA SKU SKD SPC. */
        var sensorFlags: MutableSet<String> = CopyOnWriteArraySet()
        // Stretcher test (STATUSU), in seconds and cycles; testPhase is 2..8 while running.
        var upToAmb = 5; var upToTop = 4; var downToBottom = 8; var testPause = 3; var testCycles = 10
        var testRunning = false; var testPhase = 0
        // Serial numbers (STATUSB) and BMS firmware (BATFW).
        var serialsAvailable = true
        var mainUnitSerial = "MU0042"; var batterySerial = "BAT0042"; var driverSerial = "DRV0042"
        var displaySerial = "DI0042"; var systemSerial = "SYS000000042"; var frameSerial = "P00000042"
        var bmsFirmware = "1.07"
        // Service flag and save bookkeeping.
        var serviceMode = false
        var saves = 0; var lastSaveCode: String? = null; var rejectedSaveCodes = 0
    }

    val state = State()
    /** Every non-empty request received, without its CR, in arrival order. */
    val received: MutableList<String> = CopyOnWriteArrayList()
    /** Text after the version in the VER answer. */
    var versionText = "stand-in"
    /** Acked CSV transfer: resend after this long without a CSVACK, give up after [ackRetries] such waits in a row. */
    var ackTimeoutMs = 1000L
    var ackRetries = 5

    @Volatile private var running = false
    private val session = AtomicInteger()
    private var reader: Thread? = null
    private val outbox = LinkedBlockingQueue<ByteArray>(256)
    @Volatile private var acks = LinkedBlockingQueue<Int>()
    private val csvGeneration = AtomicInteger()
    /** Guards [csvRunning] and every CSV packet, so that none follows the CSVEK of a stopped transfer. */
    private val csvLock = Any()
    private var csvRunning = false
    private val timeFormat = SimpleDateFormat("HH:mm:ss dd.MM.yyyy", Locale.US)

    /**
     * Starts two daemon threads: a reader that handles requests and a writer that writes every
     * answer in order and flushes it. All writes come from that one long-lived writer, so a
     * piped stream on the other side never sees its writer thread die. Both end on [stop] or
     * when the reader meets EOF or an IOException.
     */
    fun start(): StretcherController {
        if (running) return this
        running = true
        val id = session.incrementAndGet()
        fun daemon(name: String, body: () -> Unit) = Thread(body, name).apply { isDaemon = true; start() }
        reader = daemon("stretcher-standin-reader") { readLoop(id) }
        daemon("stretcher-standin-writer") { writeLoop(id) }
        return this
    }

    /** Stops both threads and any CSV transfer; unsent answers are dropped. The streams stay open. */
    fun stop() {
        running = false
        session.incrementAndGet()
        stopCsv()
        outbox.clear()
        reader?.interrupt()
    }

    private fun live(id: Int) = running && session.get() == id

    private fun readLoop(id: Int) {
        val line = StringBuilder()
        try {
            while (live(id)) {
                val b = input.read()
                if (b < 0 || !live(id)) break
                when (b) {
                    '\r'.code -> { val r = line.toString(); line.clear(); if (r.isNotEmpty()) handle(r) }
                    '\n'.code -> {}
                    else -> line.append(b.toChar())
                }
            }
        } catch (_: IOException) {
        } catch (_: InterruptedException) {
        } finally {
            if (session.compareAndSet(id, id + 1)) { running = false; stopCsv() }
        }
    }

    private fun writeLoop(id: Int) {
        try {
            while (live(id)) {
                val bytes = outbox.poll(100, TimeUnit.MILLISECONDS) ?: continue
                try { output.write(bytes); output.flush() } catch (_: IOException) {} // answer lost, as on a real link
            }
        } catch (_: InterruptedException) {}
    }

    /** Handles one request (without its CR) as if it had arrived on [input]; public for message-based transports. */
    fun handle(request: String) {
        if (request.isEmpty()) return
        received.add(request)
        val key = request.substringBefore('=')
        val arg = request.substringAfter('=', "")
        val s = state
        synchronized(s) {
            when (key) {
                "VER" -> sendRaw("Version VIVERA $version $versionText\r".toByteArray(Charsets.ISO_8859_1))
                "STATUSS" -> send("STATUSS", params(
                    "AR" to s.actualPos, "AA" to s.ambulancePos, "AT" to s.topPos, "AB" to s.bottomPos,
                    "DCR" to s.downCycles, "UCR" to s.upCycles, "DCA" to s.downCyclesTotal, "UCA" to s.upCyclesTotal,
                    "SLA" to s.sleepActual, "SLE" to s.sleepMax, "NDO" to s.normaDown, "NUP" to s.normaUp,
                    "TIM" to s.time, "DAT" to s.date, "DOR" to s.doraz, "MEZ" to s.mezniVaha,
                    "VCH" to s.chargeLimit, "PHA" to s.phase, "PUR" to bit(s.pullRamp), "PUV" to bit(s.pull12V)))
                "STATUSA" -> send("STATUSA", params(
                    "A12" to s.supplyVoltage, "AI" to s.current, "AV" to s.voltage, "AC" to s.capacity,
                    "AVH" to s.highestCell, "AVL" to s.lowestCell, "ANH" to s.highestCellIndex,
                    "ANL" to s.lowestCellIndex, "TA" to s.batteryTemp, "TB" to s.boardTemp,
                    "TE" to s.extTemp, "APC" to s.totalCharged).drop(1))
                "STATUSM" -> send("STATUSM", (listOf(params(
                    "MRP" to s.rpm, "MUB" to s.motorVoltage, "MCM" to s.motorCurrent,
                    "MCB" to s.batteryCurrent, "MMT" to s.motorTemp, "MDT" to s.driverTemp).drop(1))
                    + s.motorFlags).joinToString("$"))
                "STATUSE" -> send("STATUSE", s.errorFlags.joinToString("$"))
                "SENSORE" -> send("SENSORE", (listOf("AA=${s.actualPos}") + s.sensorFlags).joinToString("$"))
                "STATUSU" -> {
                    val tst = if (s.testRunning) s.testPhase.coerceIn(2, 8) else 0
                    if (s.testRunning) s.testPhase = if (tst >= 8) 2 else tst + 1
                    send("STATUSU", params("UPA" to s.upToAmb, "UPT" to s.upToTop, "DOB" to s.downToBottom,
                        "TPA" to s.testPause, "TCY" to s.testCycles, "TST" to tst).drop(1))
                }
                "STATUSB" -> send("STATUSB", if (!s.serialsAvailable) "" else listOf(s.mainUnitSerial,
                    s.batterySerial, s.driverSerial, s.displaySerial, s.systemSerial, s.frameSerial).joinToString("$"))
                "BATFW" -> send("BATFW", s.bmsFirmware)
                "CSVE" -> startCsv()
                "CSVACK" -> arg.toIntOrNull()?.let { acks.offer(it) }
                "CSVSTOP" -> if (stopCsv()) send("CSVEK", "") // a stopped transfer ends as a finished one
                "TIME" -> s.time = arg
                "DATE" -> s.date = arg
                "SLEEPE" -> arg.toIntOrNull()?.let { s.sleepMax = it }
                "NORMAUPE" -> arg.toIntOrNull()?.let { s.normaUp = it }
                "NORMADOWNE" -> arg.toIntOrNull()?.let { s.normaDown = it }
                "DORAZ" -> arg.toIntOrNull()?.let { s.doraz = it }
                "MEZNIVAHA" -> arg.toIntOrNull()?.let { s.mezniVaha = it }
                "VCHARGE" -> arg.toIntOrNull()?.let { s.chargeLimit = it }
                "PHASE" -> arg.toIntOrNull()?.let { s.phase = it }
                "PULLRAMP" -> s.pullRamp = arg == "1"
                "PULL12V" -> s.pull12V = arg == "1"
                "TOPE" -> s.topPos = s.actualPos
                "AMBE" -> s.ambulancePos = s.actualPos
                "BOTE" -> s.bottomPos = s.actualPos
                "SAVECODE" -> if (isValidSaveCode(arg)) { s.saves++; s.lastSaveCode = arg } else s.rejectedSaveCodes++
                "SAVEE" -> s.saves++
                "SERVICEON" -> s.serviceMode = true
                "SERVICEOFF" -> s.serviceMode = false
                "TESTUP" -> s.actualPos = (s.actualPos + s.testStep).coerceIn(s.minPos, s.maxPos)
                "TESTDO" -> s.actualPos = (s.actualPos - s.testStep).coerceIn(s.minPos, s.maxPos)
                "UPAMB" -> arg.toIntOrNull()?.let { s.upToAmb = it }
                "UPTOP" -> arg.toIntOrNull()?.let { s.upToTop = it }
                "DOBOT" -> arg.toIntOrNull()?.let { s.downToBottom = it }
                "TSTPA" -> arg.toIntOrNull()?.let { s.testPause = it }
                "TSTCY" -> arg.toIntOrNull()?.let { s.testCycles = it }
                "TSTST" -> { s.testRunning = arg == "1"; s.testPhase = if (s.testRunning) 2 else 0 }
            }
        }
    }

    /** Sends one framed packet; with [corruptChecksum] the checksum digits are wrong. */
    fun send(flag: String, params: String, corruptChecksum: Boolean = false) =
        sendRaw(packet(flag, params, corruptChecksum).toByteArray(Charsets.ISO_8859_1))

    /** Queues raw bytes as one answer; the writer thread writes them whole, in order, and flushes. */
    fun sendRaw(bytes: ByteArray) {
        while (!outbox.offer(bytes, 100, TimeUnit.MILLISECONDS)) if (!running) return
    }

    // ---- CSV log transfer ----

    private fun startCsv() {
        stopCsv()
        val gen = synchronized(csvLock) { csvRunning = true; csvGeneration.incrementAndGet() }
        val queue = LinkedBlockingQueue<Int>().also { acks = it }
        val records = readLog()
        val acked = atLeast(version, 3, 32)
        Thread({
            try { if (acked) streamAcked(records, gen, queue) else streamFree(records, gen) } catch (_: InterruptedException) {
            } finally { synchronized(csvLock) { if (current(gen)) csvRunning = false } }
        }, "stretcher-standin-csv").apply { isDaemon = true; start() }
    }

    /** Ends any transfer; whether one was running. */
    private fun stopCsv(): Boolean = synchronized(csvLock) {
        csvGeneration.incrementAndGet(); acks.offer(STOP)
        csvRunning.also { csvRunning = false }
    }

    /** Sends one packet of transfer [gen] unless it has been stopped; whether it was sent. */
    private fun sendCsv(gen: Int, flag: String, params: String) =
        synchronized(csvLock) { current(gen).also { if (it) send(flag, params) } }

    /** Ends transfer [gen] with CSVEK unless it has been stopped. */
    private fun finishCsv(gen: Int) = synchronized(csvLock) { if (current(gen)) { csvRunning = false; send("CSVEK", "") } }

    private fun current(gen: Int) = gen == csvGeneration.get()

    private fun streamFree(records: List<String>, gen: Int) {
        for ((n, r) in records.withIndex()) if (!sendCsv(gen, csvFlag(n), r)) return
        finishCsv(gen)
    }

    private fun streamAcked(records: List<String>, gen: Int, acks: LinkedBlockingQueue<Int>) {
        var next = 0
        var misses = 0
        while (next < records.size) {
            if (!sendCsv(gen, csvFlag(next), records[next])) return
            val ack = acks.poll(ackTimeoutMs, TimeUnit.MILLISECONDS)
            if (!current(gen) || ack == STOP) return
            if (ack == null) { if (++misses > ackRetries) return; continue } // resend the same packet
            misses = 0
            next = (ack + 1).coerceIn(0, records.size)
        }
        finishCsv(gen)
    }

    /** The log's records, newest first; blank lines and lines without a valid timestamp are left out. */
    private fun readLog(): List<String> {
        val f = csvLog ?: return emptyList()
        if (!f.isFile) return emptyList()
        return f.readLines(Charsets.ISO_8859_1).map { it.trim() }
            .mapNotNull { r -> stamp(r)?.let { r to it } }
            .sortedByDescending { it.second }.map { it.first }
    }

    private fun stamp(record: String): Long? =
        if (!record.contains(';')) null
        else try { synchronized(timeFormat) { timeFormat.parse(record.substringBefore(';'))?.time } } catch (_: Exception) { null }

    companion object {
        const val SOH = '\u0001'; const val STX = '\u0002'; const val ETX = '\u0003'; const val EOT = '\u0004'
        private const val STOP = Int.MIN_VALUE

        /** SOH flag STX params ETX checksum EOT; [corruptChecksum] swaps in a wrong checksum. */
        fun packet(flag: String, params: String, corruptChecksum: Boolean = false): String {
            val body = "$SOH$flag$STX$params$ETX"
            var sum = checksum(body)
            if (corruptChecksum) sum = sum.map { if (it == '0') '1' else '0' }.joinToString("")
            return body + sum + EOT
        }

        /** DataParser's check: two running sums over every char of [body] (SOH..ETX), each mod 256, as %02X%02X. */
        fun checksum(body: String): String {
            var s1 = 0L; var s2 = 0L
            for (c in body) { s1 += c.code; s2 += s1 }
            return String.format(Locale.ROOT, "%02X%02X", s1 % 256, s2 % 256)
        }

        /** Six digits nnabcd with a=(n+7)%10, b=n%10, c=(n+11)%10, d=(n+4)%10 (as the app's saveCode()). */
        fun isValidSaveCode(code: String): Boolean {
            if (code.length != 6 || !code.all { it.isDigit() }) return false
            val n = code.substring(0, 2).toInt()
            return code.substring(2) == "${(n + 7) % 10}${n % 10}${(n + 11) % 10}${(n + 4) % 10}"
        }

        /** Major/minor compared numerically, like the app's VersionControll: true when [v] >= major.minor. */
        fun atLeast(v: String, major: Int, minor: Int): Boolean {
            val p = v.split('.')
            val hi = p.getOrNull(0)?.toIntOrNull() ?: 0
            val lo = p.getOrNull(1)?.toIntOrNull() ?: 0
            return if (hi == major) lo >= minor else hi > major
        }

        fun csvFlag(n: Int) = "CSVE" + String.format(Locale.ROOT, "%05d", n)

        private fun bit(b: Boolean) = if (b) 1 else 0

        /** "$K=V$K=V…" (leading '$', so the first element is empty). */
        private fun params(vararg kv: Pair<String, Any>) = kv.joinToString("") { "$" + it.first + "=" + it.second }
    }
}
