/*
 * Checks an NDEF message read from a tag.
 */
package com.dradafen.xgzh.xgzh_user_side.MyUtils.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.util.Log;

import java.util.Arrays;

public class NfcMessageUtils {

    /**
     * Returns whether the message's first record is a well-known text record, and logs each
     * record's type name format and type.
     */
    public static boolean checkMessage(NdefMessage message) {
        if (message == null || message.getRecords().length == 0) {
            return false;
        }
        for (NdefRecord record : message.getRecords()) {
            Log.d("NfcMessageUtils", "tnf=" + record.getTnf() + " type=" + new String(record.getType()));
        }
        NdefRecord first = message.getRecords()[0];
        return first.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(first.getType(), NdefRecord.RTD_TEXT);
    }
}
