package com.evlator.baselibrary.utils;

import java.util.Random;

/**
 * Left from the Qiniu uploads: the OSS helpers still take its list listener and build object keys
 * with its timestamp.
 */
public class QiNiuHelper {

    private static final Random RANDOM = new Random();

    /**
     * Object-key suffix: "_" + epoch milliseconds + "_" + a random number, e.g.
     * "_1600000000000_4821". The random part keeps keys apart when two uploads, from this phone or
     * another, start in the same millisecond.
     */
    public static String timestamp() {
        return "_" + System.currentTimeMillis() + "_" + RANDOM.nextInt(10000);
    }

    /**
     * Progress of a list upload. onChange gives each item's index and its key or URL as it
     * finishes; onSuccess follows the last one. onFal is a failed upload, onError any other error.
     */
    public interface upLoadListImageListener {
        void onChange(int index, String key);

        void onSuccess();

        void onFal(String info);

        void onError(String info);
    }
}
