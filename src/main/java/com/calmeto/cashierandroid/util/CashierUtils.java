/*
 * Static helpers the cashier uses to read device details and to check a PaymentObject before
 * payment. Device lookups swallow their failures and return null or a fallback value. The checks
 * either rewrite a field in place or show a Toast and return false. getUninstalledChannels returns
 * the weixin and alipay names that checkWakeupTarget then matches against a PayMethod name.
 */
package com.calmeto.cashierandroid.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.calmeto.cashierandroid.channel.PayMethod;
import com.calmeto.cashierandroid.channel.PaymentSession;
import com.calmeto.cashierandroid.openapi.PaymentObject;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class CashierUtils {
    /**
     * Accepted values for PaymentObject.userType; checkUserType matches them exactly and is
     * case-sensitive.
     */
    private static final String[] userTypes = new String[]{"IMEI", "MAC", "USER_ID", "EMAIL", "PHONE", "ID_CARD", "AGREEMENT_NO", "WECHAT"};
    /**
     * Index-aligned with the package array in getUninstalledChannels: entry i names the app at
     * package i.
     */
    private static final String[] channelNames = new String[]{"weixin", "alipay"};

    /**
     * 获取操作系统版本号
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + "-" + Build.PRODUCT;
    }

    /**
     * 获取手机Mac地址
     *
     * @return MAC地址字符串，获取不到情况下为null
     */
    public static String getMacAddress() {
        String mac = null;
        StringBuffer buffer = new StringBuffer();

        try {
            // Finds the interface that owns the address chosen by getIpAddress and reads its
            // hardware address.
            InetAddress inetAddress = InetAddress.getByName(getIpAddress());
            NetworkInterface netWorkInterface = NetworkInterface.getByInetAddress(inetAddress);

            byte[] addrBytes = netWorkInterface.getHardwareAddress();

            if (addrBytes != null) {
                int f;
                for (byte addrByte : addrBytes) {
                    // Masking maps a negative byte into 0 to 255 before formatting; for example,
                    // the byte -1 becomes 255 and prints as FF rather than as a sign-extended
                    // value.
                    f = addrByte & 0xFF;
                    buffer.append(String.format("%02X:", f));
                }

                if (buffer.length() > 0) {
                    // Drops the trailing colon, so the bytes 0A and FF give 0A:FF.
                    buffer.deleteCharAt(buffer.length() - 1);
                }

                mac = buffer.toString();
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        return mac;
    }

    public static String getIpAddress() {
        String ipAddress = null;

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();

                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    // ipv4
                    if (!(inetAddress instanceof Inet6Address) && !"127.0.0.1".equals(inetAddress.getHostAddress())) {
                        ipAddress = inetAddress.getHostAddress();
                        break;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        // Null when no interface has a qualifying address.
        return ipAddress;
    }

    public static String getImei(Context context) {
        String imei = "000000000000";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Falls back to Build.SERIAL when the device id is null or empty; if the lookup
            // throws, the initial fallback value is returned instead.
            imei = telephonyManager.getDeviceId();

            if (imei == null || imei.isEmpty()) {
                imei = android.os.Build.SERIAL;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return imei;
    }

    public static boolean normalizeDirectPayType(Context context, PaymentObject paymentObject) {
        PaymentSession.getInstance().setRequestId(paymentObject.directPayType);

        // A null or empty value means there is no direct pay type, and it is accepted as it is.
        if (paymentObject.directPayType == null || paymentObject.directPayType.isEmpty()) {
            return true;
        }

        try {
            // Accepts the short forms WX and ZFB in any case and rewrites them to PayMethod names;
            // for example, wx becomes WECHAT.
            if (paymentObject.directPayType.equalsIgnoreCase("WX")) {
                paymentObject.directPayType = PayMethod.WECHAT.name();
            } else if (paymentObject.directPayType.equalsIgnoreCase("ZFB")) {
                paymentObject.directPayType = PayMethod.ALIPAY.name();
            }

            // Used only to validate: a value that is not a PayMethod constant throws and is
            // cleared to null, so the method always returns true.
            PayMethod.valueOf(paymentObject.directPayType);
        } catch (IllegalArgumentException e) {
            paymentObject.directPayType = null;
        }

        return true;
    }

    public static boolean checkUserType(Context context, PaymentObject paymentObject) {
        // A missing user type is allowed; any other value must match an entry of userTypes, or a
        // Toast is shown and false is returned.
        if (paymentObject.userType == null || paymentObject.userType.isEmpty()) {
            return true;
        }

        for (String userType : userTypes) {
            if (userType.equals(paymentObject.userType)) {
                return true;
            }
        }

        Toast.makeText(context, "不支持的用户类型", Toast.LENGTH_SHORT).show();

        return false;
    }

    public static String[] getUninstalledChannels(Context context) {
        List<String> channelList = new ArrayList<String>();
        String[] packageNames = new String[]{"com.tencent.mm", "com.eg.android.AlipayGphone"};

        // Checks each known package; for example, with only the Alipay app installed, the result
        // is the single name weixin.
        for (int i = 0; i < packageNames.length; i++) {
            String packageName = packageNames[i];

            if (!isAppInstalled(context, packageName)) {
                channelList.add(channelNames[i]);
            }
        }

        return channelList.toArray(new String[channelList.size()]);
    }

    public static boolean checkWakeupTarget(Context context, String[] uninstalledChannels, String wakeupTarget) {
        // Passes when no channel is uninstalled or no target is given; otherwise it fails with a
        // Toast when the target's app is among the uninstalled channels.
        if (uninstalledChannels != null && uninstalledChannels.length > 0 && wakeupTarget != null) {
            for (String channelName : uninstalledChannels) {
                if (channelName.equals("weixin") && wakeupTarget.equals(PayMethod.WECHAT.name())) {
                    Toast.makeText(context, "唤醒失败，您没有安装微信", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (channelName.equals("alipay") && wakeupTarget.equals(PayMethod.ALIPAY.name())) {
                    Toast.makeText(context, "唤醒失败，您没有安装支付宝", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        return true;
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;

        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which is caught
            // and reported as not installed.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

            if (packageInfo != null) {
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return installed;
    }

    public static boolean isAlipayIntentUrl(String url) {
        // A plain prefix match against the intent and alipays scheme forms of the
        // platformapi/startapp URL.
        return url.startsWith("intent://platformapi/startapp") || url.startsWith("alipays://platformapi/startapp");
    }
}
