/*
 * Reads values out of nested JSON objects by a chain of keys. Each value is returned along with
 * the dotted path that was asked for, so that errors can name it.
 */
package com.app.android.magna.util;

import androidx.core.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils
{
	public static String getStringPath(JSONObject json, String first, String... extra)
		throws JSONException
	{
		Object o;
		Pair<Object, String> pair = getPath(json, first, extra);
		o = pair.first;
		// Missing keys, null and non-string values all end here, since opt returns null for an
		// absent key.
		if(!(o instanceof CharSequence))
			throw new JSONException("no such string at path: '"+pair.second+"'");
		return o.toString();
	}

	static Pair<Object, String> getPath(JSONObject json, String first, String... extra)
		throws JSONException
	{
		if(extra == null || extra.length == 0)
			return Pair.create(json.opt(first), first);

		StringBuilder path = new StringBuilder(first);
		JSONObject temp = json.optJSONObject(first);
		if(temp == null)
		{
			for(String string : extra)
			{
				path.append('.');
				path.append(string);
			}

			return Pair.create(null, path.toString());
		}

		int size = 0;
		for(String string : extra)
		{
			++size;
			path.append('.');
			path.append(string);
			json = temp;
			// At the first key that is not an object, the value stored under it is returned, and
			// the rest of the keys are still appended to the path. For {"a":{"b":"x"}} and keys a,
			// b, c this gives ("x", "a.b.c").
			temp = json.optJSONObject(string);
			if(temp == null)
			{
				for(int begin = size; begin < extra.length; ++begin)
				{
					path.append('.');
					path.append(extra[begin]);
				}

				return Pair.create(json.opt(string), path.toString());
			}
		}

		return Pair.create(temp, path.toString());
	}
}
