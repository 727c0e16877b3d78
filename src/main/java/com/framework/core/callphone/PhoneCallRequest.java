/*
 * Immutable holder of four strings. No field is checked, so any of them may be null, and
 * CallPhoneManager reads only phone.
 */
package com.framework.core.callphone;

/**
 * A call a web page asks for: the number, its group, the page it came from and the label shown.
 */
public class PhoneCallRequest {

    public final String phone;
    public final String group;
    public final String fromUrl;
    public final String label;

    public PhoneCallRequest(String phone, String group, String fromUrl, String label) {
        this.phone = phone;
        this.group = group;
        this.fromUrl = fromUrl;
        this.label = label;
    }
}
