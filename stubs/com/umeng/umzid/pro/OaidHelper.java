// Stand-in for the OAID (advertising id) service: this device has no OAID.
package com.umeng.umzid.pro;

public class OaidHelper {
    public String getOaid() {
        return null;
    }
}
