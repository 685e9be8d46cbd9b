/*
 * String-response listener that finds a /pass_md5/ path in a page and builds a URL from it: the
 * path, a fixed suffix with a token parameter, and the path's last segment. That URL is only
 * logged through Timber. The listener hears only about failures, a missing path or a failed
 * request; a match leads to no listener call.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PassMd5Callback implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public PassMd5Callback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // [^']* runs to the next single quote, so in '/pass_md5/ab/cd' the match is
        // /pass_md5/ab/cd.
        Pattern pattern = Pattern.compile("/pass_md5/[^']*", 8);
        Matcher matcher = pattern.matcher(response);
        String path = matcher.find() ? matcher.group() : "";
        if (path.isEmpty()) {
            this.listener.onError();
            return;
        }
        StringBuilder builder = new StringBuilder().append(path).append("zUEJeL3mUN?token=");

        // keep only the part after the last "/"
        if (!org.apache.commons.lang3.StringUtils.isEmpty(path)) {
            String separator = "/";
            if (!org.apache.commons.lang3.StringUtils.isEmpty(separator)) {
                int lastIndex = path.lastIndexOf(separator);
                // For /pass_md5/ab/cd, lastIndex is the slash before cd, so cd is appended after
                // the suffix and token=; a path ending in a slash appends nothing.
                if (lastIndex != -1 && lastIndex != path.length() - 1) {
                    path = path.substring(lastIndex + 1);
                } else {
                    path = "";
                }
            } else {
                path = "";
            }
        }

        Object[] args = new Object[]{builder.append(path).toString()};
        timber.log.Timber.d("URL IS : %s", args);
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }
}
