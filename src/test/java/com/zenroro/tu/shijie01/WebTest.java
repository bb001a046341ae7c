/*
 * Checks the URL rules and error handling that WebActivity2 and MyWebActivity2 share, plus one
 * blocked path of each. A custom WebView shadow records every loadUrl call so that injected
 * javascript: URLs can be inspected. Each test starts its activity with a url extra and checks its
 * own rule, then runs checkCommonRules. That method drives the activity's WebViewClient directly
 * with share, comment, plain and tel links, the back key and two kinds of load error.
 */
package com.zenroro.tu.shijie01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenroro.tu.shijie01.activity.MyWebActivity2;
import com.zenroro.tu.shijie01.activity.WebActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Web pages: link rules, hide script, error page for the main frame only, back through history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebTest.ScriptWebView.class)
public class WebTest {
    private static final String URL = "http://m.example.com/a.html";

    /** Keeps every URL and script that a page is given. */
    @Implements(WebView.class)
    public static class ScriptWebView extends ShadowWebView {
        /**
         * Holds every URL passed to loadUrl, in order, including the javascript: URLs that the
         * page runs through it.
         */
        final List<String> mLoaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Records before delegating, so the base shadow still tracks the last loaded URL.
            mLoaded.add(url);
            super.loadUrl(url);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void checkCommonRules(Activity activity) {
        WebView web = (WebView) activity.findViewById(R.id.web);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A share link is consumed and must open a dialog whose message carries the page's
        // starting URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.example.com/share?id=1"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("分享", text(dialog, android.support.v7.appcompat.R.id.alertTitle));
        assertEquals("分享网址:" + URL, text(dialog, android.R.id.message));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.example.com/talk"));
        assertEquals("没有更多评论了!", Screens.toast());
        // An ordinary https page is not overridden, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://m.example.com/b.html"));
        // Other schemes such as tel: are consumed and handed to the system as an ACTION_VIEW
        // intent.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:123"));
        Intent intent = Screens.next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("tel:123", intent.getDataString());

        // With history available, the back key must go back inside the WebView exactly once and
        // report the key as handled.
        shadowOf(web).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        // Finishing a page must inject hideOther, and no injected script may query an empty class
        // name.
        client.onPageFinished(web, URL);
        List<String> loaded = ((ScriptWebView) Shadow.extract(web)).mLoaded;
        assertTrue(loaded.contains("javascript:hideOther();"));
        for (String script : loaded) {
            assertFalse(script, script.contains("getElementsByClassName('')"));
        }

        // Builds a proxy request that reports a sub-frame load; every other method returns null.
        // An error on this request must leave the WebView in place.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame") ? false : null);
        client.onReceivedError(web, image, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "down";
            }
        });
        assertEquals(web, activity.findViewById(R.id.web));
        // The four-argument overload is used as the main-frame failure: the WebView must be
        // detached and the no-data text shown.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "down", URL);
        assertNull(web.getParent());
        assertEquals("获取数据失败，请检查网络后重试哦~", ((TextView) activity.findViewById(R.id.tv_no_info)).getText().toString());
    }

    @Test
    public void webActivityRules() {
        // The name extra fills the header; MyWebActivity2 below is started without one.
        WebActivity2 activity = Screens.start(WebActivity2.class, "url", URL, "name", "资讯");
        assertEquals("资讯", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        WebView web = (WebView) activity.findViewById(R.id.web);
        // Each activity also blocks one path of its own with a toast before the shared rules run.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://x.com/lottery/dlt/index.html"));
        assertEquals("暂停选号功能!", Screens.toast());
        checkCommonRules(activity);
    }

    @Test
    public void myWebActivityRules() {
        MyWebActivity2 activity = Screens.start(MyWebActivity2.class, "url", URL);
        WebView web = (WebView) activity.findViewById(R.id.web);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://x.com/paymentlogin"));
        assertEquals("暂停支付功能!", Screens.toast());
        checkCommonRules(activity);
    }
}
