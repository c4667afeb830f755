package com.evlator.merchant.util.oss;

/**
 * OSS settings from the server's answer to the token request (SplashActivity sets them). IMG_URL
 * is the public base of uploaded pictures: a picture uploaded with key k is at IMG_URL + "/" + k.
 * All fields are null until that answer arrives.
 */
public class OssConfig {

    public static String BUCKET_NAME;
    public static String OSS_ACCESS_KEY_ID;
    public static String OSS_ACCESS_KEY_SECRET;
    public static String SECURITY_TOKEN;
    public static String OSS_ENDPOINT;

    /** Set together with the others, from imgUrl(OSS_ENDPOINT, BUCKET_NAME). */
    public static String IMG_URL;

    /**
     * The public base of the bucket's objects: endpoint/bucket. An endpoint without a scheme gets
     * "http://", as the OSS client does; a trailing "/" is dropped.
     */
    public static String imgUrl(String endpoint, String bucket) {
        String base = endpoint == null ? "" : endpoint.trim();
        if (!base.startsWith("http")) {
            base = "http://" + base;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/" + bucket;
    }
}
