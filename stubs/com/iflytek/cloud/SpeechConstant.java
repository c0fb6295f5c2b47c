// Stand-in for com.iflytek.cloud.SpeechConstant (iFlytek speech SDK): parameter names and values.
package com.iflytek.cloud;

/**
 * Parameter names and values, as plain string constants, for the recognizer's setParameter.
 */
public class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String RESULT_TYPE = "result_type";
    public static final String CLOUD_GRAMMAR = "cloud_grammar";
    public static final String SUBJECT = "subject";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String ASR_PTT = "asr_ptt";
    public static final String ASR_DWA = "asr_dwa";
    public static final String DWA = "dwa";
}
