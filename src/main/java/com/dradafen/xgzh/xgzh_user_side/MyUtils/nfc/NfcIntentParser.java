/*
 * Reads the NDEF messages an NFC intent carries.
 */
package com.dradafen.xgzh.xgzh_user_side.MyUtils.nfc;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

public class NfcIntentParser {

    /**
     * Returns the intent's NDEF messages, or null when the intent is no NFC discovery or carries
     * no messages.
     */
    public static NdefMessage[] parseMessages(Intent intent) {
        if (intent == null) {
            return null;
        }
        String action = intent.getAction();
        if (!NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) && !NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                && !NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            return null;
        }
        Parcelable[] raw = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (raw == null) {
            return null;
        }
        NdefMessage[] messages = new NdefMessage[raw.length];
        for (int i = 0; i < raw.length; i++) {
            messages[i] = (NdefMessage) raw[i];
        }
        return messages;
    }
}
