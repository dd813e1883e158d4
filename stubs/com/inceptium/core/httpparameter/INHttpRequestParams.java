// Stand-in for the Inceptium platform class INHttpRequestParams: "::name=value" pairs, values URL-encoded.
package com.inceptium.core.httpparameter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class INHttpRequestParams {

	private final String params;

	public INHttpRequestParams(String params) {
		this.params = params == null ? "" : params;
	}

	/** The value of the first pair with that name, or "" when there is none. */
	public String getNoNullParamValue(String name) throws UnsupportedEncodingException {
		for (String pair : params.split("::")) {
			if (pair.startsWith(name + "=")) {
				return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
			}
		}
		return "";
	}
}
