/*
 * Builds a serializable snapshot of the phone and its current connection. getDeviceRaw creates a
 * fresh Device and fills it from Build constants, from system services reached through
 * App.instance, and from private helpers that read the MAC address and the network type. The
 * remaining public members are plain accessors over the same fields, so a Device can also be
 * filled field by field. The serial and IMEI values are read only when the phone-state permission
 * is granted, and which platform call supplies them depends on the SDK level.
 */
package fs.songs.guess.bean;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.umeng.umzid.pro.ScreenUtils;

import fs.songs.guess.App;

import java.io.Serializable;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Device implements Serializable {
    private String source_app;
    private String source_app_version;
    private String brand;//手机品牌
    private String model;//手机型号
    private String osType;
    private String os_version;//系统版本
    private String device_name;//设备名称
    private int screenHeight;//高度
    private int screenWidth;//宽度
    private String macAddress;//MAC
    private String wifi_ssid;
    private String wifi_bssid;
    private String imei;//手机IMEI
    private String imei2;//手机IMEI
    private String android_id;
    private String oaid;
    private String udid;
    private String serial;//硬件序列号
    /**
     * Holds codes from getNetworkStatus: 0 for no active network, 5 for Wi-Fi, 4 for mobile, and
     * otherwise the raw connection type constant.
     */
    private int network_status;//网络
    private String utm_source;
    /**
     * Boxed, so it stays null unless setSimCard is called; getDeviceRaw never sets it, and it
     * never sets udid or utm_source either.
     */
    private Boolean isSimCard;

    public String getAndroid_id() {
        return android_id;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * @return 手机信息
     */
    @SuppressLint("HardwareIds")
    public Device getDeviceRaw() {
        // Fills a new instance rather than this one, so callers must use the returned object.
        // Every step shares one try block: the first exception ends the filling and is swallowed,
        // and the partly filled device is still returned with its unset fields null or 0.
        Device device = new Device();
        try {
            // The app id and version are fixed strings here and are not read from the package
            // manager.
            device.setSource_app("fs.songs.guess");
            device.setSource_app_version("1.0.4");
            device.setBrand(Build.BRAND);
            device.setModel(Build.MODEL);
            device.setOsType("Android");
            device.setOs_version(Build.VERSION.RELEASE);
            device.setDevice_name(Build.DEVICE);
            device.setScreenHeight(ScreenUtils.getScreenHeight(App.instance));
            device.setScreenWidth(ScreenUtils.getScreenWidth(App.instance));

            device.setOaid(App.instance.oaidHelper.getOaid());
            device.setAndroid_id(Settings.System.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID));
            device.setMacAddress(getMacAdd());
            device.setNetwork_status(getNetworkStatus());

            WifiManager manager = (WifiManager) App.instance.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            String ssid = info.getSSID();
            // Only quoted SSIDs are trimmed, by dropping the first and last character; for
            // example, Home wrapped in double quotes becomes Home, while an unquoted value is kept
            // as returned.
            if (ssid.startsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            device.setWifi_bssid(info.getBSSID());
            device.setWifi_ssid(ssid);

            // The serial and both IMEIs are filled only when READ_PHONE_STATE is granted;
            // otherwise they stay null.
            if (ContextCompat.checkSelfPermission(App.instance, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Above API 28 the serial is null, API 26 to 28 call Build.getSerial(), and older
                // levels read the Build.SERIAL field.
                device.setSerial(Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? null : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL);
                TelephonyManager telephonyManager = (TelephonyManager) App.instance.getSystemService(Context.TELEPHONY_SERVICE);
                // Both start as empty strings, so above API 28 imei ends up as an empty string,
                // not null.
                String imei = "";
                String imei2 = "";
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // IMEI stays empty above Android 9
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Slot 0 is tried first, and the no-argument getImei() is the fallback when it
                    // gives null or an empty string.
                    imei = telephonyManager.getImei(0);
                    if (imei == null || imei.isEmpty()) {
                        imei = telephonyManager.getImei();
                    }
                    imei2 = telephonyManager.getImei(1);
                } else {
                    imei = telephonyManager.getDeviceId();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The second slot is read only from API 23; below that level imei2 stays
                        // empty.
                        imei2 = telephonyManager.getDeviceId(1);
                    }
                }
                device.setImei(imei);
                // A second IMEI equal to the first is dropped to null; for example, above API 28
                // both are empty, so imei is empty and imei2 is null.
                device.setImei2(!Objects.equals(imei, imei2) ? imei2 : null);
            }
        } catch (Exception ignore) {
        }
        return device;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getImei() {
        return imei;
    }

    public String getImei2() {
        return imei2;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getModel() {
        return model;
    }

    /**
     * Autoboxes the primitive field, so this getter never returns null.
     */
    public Integer getNetwork_status() {
        return network_status;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOsType() {
        return osType;
    }

    public String getOs_version() {
        return os_version;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getSerial() {
        return serial;
    }

    public Boolean getSimCard() {
        return isSimCard;
    }

    public String getSource_app() {
        return source_app;
    }

    public String getSource_app_version() {
        return source_app_version;
    }

    public String getUdid() {
        return udid;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public String getWifi_bssid() {
        return wifi_bssid;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    /**
     * 获取MAC地址
     */
    private String getMacDefault() {
        // Returns null when the Wi-Fi connection info is null or the call throws; otherwise it
        // returns the adapter's MAC in upper case, with Locale.ENGLISH keeping the hex letters
        // free of locale-specific case mapping.
        WifiManager wifi = (WifiManager) App.instance.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            return null;
        }
        String mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    private String getMacAdd() {
        // Below API 23 the MAC comes from WifiInfo; from API 23 on it is read from the wlan0
        // network interface instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getMacDefault();
        }
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, in any letter case, is used; if none exists, the
                // loop ends and the method returns an empty string.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                // An interface without a hardware address yields an empty string, not null.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte gives two upper-case hex digits and a colon, and %X on a Byte
                    // treats negatives as unsigned, so (byte)0xAB prints AB; for bytes 0A and 1B
                    // the builder holds 0A:1B: before the trailing colon is removed.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (SocketException e) {
            // Socket errors are logged and lead to the empty-string result below.
            Log.e("TAG", "ex...", e);
        }
        return "";
    }

    /**
     * 网络状况，统计的时候2G3G都算到4G一起
     */
    private int getNetworkStatus() {
        // Stays 0 when there is no active network.
        int netWorkStatus = 0;
        ConnectivityManager mConnMgr = (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo aNet = mConnMgr.getActiveNetworkInfo();
        if (aNet == null) {
            return netWorkStatus;
        }
        // Only the connection type is examined, never its subtype, so every mobile network maps to
        // 4; other types pass through as their raw constant, so TYPE_ETHERNET, for example, gives
        // 9.
        switch (aNet.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                netWorkStatus = 5;
                break;
            case ConnectivityManager.TYPE_MOBILE:
                netWorkStatus = 4;
                break;
            default:
                netWorkStatus = aNet.getType();
        }
        return netWorkStatus;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The value is unboxed into an int field, so passing null throws NullPointerException.
     */
    public void setNetwork_status(Integer network_status) {
        this.network_status = network_status;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSimCard(Boolean simCard) {
        isSimCard = simCard;
    }

    public void setSource_app(String source_app) {
        this.source_app = source_app;
    }

    public void setSource_app_version(String source_app_version) {
        this.source_app_version = source_app_version;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public void setWifi_bssid(String wifi_bssid) {
        this.wifi_bssid = wifi_bssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }
}
