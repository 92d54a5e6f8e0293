/*
 * Shows a splash video with fading logos while walking the user through a chain of runtime
 * permissions, then opens ConnectDeviceActivity, forwarding a deep link's non-blank value query
 * parameter. onCreate starts the video and animation and asks for location, then req walks the
 * rest of the chain and sets the shared volatile end flag once the last permission is held. A
 * background thread waits 3.5 seconds and then polls end, so the splash leaves only after both the
 * wait and the chain are done. Tapping the video leaves at once, whatever the permissions.
 */
package com.pelletor.viverastretcherkotlin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlin.concurrent.thread

class SplashScreen : AppCompatActivity() {
    /**
     * Set by req on the main thread and read by the waiting thread; true means the whole
     * permission chain is held.
     */
    @Volatile
    var end = false

    /**
     * A grant restarts the chain at CAMERA through req. Every request goes through this launcher,
     * so this is the one place the chain advances. A denial leaves end false, so the splash stays
     * until the video is tapped.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                req(Manifest.permission.CAMERA)
            } else {
                // Explain to the user that the feature is unavailable because the
                // feature requires a permission that the user has denied. At the
                // same time, respect the user's decision. Don't link to system
                // settings in an effort to convince the user to change their
                // decision.
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)

        // Hides the status and navigation bars and lays content out behind them; with sticky
        // immersive mode, a swipe shows the bars only briefly.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // If the system clears the fullscreen flag, the full flag set is applied again so the bars
        // hide.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        var deeplink: Uri? = null
        if (intent != null) deeplink = intent.data

        // Null when there is no data URI or it has no value parameter.
        val value = deeplink?.getQueryParameter("value")


        Log.e("DEF", isOurAppDefault(applicationContext).toString())

        findViewById<VideoView>(R.id.videoView).setZOrderOnTop(true)
        findViewById<VideoView>(R.id.videoView).setOnClickListener {
            end =false
            val nextIntent = Intent(this, ConnectDeviceActivity::class.java)

            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Only a value with a non-whitespace character becomes the APPLINK extra; for example
            // "  " is dropped.
            if (value != null && value.length > 0 && !value.isBlank())
                nextIntent.putExtra("APPLINK", value)
            startActivity(nextIntent)
            // Zero animations on start and again after finish, so neither opening nor closing is
            // animated.
            overridePendingTransition(
                0, 0
            )
            finish()
            overridePendingTransition(0, 0)
        }

        findViewById<VideoView>(R.id.videoView).setMediaController(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With AUDIOFOCUS_NONE, playback takes no audio focus, so other audio keeps playing.
            findViewById<VideoView>(R.id.videoView).setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }

        findViewById<VideoView>(R.id.videoView).setVideoURI(
            Uri.parse(
                "android.resource://" + packageName + "/raw/" + R.raw.profile_splash,
            )
        )
        findViewById<VideoView>(R.id.videoView).requestFocus()
        findViewById<VideoView>(R.id.videoView).start()

        // create animation
        val anim = AlphaAnimation(0.0f, 1.0f)
        // All three logos share this animation: transparent for 2000 ms, then opaque at 3000 ms.
        anim.duration = 1000
        anim.startOffset = 2000

        val haleLogo: ImageView = findViewById(R.id.hale)
        haleLogo.startAnimation(anim)

        val medirolLogo: ImageView = findViewById(R.id.medirol)
        medirolLogo.startAnimation(anim)

        val incopLogo: TextView = findViewById(R.id.incop)
        incopLogo.startAnimation(anim)

        // Location comes first: if it is already held, the chain starts at CAMERA; otherwise the
        // launcher's grant callback starts it.
        if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED)
            req(Manifest.permission.CAMERA)
        else
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

        // Wait for the splash and for all permissions before moving on
        thread {
            try {
                // 3500 ms outlasts the logo fade, which ends at 3000 ms.
                Thread.sleep(3500)
                // A tap on the video has already left the splash, which ends this wait too.
                while (!end && !isFinishing) {
                    Thread.sleep(10)
                }
                // If the loop stopped only because the activity is finishing, nothing is started
                // from here.
                if (end) {
                    val nextIntent = Intent(this, ConnectDeviceActivity::class.java)

                    nextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    if (value != null && value.length > 0 && !value.isBlank())
                        nextIntent.putExtra("APPLINK", value)
                    startActivity(nextIntent)
                    overridePendingTransition(
                        0, 0
                    )
                    finish()
                    overridePendingTransition(0, 0)
                }
            } catch (e: InterruptedException) {
                Log.e("SplashScreen", "finish $e")
            }
        }
    }

    /**
     * Resolves a VIEW intent for the app-link URL to its default activity and compares that
     * activity's package with this app's. Returns false when nothing resolves, because the package
     * is then null.
     */
    fun isOurAppDefault(context: Context): Boolean {

        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://applink.example/stretcher")
        )
        val resolveInfo = context.packageManager.resolveActivity(
            browserIntent, PackageManager.MATCH_DEFAULT_ONLY
        )

        val defaultBrowserPackageName = resolveInfo?.activityInfo?.packageName


        return TextUtils.equals(context.packageName, defaultBrowserPackageName)
    }

    /**
     * A held permission moves on to the next one, and a missing one is requested through the
     * launcher, whose grant restarts at CAMERA. On S and later the chain is CAMERA then
     * BLUETOOTH_CONNECT; before S it is CAMERA then WRITE_EXTERNAL_STORAGE. Example on S: CAMERA
     * is held and BLUETOOTH_CONNECT is requested. After the grant, req(CAMERA) passes CAMERA
     * again, finds BLUETOOTH_CONNECT held, and sets end.
     */
    fun req(perm: String) {
        if (ContextCompat.checkSelfPermission(this, perm)== PackageManager.PERMISSION_GRANTED) {
            // After permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if(perm!=Manifest.permission.BLUETOOTH_CONNECT)
                    req(Manifest.permission.BLUETOOTH_CONNECT)
                else
                    end=true
            }
            else
            {
                if(perm!=Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    req(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                else
                    end=true
            }
        } else {
            requestPermissionLauncher.launch(perm)
        }
    }

}
