package com.dratevio.livecricketscore.DataOtherCall;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Thin wrapper around one HttpURLConnection. Set the method with withMethod before readResponse,
 * because reading the response opens the connection.
 */
public class CustomConnection {
    private HttpURLConnection httpURLConnection;
    private URL url;
    private OutputStream outputStream;

    public enum RequestMethod {
        POST, PUT, DELETE, GET;
    }

    public CustomConnection(URL url) {
        this.url = url;
        try {
            this.httpURLConnection = (HttpURLConnection) this.url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public CustomConnection(String url) throws MalformedURLException {
        this(new URL(url));
    }

    private void prepareRequest(RequestMethod method) throws IOException {
        this.httpURLConnection.setDoInput(true);
        this.httpURLConnection.setRequestMethod(method.name());
        // Only POST and PUT open a request body. getOutputStream connects, so the request method
        // has to be set on the line before it.
        if (method == RequestMethod.POST || method == RequestMethod.PUT) {
            this.httpURLConnection.setDoOutput(true);
            this.outputStream = this.httpURLConnection.getOutputStream();
        }
    }

    public CustomConnection withMethod(RequestMethod method) throws IOException {
        prepareRequest(method);
        return this;
    }

    /**
     * Blocks until the whole body is read. Each line gets "\n", so CRLF comes back as LF and a
     * non-empty body always ends in a newline. An empty body gives "". The reader is closed and
     * the connection released afterwards, whether or not the read succeeded.
     */
    public String readResponse() throws IOException {
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.httpURLConnection.getInputStream()))) {
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    return stringBuilder.toString();
                }
                stringBuilder.append(line + "\n");
            }
        } finally {
            this.httpURLConnection.disconnect();
        }
    }
}
