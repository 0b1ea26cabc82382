/*
 * Turns a phone number into its local part. It strips a dashed country code or a leading zero, or,
 * for other '+' numbers, matches the build's country-code pattern, falling back to the last ten
 * characters.
 */
package com.app.android.magna.util;

import android.telephony.PhoneNumberUtils;

import com.app.android.magna.BuildConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneNumberUtil
{
	private PhoneNumberUtil()
	{
		throw new AssertionError("no instance");
	}

	/**
	 * Group 2 is whatever follows a prefix such as "+44-" or a single leading "0"; for example,
	 * "+44-7911" becomes "7911".
	 */
	private static final Pattern CC_STRIPPING_PATTERN = Pattern.compile("^(\\+\\d{1,3}\\-|0)(.*)$");

	public static String normalizeToLocal(CharSequence phoneNumber)
	{
		if(phoneNumber == null || phoneNumber.length() == 0)
			return "";
		Matcher matcher = CC_STRIPPING_PATTERN.matcher(phoneNumber);
		if(matcher.matches())
			phoneNumber = matcher.group(2);
		if(phoneNumber.length() == 0)
			return "";

		String local;
		if(phoneNumber.charAt(0) == '+')
		{
			// Normalizing first removes separators, so the pattern and the ten-character fallback
			// see only dialable characters.
			phoneNumber = normalizeNumber(phoneNumber.toString());
			matcher = BuildConfig.MSISDN_CC_PATTERN.matcher(phoneNumber);
			if(matcher.matches())
				local = matcher.group(1);
			else // just hope for the best...
			{
				// keep the last 10 digits
				int begin = Math.max(0, phoneNumber.length() - 10);
				local = phoneNumber.subSequence(begin, phoneNumber.length()).toString();
			}
		}
		else
			local = normalizeNumber(phoneNumber.toString());

		return local;
	}

	public static String normalizeNumber(String msisdn)
	{
		return PhoneNumberUtils.normalizeNumber(msisdn);
	}
}
