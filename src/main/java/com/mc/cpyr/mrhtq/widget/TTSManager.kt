/*
 * Wraps one Android TextToSpeech engine in a process-wide singleton that speaks only when the
 * engine is ready and idle. init must run first. It builds the engine, whose asynchronous callback
 * moves ttsState from -1 to 1 or 0. It also installs a progress listener that keeps isPlaying
 * current and forwards events to any listener set through setUtteranceListener, and it ties stop
 * and shutdown to the owner's lifecycle.
 */
package com.mc.cpyr.mrhtq.widget

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

class TTSManager {

    /**
     * Assigned only in init, so stop, shutdown and speakNow throw
     * UninitializedPropertyAccessException if called before init.
     */
    private lateinit var textToSpeech: TextToSpeech

    private var listener: UtteranceProgressListener? = null

    /**
     * Set true in onStart and false in onDone, onError or stop, so it follows what the engine
     * reports rather than when speak was called.
     */
    private var isPlaying: Boolean = false

    // -1: initializing, 0: unavailable, 1: ready
    private var ttsState: Int = -1

    companion object {

        private var instance: TTSManager? = null

        fun getInstance(): TTSManager {
            if (instance == null) {
                instance = TTSManager()
            }
            return instance as TTSManager
        }
    }

    /**
     * Nothing is queued: when the engine is busy or not ready, block gets a message and returns,
     * and on success block is never called.
     */
    fun playText(text: String, block: (msg: String) -> Unit) {
        if (isPlaying) {
            block("请等待当前播报结束")
            return
        }
        when (ttsState) {
            1 -> {
                speakNow(text)
            }
            0 -> {
                block("播报功能暂不可用")
            }
            -1 -> {
                block("播报功能初始化中,等待初始化完毕再试")
            }
        }
    }

    fun setUtteranceListener(listener: UtteranceProgressListener) {
        this.listener = listener
    }

    fun stop() {
        isPlaying = false
        textToSpeech.stop()
    }

    fun init(context: Context, lifecycleOwner: LifecycleOwner) {
        // a rerun (after shutdown) initializes again until the new engine answers
        ttsState = -1
        // The callback runs after construction returns, so until then playText still sees state
        // -1; the default locale is applied only on success.
        textToSpeech = TextToSpeech(context) {

            if (it == TextToSpeech.SUCCESS) {
                textToSpeech.language = Locale.getDefault()
            }
            ttsState = if (it == TextToSpeech.SUCCESS) {
                1
            } else {
                0
            }
        }

        textToSpeech.setOnUtteranceProgressListener(object: UtteranceProgressListener() {
            override fun onDone(utteranceId: String?) {
                isPlaying = false
                listener?.onDone(utteranceId)
            }

            override fun onError(utteranceId: String?) {
                isPlaying = false
                listener?.onError(utteranceId)
            }

            override fun onStart(utteranceId: String?) {
                isPlaying = true
                listener?.onStart(utteranceId)
            }

        })

        // ON_DESTROY shuts the engine down and sets state 0, so playText reports unavailable until
        // init runs again.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_STOP -> stop()
                    Lifecycle.Event.ON_DESTROY -> shutdown()
                    else -> {
                    }
                }
            }
        })
    }

    fun shutdown() {
        textToSpeech.shutdown()
        ttsState = 0
    }

    fun speakNow(text: String) {
        textToSpeech.apply {
            setPitch(1F)
            setSpeechRate(1F)
            // QUEUE_FLUSH drops anything still queued, and the utterance id is the current
            // millisecond time. This path checks neither ttsState nor isPlaying.
            speak(text, TextToSpeech.QUEUE_FLUSH, null, System.currentTimeMillis().toString())
        }
    }
}
