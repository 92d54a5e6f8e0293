package com.pelletor.viverastretcherkotlin

import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelletor.viverastretcherkotlin.databinding.SerialNumberManagementFragmentBinding

/**
 * Shows the serial numbers of the stretcher's parts, which DataParser fills from a STATUSB answer.
 * The camera preview runs only while this page is shown.
 */
@Suppress("DEPRECATION")
class SerialNumberManagementFragment : Fragment() {
    var mainUnitSerial = ""
    var akuboxSerial = ""
    var driverSerial = ""
    var displaySerial = ""
    var hydraulicsSerial = ""
    var frameSerial = ""
    var notavaibleserials = false

    private var binding: SerialNumberManagementFragmentBinding? = null
    private var camera: Camera? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = SerialNumberManagementFragmentBinding.inflate(inflater, container, false)
        binding = b
        DataParser.serialNumberManagementFragment = this
        // Asks for the serials; DataParser's STATUSB branch reads the answer.
        b.readSerial.setOnClickListener {
            ScreenSlideActivity.transfer = true
            (activity as ScreenSlideActivity).bluetoothService.sendData("STATUSB\r")
            ScreenSlideActivity.transfer = false
        }
        return b.root
    }

    override fun onDestroyView() {
        turnOffCam.run()
        binding = null
        super.onDestroyView()
    }

    val updateUI = Runnable {
        activity?.runOnUiThread {
            val b = binding ?: return@runOnUiThread
            b.mainUnitCode.setText(mainUnitSerial)
            b.akuboxCode.setText(akuboxSerial)
            b.driverCode.setText(driverSerial)
            b.displayCode.setText(displaySerial)
            b.hydraulicsCode.setText(hydraulicsSerial)
            b.frameCode.setText(frameSerial)
            if (notavaibleserials) b.titleSerial.setText(R.string.serial_notavailable)
        }
    }

    val btRed = Runnable {
        activity?.runOnUiThread {
            binding?.btStat?.setTextColor(Color.RED)
            binding?.btStat?.text = "BT OFF"
        }
    }

    val btGreen = Runnable {
        activity?.runOnUiThread {
            binding?.btStat?.setTextColor(Color.rgb(50, 205, 50))
            binding?.btStat?.text = "BT ON"
        }
    }

    /**
     * Shows the not-supported overlay and locks the page, as on firmware that gives no serials.
     */
    val disableScreen = Runnable {
        activity?.runOnUiThread {
            val b = binding ?: return@runOnUiThread
            b.notsup.visibility = View.VISIBLE
            b.readSerial.isEnabled = false
            b.sendSerial.isEnabled = false
            for (field in listOf(b.mainUnitCode, b.akuboxCode, b.driverCode, b.displayCode, b.hydraulicsCode, b.frameCode))
                field.isEnabled = false
        }
    }

    /** Opens the camera and starts its preview on cameraView, unless it already runs. */
    val turnOnCam = Runnable {
        val b = binding ?: return@Runnable
        if (camera != null) return@Runnable
        try {
            val opened = Camera.open() ?: return@Runnable
            camera = opened
            opened.setPreviewDisplay(b.cameraView.holder)
            opened.startPreview()
        } catch (e: Exception) {
            Log.e("CAMERA", e.toString())
            camera?.release()
            camera = null
        }
    }

    /** Stops the preview and releases the camera, if it is open. */
    val turnOffCam = Runnable {
        val opened = camera ?: return@Runnable
        camera = null
        opened.stopPreview()
        opened.release()
    }
}
