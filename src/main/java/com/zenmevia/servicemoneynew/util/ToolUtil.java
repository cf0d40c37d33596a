/*
 * Gathers static helpers for HTML text coloring, signed query strings, MD5 hex digests, app
 * version lookup, mobile number checks, reading an interface hardware address from sysfs, and
 * number formatting. getRequestUrlBody signs through getMD5Code, which converts digest bytes to
 * lowercase hex via byteToString, byteToArrayString and the strDigits table. MD5 reaches the same
 * hex form with its own loop and a fixed UTF-8 encoding. Both version getters go through
 * getPackageInfo.
 */
package com.zenmevia.servicemoneynew.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolUtil {
	/**
	 * Hex digit lookup indexed 0 to 15; byteToArrayString takes the high and low nibble of each
	 * byte from it.
	 */
	private static final String[] strDigits = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };
	 /** 
     * 获得String格式 方便重置部分字体颜色 
     * @param content 
     * @param target 
     * @param color 
     * @return 
     */  
  public static Spanned setFormatStrColor(String content, String target, String color) {  
      // Pattern.quote makes target match literally, and Matcher.quoteReplacement stops $ or
      // backslashes in it from being read as group references. Only the first occurrence is
      // wrapped, and an absent target leaves content unchanged. The whole string is then parsed as
      // HTML, so any other markup in content is interpreted too.
      String head = content.replaceFirst(Pattern.quote(target), Matcher.quoteReplacement("<font color=\"" + color + "\">" + target + "</font>"));  
      return Html.fromHtml(head);  
  }  
	/**
	 * 获取请求路径上的所带的参数
	 * 
	 * @param map
	 * @return
	 */
	public static String getRequestUrlBody(Map<String, String> map) {

		String params = "";
		String phone_type = "";
		String version = "";
		String obj_class = "";
		String method = "";

		// Every entry is appended as key=value& in the map's iteration order. The four named keys
		// are also captured for the signature; a missing one contributes an empty string.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			params += entry.getKey() + "=" + value + "&";
			if ("phone_type".equals(key)) {
				phone_type = value;
			} else if ("version".equals(key)) {
				version = value;
			} else if ("obj_class".equals(key)) {
				obj_class = value;
			} else if ("method".equals(key)) {
				method = value;
			}
		}
		// The loop's trailing & is followed by sign=, the MD5 hex of phone_type, version,
		// obj_class and method joined in this fixed order, whatever the map order.
		params = params
				+ "sign="
				+ getMD5Code((phone_type + version + obj_class + method)
						.toString());
		return params.trim();
	}

	/**
	 * MD5加密
	 * 
	 * @param inbuf
	 * @return
	 */
	public static String getMD5Code(String inbuf) {
		String outbuf = null;
		MessageDigest md5;
		try {
			// Set before the digest, so if MD5 is unavailable the method returns a copy of the
			// input rather than a digest.
			outbuf = new String(inbuf);
			md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, unlike MD5 below, which fixes UTF-8; the
			// two can differ for non-ASCII input.
			outbuf = byteToString(md5.digest(inbuf.getBytes()));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return outbuf;
	}

	/**
	 * 字节转换为字符串
	 * 
	 * @param bByte
	 * @return
	 */
	private static String byteToString(byte[] bByte) {
		StringBuffer sBuffer = new StringBuffer();
		for (int i = 0; i < bByte.length; i++) {
			sBuffer.append(byteToArrayString(bByte[i]));
		}
		return sBuffer.toString();
	}

	private static String byteToArrayString(byte bByte) {
		// Java bytes are signed, so adding 256 maps -1 to 255, which splits into nibbles 15 and 15
		// and gives ff; 10 splits into 0 and 10 and gives 0a.
		int iRet = bByte;
		if (iRet < 0) {
			iRet += 256;
		}
		int iD1 = iRet / 16;
		int iD2 = iRet % 16;
		return strDigits[iD1] + strDigits[iD2];
	}

	/** 获取当前客户端版本信息 */
	public static int getVersionCode(Context context) {
		return getPackageInfo(context).versionCode;
	}

	public static String getVersionName(Context context) {
		return getPackageInfo(context).versionName;
	}

	private static PackageInfo getPackageInfo(Context context) {
		PackageInfo pi = null;
		try {
			PackageManager pm = context.getPackageManager();
			// Flags 0 requests only basic package data. If the name is not found, the exception is
			// printed and null is returned.
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			return pi;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pi;
	}

	/** 验证是否手机号 */
	public static boolean isMobile(final String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		Pattern p = null;
		Matcher m = null;
		boolean b = false;
		// matches() requires the whole string to fit: exactly 11 digits, the first a 1 and the
		// second one of 3, 4, 5, 7 or 8.
		p = Pattern.compile("[1][34578]\\d{9}");
		m = p.matcher(str);
		b = m.matches();
		return b;
	}

	/**
	 * MD5摘要，返回小写十六进制字符串
	 * 
	 * @param sourceStr
	 * @return
	 */
	public static String MD5(String sourceStr) {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		byte[] md5Bytes = md.digest(sourceStr.getBytes(Charset.forName("UTF-8")));

		StringBuffer hexValue = new StringBuffer();
		for (int i = 0; i < md5Bytes.length; i++) {
			// Masking with 0xff gives 0 to 255. Values under 16 get a leading zero because
			// toHexString omits it, which keeps two characters per byte.
			int val = (md5Bytes[i]) & 0xff;
			if (val < 16) {
				hexValue.append("0");
			}
			hexValue.append(Integer.toHexString(val));
		}
		return hexValue.toString();
	}
	/**
	 * 获取本机MAC地址
	 * 
	 * @return
	 */
	public static String getLocalMacAddress() {
		// 先读 wlan0 的地址，读不到再读 eth0
		String macSerial = "";
		try {
			File wlanfilepath = new File("sys/class/net/wlan0/address");
			if (wlanfilepath.exists())
			{
			FileInputStream localFileInputStream = new FileInputStream("sys/class/net/wlan0/address");
			byte[] arrayOfByte = new byte[8192];
			// One read of up to 8192 bytes; the returned count, not the buffer size, bounds the
			// decoded string.
			int i = localFileInputStream.read(arrayOfByte);
			localFileInputStream.close();
			if (i > 0) {
				macSerial = new String(arrayOfByte, 0, i, "utf-8");
			}else {
				macSerial = "";
			}
			}else {
				macSerial = "";
			}
			// Falls back to eth0 only when wlan0 is absent or empty. This open has no existence
			// check, so a missing file lands in the catch, and the empty string reaches the trim
			// below.
			if (macSerial.length() == 0) {
				FileInputStream localFileInputStream = new FileInputStream(
						"sys/class/net/eth0/address");
				byte[] arrayOfByte = new byte[8192];
				int i = localFileInputStream.read(arrayOfByte);
				localFileInputStream.close();
				if (i > 0) {
					macSerial = new String(arrayOfByte, 0, i, "utf-8");
				}
			}
			
			if (macSerial.length() == 0)
			{
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Trim strips surrounding whitespace such as a line ending read from the file.
		return macSerial.trim();

	}
	/**
	 * 数字格式化，保留 i 位小数
	 * @param data
	 * @param i
	 * @return
	 */
	public static String digitData(double data, int i) {
		StringBuilder sb = new StringBuilder();
		// Builds a pattern with exactly i fixed decimals: i=2 gives #0.00, so 3.14159 becomes
		// 3.14. An i of 0 or less gives #0, with no decimal point.
		sb.append(i > 0 ? "#0." : "#0");
		for (int j = 0; j < i; j++) {
			sb.append("0");
		}
		DecimalFormat df = new DecimalFormat(sb.toString());
		return df.format(data);

	}
	public static boolean isBlank(CharSequence s) {
		// The literal text null also counts as blank, but String.equals matches only a String, so
		// a StringBuilder holding null is not blank.
		return (s == null || s.length() == 0) || "null".equals(s);
	}
	/**
	 * 格式化距离 
	 */
	public static String formatNumber(String str)
	{
		String returnStr = "";
		DecimalFormat df=new DecimalFormat("#0.00");
		//判断是否是数字
		try {
			// The parsed value is divided by 1000 and suffixed with km, so 1500 becomes 1.50km.
			// Text that is not a number is caught and yields the empty string.
			double num = Double.parseDouble(str)/1000; 
			returnStr = df.format(num)+"km";
		} catch (NumberFormatException  e) {
			e.printStackTrace();
		}
		return returnStr;
	}
}
