/*
 * Sends blocking HTTP or HTTPS requests through HttpURLConnection and wraps the response status
 * and, on 200, the trimmed UTF-8 body in an HttpResult. get puts the parameters in the URL query,
 * post writes them as a URL-encoded form body, and postJson sends one prebuilt JSON string taken
 * from the parameter map under JSON_MAP. Each call opens its own connection, passes it through
 * setSSLConfig before setting anything else, and disconnects it in finally, so calls share only
 * the constants. Failures are logged through NetLogUtls with the URL, and for posts the
 * parameters, then rethrown.
 */
package cn.org.bjca.sdk.core.utils.network;

import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class NetUtilsBak {

    public static final String CHARSET = "UTF-8";

    public static final int GET_TYPE = 0;
    public static final int POST_TYPE = 2;
    public static final int POST_JSON_TYPE = 3;

    /**
     * http超时常量
     */
    public static final int CODE_TIME_OUT = 2002;
    /**
     * Milliseconds; each request method uses this for both the connect and the read timeout.
     */
    private static final int TIME_OUT_CONN = 30000; // 30s

    /**
     * Key that postJson reads from its parameter map to get the raw JSON body; other entries in
     * that map are not sent.
     */
    public static final String JSON_MAP = "jsonMap";

    /**
     * @description Get方式http请求
     * @param url
     * @param paramsMap
     * @param headersMap
     * @return
     */
    public static HttpResult get(String url, Map<String, String> paramsMap, Map<String, String> headersMap) throws Exception {
        StringBuilder stringBuilder = new StringBuilder(url);
        StringBuffer resultbuffer = new StringBuffer();
        HttpResult httpResult = new HttpResult();

        // Builds "url?k1=v1&k2=v2". Only values are URL-encoded, so {a:"x y", b:null} becomes
        // "url?a=x+y".
        if (paramsMap != null && !paramsMap.isEmpty()) {
            stringBuilder.append("?");
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                // 空值不传递参数
                if (entry.getValue() == null) {
                    continue;
                }
                stringBuilder.append(entry.getKey())
                        .append("=")
                        .append(URLEncoder.encode(entry.getValue(), CHARSET))
                        .append("&");
            }
            // Drops the trailing '&'. If every value was null, the only character appended was
            // '?', so that is removed and the URL is left as given.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        HttpURLConnection httpURLConnection = null;
        try {
            URL urlObject = new URL(stringBuilder.toString());
            // An https URL gets its socket factory and hostname verifier replaced; an http
            // connection is returned unchanged.
            httpURLConnection = setSSLConfig((HttpURLConnection) urlObject.openConnection());
            httpURLConnection.setRequestMethod("GET");
            // Both the connect and read phases are bounded here, at 30 000 ms each.
            httpURLConnection.setConnectTimeout(TIME_OUT_CONN);// 连接超时 单位毫秒
            httpURLConnection.setReadTimeout(TIME_OUT_CONN);
            // Headers must be set before getResponseCode, which sends the request. A header with a
            // null value is passed through as is here, unlike in postJson.
            if (headersMap != null && !headersMap.isEmpty()) {
                for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                    httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // For any status other than 200 only the status is recorded and the content is left
            // unset; the error body is not read.
            int status = httpURLConnection.getResponseCode();
            httpResult.setStatus(status);
            if (status == HttpURLConnection.HTTP_OK) {
                // Decodes the body as UTF-8 and appends one char at a time, then trims surrounding
                // whitespace.
                InputStreamReader in = new InputStreamReader(httpURLConnection.getInputStream(), CHARSET);
                int read = 0;
                while ((read = in.read()) != -1) {
                    resultbuffer.append((char) read);
                }
                in.close();
                httpResult.setContent(resultbuffer.toString().trim());
            }
        } catch (MalformedURLException e) {
            NetLogUtls.e(url, e);
            throw e;
        } catch (UnsupportedEncodingException e) {
            NetLogUtls.e(url, e);
            throw e;
        } catch (ProtocolException e) {
            NetLogUtls.e(url, e);
            throw e;
        } catch (SocketTimeoutException e) {
            httpResult.setStatus(CODE_TIME_OUT);
            NetLogUtls.e(url + "\nSocketTimeoutException", e);
            throw e;
        } catch (IOException e) {
            NetLogUtls.e(url, e);
            throw e;
        } finally {
            // Runs on success and on every rethrown exception. It releases the connection,
            // including when the URL could not be opened and the variable is still null.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return httpResult;
    }

    /**
     * @description post方式http请求
     * @param url
     * @param paramsMap
     * @param headersMap
     * @return
     */
    public static HttpResult post(String url, Map<String, String> paramsMap, Map<String, String> headersMap) throws Exception {
        StringBuilder paraBufer = new StringBuilder();
        StringBuffer resultbuffer = new StringBuffer();
        HttpResult httpResult = new HttpResult();

        if (paramsMap != null && !paramsMap.isEmpty()) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                if(entry.getValue() == null){
                    continue;
                }
                paraBufer.append(entry.getKey())
                        .append("=")
                        .append(URLEncoder.encode(entry.getValue(), CHARSET))
                        .append("&");
            }
            // This length check covers a map whose values are all null, where nothing was
            // appended; without it deleteCharAt would fail on an empty buffer.
            if (paraBufer.length() > 0) {
                paraBufer.deleteCharAt(paraBufer.length() - 1);
            }
        }

        HttpURLConnection httpURLConnection = null;
        InputStreamReader in = null;
        OutputStream out = null;
        // Used only in log messages; a null map is logged as "null".
        final String paramStr = String.valueOf(paramsMap);
        try {
            URL urlObject = new URL(url);
            httpURLConnection = setSSLConfig((HttpURLConnection) urlObject.openConnection());
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setConnectTimeout(TIME_OUT_CONN);// 连接超时 单位毫秒
            httpURLConnection.setReadTimeout(TIME_OUT_CONN);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            if (headersMap != null && !headersMap.isEmpty()) {
                for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                    httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // Opening the output stream sends the request headers, so all setRequestProperty calls
            // must come before it. The body is written even when it is empty.
            out = httpURLConnection.getOutputStream();
            out.write(paraBufer.toString().getBytes(CHARSET));
            out.flush();
            out.close();

            int status = httpURLConnection.getResponseCode();
            httpResult.setStatus(status);
            if (status == HttpURLConnection.HTTP_OK) {
                in = new InputStreamReader(httpURLConnection.getInputStream(), CHARSET);
                int read = 0;
                while ((read = in.read()) != -1) {
                    resultbuffer.append((char) read);
                }
                in.close();
                httpResult.setStatus(status);
                httpResult.setContent(resultbuffer.toString().trim());
            }
        } catch (MalformedURLException e) {
            NetLogUtls.e(url, paramStr, e);
            throw e;
        } catch (UnsupportedEncodingException e) {
            NetLogUtls.e(url, paramStr, e);
            throw e;
        } catch (ProtocolException e) {
            NetLogUtls.e(url, paramStr, e);
            throw e;
        } catch (SocketTimeoutException e) {
            httpResult.setStatus(CODE_TIME_OUT);
            NetLogUtls.e(url + "\nSocketTimeoutException", paramStr, e);
            throw e;
        } catch (IOException e) {
            NetLogUtls.e(url, paramStr, e);
            throw e;
        } finally {
            // Closes the stream again when an exception is thrown after getOutputStream but before
            // the close in the try block.
            if (out != null) {
                out.close();
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return httpResult;
    }

    /**
     * post Json方式请求网络
     *
     * @param url
     * @param paramsMap
     * @return HttpResult
     */
    public static HttpResult postJson(String url, Map<String, String> paramsMap, Map<String, String> headersMap) throws IOException {
        StringBuffer resultbuffer = new StringBuffer();
        HttpResult httpResult = new HttpResult();
        int status = 0;
        HttpURLConnection urlConnection = null;
        DataOutputStream wr = null;
        String param = null;
        try {
            URL urlObject = new URL(url);
            urlConnection = setSSLConfig((HttpURLConnection) urlObject.openConnection());
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(TIME_OUT_CONN);
            urlConnection.setReadTimeout(TIME_OUT_CONN);
            urlConnection.setDoOutput(true);//使用 URL 连接进行输出
            urlConnection.setDoInput(true);//使用 URL 连接进行输入
            urlConnection.setUseCaches(false);//忽略缓存
            // Header entries with null values are skipped here.
            if (headersMap != null && !headersMap.isEmpty()) {
                for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                    if (entry.getValue() == null) {
                        continue;
                    }
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Set after the caller's headers, so it replaces any Content-Type given in headersMap.
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8"); //设置数据类型为json

            // With a null map, or no JSON_MAP entry, param stays null and the request is posted
            // with an empty body.
            if (paramsMap != null) {
                param = paramsMap.get(JSON_MAP);
            }
            //发送请求参数
            wr = new DataOutputStream(urlConnection.getOutputStream());
            // The string is sent unchanged as UTF-8 bytes; its JSON syntax is not checked.
            if (param != null) {
                wr.write(param.getBytes(CHARSET));
            }
            wr.flush();
            wr.close();
            //获取返回数据
            status = urlConnection.getResponseCode();
            httpResult.setStatus(status);
            if (status == HttpURLConnection.HTTP_OK) {
                InputStreamReader in = new InputStreamReader(urlConnection.getInputStream(), CHARSET);
                int read = 0;
                while ((read = in.read()) != -1) {
                    resultbuffer.append((char) read);
                }
                in.close();
                httpResult.setContent(resultbuffer.toString().trim());
            }
        } catch (MalformedURLException e) {
            // Failures are logged with the JSON body, or null if none was sent, instead of the
            // whole map.
            NetLogUtls.e(url, param, e);
            throw e;
        } catch (UnsupportedEncodingException e) {
            NetLogUtls.e(url, param, e);
            throw e;
        } catch (ProtocolException e) {
            NetLogUtls.e(url, param, e);
            throw e;
        } catch (SocketTimeoutException e) {
            httpResult.setStatus(CODE_TIME_OUT);
            NetLogUtls.e(url, param, e);
            throw e;
        } catch (IOException e) {
            NetLogUtls.e(url, param, e);
            throw e;
        } finally {
            if (wr != null) {
                wr.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return httpResult;
    }

    private static HttpURLConnection setSSLConfig(HttpURLConnection httpURLConnection) {
        if (httpURLConnection instanceof HttpsURLConnection) {
            // Uses the SSLContext from SSLContextUtil for the TLS handshake and Apache's strict
            // hostname verifier. It must be applied before the connection connects, which is why
            // every request method calls it right after openConnection.
            SSLSocketFactory sf = SSLContextUtil.getSLLContext().getSocketFactory();
            ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sf);
            ((HttpsURLConnection) httpURLConnection).setHostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        }
        return httpURLConnection;
    }

}
