/*
 * Shows a web page from the "url" intent extra in a WebView with JavaScript, DOM storage and pinch
 * zoom, then reshapes the page and its navigation. initView configures the WebView and starts
 * loading, initData adds a download hand-off and a title check, and setViewData installs the
 * WebViewClient. That client shows a loading bar, hides page sections with injected scripts,
 * routes links by substring and swaps in an error view. The error view replaces every child of the
 * WebView's parent, which setViewData stores last, so showErrorPage depends on that order. Back
 * steps through web history before leaving.
 */
package com.zenroro.tu.shijie01.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;

public class MyWebActivity2 extends BaseActivity {

    private RelativeLayout mWebviewParent;
    WebView mWebview;
    /**
     * Start address from the intent; the share dialog also shows and copies this value rather than
     * the link that was tapped.
     */
    private String url;
    WebSettings mWebSettings;
    private View mErrorView;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    private LinearLayout loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);
        url = getIntent().getStringExtra("url");
        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mErrorView = View.inflate(this,R.layout.view_no_info,null);
        mWebview = (WebView) findViewById(R.id.web);
        loading = (LinearLayout) findViewById(R.id.ll_load);
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays pages out at their own width, then zooms out so
        // they fit the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        // allow zoom various site
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);

        // Loading starts here, before the listeners and clients from initData and setViewData are
        // attached.
        mWebview.loadUrl(url);

        //404页面
        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);
    }

    @Override
    protected void initData() {
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // 根据action跳转到系统浏览器
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                MyWebActivity2.this. startActivity(intent);
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page whose title contains "404", such as "404 Not Found", is treated like a
                // load error and replaced by the error view.
                if (title.contains("404")){
                    showErrorPage();
                }
            }
        });
    }

    @Override
    protected void setViewData() {

        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading bar, then runs the three section-hiding scripts on every
                // finished page, including pages opened from links.
                loading.setVisibility(View.GONE);
                hideTittleBar();
                hideTittleBar2();
                hideTittleBar3();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {
                Log.e("Override", surl);
                if (surl.contains("share")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(MyWebActivity2.this);
                    builder.setTitle("分享");
                    // Here url is the activity field, because the parameter is named surl.
                    builder.setMessage("分享网址:" + url);
                    builder.setCancelable(false);
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.setPositiveButton("去粘贴", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(url);
                            Toast.makeText(getBaseContext(), "复制成功,赶快去粘贴给小伙伴吧!", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });

                    builder.show();
                }
                else if (surl.contains("talk")){
                    Toast.makeText(getBaseContext(), "没有更多评论了!", Toast.LENGTH_SHORT).show();
                }
                else if (surl.contains("/apijson/tj.php?uri=https://m.cjcp.com.cn/")){
                    // Returning true drops this link without loading it or showing anything.
                    return true;
                }
                else if (surl.contains("paymentlogin")){
                    Toast.makeText(getBaseContext(), "暂停支付功能!", Toast.LENGTH_SHORT).show();
                }else if (surl.contains("daren.vipc.cn")){
                    return true;
                }
                            else  if (surl.startsWith("http:") || surl.startsWith("https:")) {
                    return false;
                }
                            else if (surl.contains("in=article_content")){
                    Toast.makeText(getBaseContext(), "hhahahhhh!", Toast.LENGTH_SHORT).show();
                }
                            // Otherwise allow the OS to handle things like tel, mailto, etc.
                else {
                    // If no app can handle the URI, startActivity throws, the exception is
                    // swallowed, and the link is simply ignored.
                    try {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(surl));
                        MyWebActivity2.this.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler,
                                           SslError error) {
                // The user decides for each error: proceed loads the page despite the failed
                // certificate check, and cancel stops it. This dialog comes from android.app, not
                // the support AlertDialog used for sharing.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MyWebActivity2.this);
                builder.setMessage("ssl证书验证失败");

                builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });

                // Back on key-up cancels the handler and closes the dialog, so leaving with back
                // ends the request the same way as the cancel button.
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // This overload reports errors for any resource, so only main-frame failures swap
                // in the error view; a failed image or script leaves the page on screen.
                if (request.isForMainFrame()) {
                    showErrorPage();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Older-style error report; every report that arrives here shows the error view,
                // with no main-frame check.
                super.onReceivedError(view, errorCode, description, failingUrl);
                showErrorPage();
            }
        });
        // Stored after the client is set. showErrorPage and onDestroy both use it, and the error
        // view fills this parent in the WebView's place.
        mWebviewParent = (RelativeLayout) mWebview.getParent();
    }
    private void hideTittleBar(){
        // Defines a page function that hides the first element of each listed class, and a second
        // loadUrl then calls it. If a class is absent, indexing [0] gives undefined and setting
        // its style throws, so the remaining lines in the function do not run.
        String javascript = "javascript:function hideOther() {" +
                "document.getElementsByClassName('vMod_newsList')[0].style.display='none';" +
                "document.getElementsByClassName('vMod_header')[0].style.display='none';" +
                "document.getElementsByClassName('vArticle_expertAbout_main')[0].style.display='none';" +
                "document.getElementsByClassName('vArticle_digitResult')[0].style.display='none';" +
                "}";
        if(mWebview!= null){
            mWebview.loadUrl(javascript);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }
    /**
     * Each helper redefines the same hideOther name before calling it. The three therefore run in
     * turn, each hiding its own element, and a missing class in one does not stop the others.
     */
    private void hideTittleBar2(){
        String javascript = "javascript:function hideOther() {" +
                "document.getElementsByClassName('vMod_article_tg')[0].style.display='none';" +
                "}";
        if(mWebview!= null){
            mWebview.loadUrl(javascript);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }
    private void hideTittleBar3(){
        // A space-separated class list matches only elements that carry both classes.
        String javascript = "javascript:function hideOther() {" +
                "document.getElementsByClassName('vMod vDaren_recommends')[0].style.display='none';" +
                "}";
        if(mWebview!= null){
            mWebview.loadUrl(javascript);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }
    private void showErrorPage() {
        // Clearing the parent first also detaches mErrorView if it was added earlier, so repeated
        // calls, for example a 404 title after a load error, can add it again without a parent
        // conflict.
        mWebviewParent.removeAllViews();
        RelativeLayout rlNoInfo = (RelativeLayout) mErrorView.findViewById(R.id.rl_no_info);
        TextView tvNoInfo = (TextView) mErrorView.findViewById(R.id.tv_no_info);
        rlNoInfo.setVisibility(View.VISIBLE);
        tvNoInfo.setText("获取数据失败，请检查网络后重试哦~");
        // Index 0 with MATCH_PARENT puts the error view first and sizes it to fill the parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);//最上面
        mWebviewParent.addView(mErrorView, 0, params);
    }

    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            // The page is blanked and the history cleared before the WebView is detached and
            // destroyed. The field is then set to null, so the null checks in the hide scripts
            // skip it.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            mWebviewParent.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            // Going back with LOAD_NO_CACHE fetches the earlier page again from the network, and
            // this mode stays set for later loads. With no history, back falls through to the
            // default handling.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
