package com.evlator.merchant;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * InetAddresses as on a phone: only an IP literal is a numeric address. Robolectric's libcore
 * resolves the text instead, so a host name such as "localhost" passed for numeric, and the OSS
 * SDK then addressed the backend stand-in's bucket as an IP endpoint.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        // an IPv4 literal, or an IPv6 one (a host name has no colon)
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
