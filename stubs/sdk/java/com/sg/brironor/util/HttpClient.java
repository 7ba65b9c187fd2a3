// Stand-in for the publisher SDK's HTTP helper (the real one can't be had): a small HTTP client over
// HttpURLConnection. It never calls the host the code names: the request goes to the base address
// that the system property "httpclient.base" sets (e.g. http://127.0.0.1:8080, this machine), with
// the path of the named URL. With no setting the request fails at once.
package com.sg.brironor.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {

	/** A request: its form data, and what to do with the answer. */
	public abstract static class Request {
		String params;

		public Request(String params) {
			this.params = params;
		}

		/** The answer's body, when the server answers 200. */
		public abstract void success(String response) throws Exception;

		/** The HTTP status, or -1 when no answer came. */
		public abstract void fail(int errorCode);
	}

	/** POSTs the request's form data on a thread of its own; timeout in ms. */
	public static void sendRequest(final Request request, final String url, final int timeout) {
		final String base = System.getProperty("httpclient.base");
		if (base == null) {
			request.fail(-1);
			return;
		}
		new Thread() {
			@Override
			public void run() {
				String body;
				try {
					URL named = new URL(url);
					HttpURLConnection connection = (HttpURLConnection) new URL(new URL(base), named.getFile()).openConnection();
					connection.setConnectTimeout(timeout);
					connection.setReadTimeout(timeout);
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(request.params.getBytes("UTF-8"));
					out.close();
					int code = connection.getResponseCode();
					if (code != HttpURLConnection.HTTP_OK) {
						connection.disconnect();
						request.fail(code);
						return;
					}
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) != -1;)
						bytes.write(buffer, 0, n);
					in.close();
					connection.disconnect();
					body = bytes.toString("UTF-8");
				} catch (Exception e) {
					e.printStackTrace();
					request.fail(-1);
					return;
				}
				try {
					request.success(body);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
