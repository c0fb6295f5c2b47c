// Stand-in for com.iflytek.cloud.SpeechRecognizer (iFlytek speech SDK; dictation runs in iFlytek's cloud,
// which can't be reached here). The recognizer initialises, keeps its parameters, and every listening
// session ends, on the main thread, with onError(ERROR_NO_NETWORK).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        listening = true;
        handler.post(() -> {
            listening = false;
            listener.onError(new SpeechError(ErrorCode.ERROR_NO_NETWORK, "speech service unreachable"));
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        listening = false;
    }

    /** Ends the session; its pending callbacks are not delivered. */
    public void cancel() {
        listening = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
