/*
 * Holds the server base addresses and builds request headers and web page URLs by string
 * concatenation. No state is kept here, and the token is read from LocalCache on each call.
 */
package com.open.party.cloud;

import com.open.party.cloud.model.data.LocalCache;

import java.util.HashMap;

public class ServerConfig {
    public static final String SERVER_IP = "https://www.party-cloud.example/";
    public static final String SERVER_URL = "https://www.party-cloud.example/portalapi/";

    /**
     * A new map is built on every call, so callers may add their own headers freely; the token is
     * whatever LocalCache holds at that moment.
     */
    public static HashMap<String, String> getHeader() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("token", LocalCache.getToken());
        return headerMap;
    }

    public static HashMap<String, String> getHeaderTest() {
        HashMap<String, String> headerMap = new HashMap<>();
        String headerToken = LocalCache.getToken();

        headerMap.put("token", "test");
        return headerMap;
    }

    /**
     * filePath is inserted unencoded, e.g. "a/b.docx" gives
     * ...onlinePreview?url=a/b.docx&officePreviewType=pdf.
     */
    public static String getFilePreviewUrl(String filePath) {
        return "https://www.party-cloud.example/file-view/onlinePreview?url=" + filePath + "&officePreviewType=pdf";
    }

    /**
     * The id sits in the query before the #/location fragment, e.g. id "7" yields
     * location.html?id=7#/location.
     */
    public static String getArticleUrl(String id) {
        return "https://www.party-cloud.example/portal-web/biz/location.html?id=" + id + "#/location";
    }

    public static String getArticleInfoUrl(String id) {
        return  "https://www.party-cloud.example/portalweb/biz/news.html?id=" + id + "#/newsDetail";
    }

}
