package com.solretix.shared.cs.network;

import android.os.AsyncTask;

import com.solretix.shared.cs.levels.ErrorType;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;

/**
 * Asynchronous Task that posts a JSON or JOSE body to a URL and passes on the response.
 */
public class HttpPoster extends AsyncTask<Void, Void, Void> {

    public HashMap<String, String> headers = new HashMap<>();
    public HttpURLConnection conn;
    public OutputStreamWriter writer;
    public DataOutputStream os;

    public String url;
    public int readTimeout;
    public int connectTimeout;

    public byte[] bodybytes;
    public String bodytext;
    public RequestType requestType;

    /**
     * Stores the provided URL, timeout and JSON payload in the class variables
     * and sets the JSON headers.
     *
     * @param Url String describing the URL used for the post.
     * @param timeout int Timeout for reading and connecting.
     * @param payload String of the JSON payload to be used.
     */
    public void configureJson(String Url, String payload, int timeout) {
        this.url = Url;
        this.requestType = RequestType.JSON;
        // One value serves both timeouts, in milliseconds as HttpURLConnection takes them; 0 waits
        // indefinitely.
        this.readTimeout = timeout;
        this.connectTimeout = timeout;
        this.bodytext = payload;
        // doInBackground sends only Content-Type, Accept and an optional charset, so other keys in
        // the map are never sent.
        this.headers.put("Content-Type", "application/json");
        this.headers.put("Accept", "application/json");

    }

    /**
     * Posts the body to the configured URL and reads the response.
     */
    @Override
    public Void doInBackground(Void... params) {

        BufferedReader reader = null;
        try {
            URL endpoint = new URL(this.url);
            this.conn = (HttpURLConnection) endpoint.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", headers.get("Content-Type"));
            conn.setRequestProperty("Accept", headers.get("Accept"));
            conn.setReadTimeout(readTimeout);
            conn.setConnectTimeout(connectTimeout);
            if (headers.containsKey("charset")) {
                conn.setRequestProperty("charset", headers.get("charset"));
            }

            // JOSE posts bodybytes unchanged, and configureJson does not set them. Other types
            // write bodytext in the platform default charset.
            if(this.requestType == RequestType.JOSE) {
                this.os = new DataOutputStream(conn.getOutputStream());
                os.write(this.bodybytes);
                os.flush();
            } else {
                this.writer = new OutputStreamWriter(conn.getOutputStream());
                writer.write(this.bodytext);
                writer.flush();
            }

            // Any status but 200, including other 2xx codes, goes to handleHttpError without
            // reading the body.
            if (conn.getResponseCode() != 200) { // URL was not available
                handleHttpError("ACS not reachable", conn.getResponseCode());
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            StringBuilder stringBuilder = new StringBuilder();
            String line;

            // readLine drops line endings, and each line gets "\n" back, so "a\r\nb" becomes
            // "a\nb\n".
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
            this.handleResponse(stringBuilder.toString());
            return null;
        } catch (ProtocolException e) {
            reportError(e, ErrorType.PROTOCOL_EXCEPTION);
            return null;
        } catch (MalformedURLException e) {
            reportError(e, ErrorType.MALFORMED_URL_EXCEPTION);
            return null;
        } catch (SocketTimeoutException e) {
            reportError(e, ErrorType.SOCKET_TIMEOUT_EXCEPTION);
            return null;
        } catch (IOException e) {
            reportError(e, ErrorType.IO_EXCEPTION);
            return null;
        } finally {
            // Runs on every exit, including the early returns. Each close has its own catch, so
            // one failure does not skip the rest.
            if (conn != null) {
                conn.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    reportError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.writer != null) {
                try {
                    this.writer.close();
                } catch (IOException e) {
                    reportError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.os != null) {
                try {
                    this.os.close();
                } catch (IOException e) {
                    reportError(e, ErrorType.IO_EXCEPTION);
                }
            }
        }
    }

    public void reportError(Exception e, ErrorType err) {
        throw null;
    }

    /**
     * Handles the body of a response with the http status code 200.
     * @param body string with the http response body
     */
    public void handleResponse(String body) {
        throw null;
    }

    public void handleHttpError(String body, int statusCode) {
        throw null;
    }
}
