/*
 * Hosts a WebView that loads the "url" extra with JavaScript, DOM storage and zoom enabled, titled
 * with the "name" extra. Its WebViewClient shows a loading bar during each page load, runs a
 * script that hides page sections once loading ends, and filters link clicks in
 * shouldOverrideUrlLoading. On main-frame errors, or on a title containing "404", it swaps the
 * WebView for an error view. Downloads and non-web links are passed to other apps through
 * ACTION_VIEW. onDestroy detaches and destroys the WebView, and the back key first steps back
 * through the page history.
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
import com.zenroro.tu.shijie01.utils.ToastUtils;

public class WebActivity2 extends BaseActivity {
    /**
     * Set to null in onDestroy, which is why hideTittleBar checks it before use.
     */
    WebView mWebview;
    WebSettings mWebSettings;
    private String url;
    private TextView mTvName;
    private String mName;
    private LinearLayout loading;
    /**
     * Inflated once and reused by every showErrorPage call.
     */
    private View mErrorView;
    /**
     * Assigned at the end of setViewData; showErrorPage and onDestroy both depend on it, and the
     * layout must give the WebView a RelativeLayout parent.
     */
    private RelativeLayout mWebviewParent;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);
        url = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        // Inflated without a parent; its layout params are supplied when showErrorPage adds it.
        mErrorView = View.inflate(WebActivity2.this, R.layout.view_no_info, null);

        mWebview = (WebView) findViewById(R.id.web);
        loading = (LinearLayout) findViewById(R.id.ll_load);
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        // The wide viewport together with overview mode lays the page out at its viewport width
        // and zooms out to fit the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);//支持缩放
        mWebSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays active while the on-screen zoom buttons are hidden.
        mWebSettings.setDisplayZoomControls(false);
        //加载网页
        mWebview.loadUrl(url);

        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);

        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvName.setText(mName);
    }

    @Override
    protected void initData() {
        // The url parameter here shadows the field; the download address goes to whatever app
        // handles ACTION_VIEW.
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 下载交给外部应用处理
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            // A "404" anywhere in the page title, not only as an error code, replaces the WebView
            // with the error view.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                //得到网页加载标题
                if (title.contains("404")) {
                    showErrorPage();
                }
            }
        });


    }

    @Override
    protected void setViewData() {

        mWebview.setWebViewClient(new WebViewClient() {
            //开始加载的时候显示progressbar
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading.setVisibility(View.VISIBLE);
            }

            // Runs after every finished page, including later navigation inside the WebView, so
            // the hiding script is injected again each time.
            public void onPageFinished(WebView view, String url) {
                //加载结束，隐藏progressbar
                loading.setVisibility(View.GONE);
                //隐藏顶部导航
                hideTittleBar();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {
                // Every intercepted address is logged at error level.
                Log.e("Override", surl);
                // Returning true stops the WebView from loading surl; false lets it load.
                boolean flag = false;
                // Order matters: these substring checks run before the http/https test, so a web
                // link containing "share" or "talk" is intercepted instead of loaded.
                if (surl.contains("share")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity2.this);
                    builder.setTitle("分享");
                    // Both the message and the copy action use the url field, the address first
                    // loaded, not the link that was tapped.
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
                            // Uses the older android.text ClipboardManager, whose setText stores
                            // plain text.
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(url);
                            Toast.makeText(getBaseContext(), "复制成功,赶快去粘贴给小伙伴吧!", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                    flag = true;
                } else if (surl.contains("talk")) {
                    flag = true;
                    Toast.makeText(getBaseContext(), "没有更多评论了!", Toast.LENGTH_SHORT).show();
                }
                else if (surl.contains("/apijson/tj.php?uri=https://m.cjcp.com.cn/")) {
                    flag = true;
                } else if (surl.contains("/lottery/dlt/index.html")) {

                    ToastUtils.showMyToast(WebActivity2.this, "暂停选号功能!");
                    flag = true;
                } else if (surl.contains("datachart.500.com")) {

                    ToastUtils.showMyToast(WebActivity2.this, "手机端不建议切换电脑版本!");
                    flag = true;
                } else if (surl.startsWith("http:") || surl.startsWith("https:")) {
                    flag = false;
                } else if (surl.contains("in=article_content")) {
                    Toast.makeText(getBaseContext(), "hhahahhhh!", Toast.LENGTH_SHORT).show();
                    flag = true;
                } else {
                    // 其他协议的地址交给外部应用打开
                    try {
                        // If no app handles the scheme, startActivity throws and the catch
                        // swallows it; flag is true either way, so the WebView never tries to load
                        // such a link.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(surl));
                        startActivity(intent);
                        flag = true;
                    } catch (Exception e) {
                        flag = true;
                    }
                }
                return flag;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity2.this);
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
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Filtering on ACTION_UP makes one back press cancel exactly once; the
                        // key-down event returns false and passes through.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also reports sub-resource failures, so only main-frame errors
                // switch to the error page.
                super.onReceivedError(view, request, error);
                //显示错误页面
                if (request.isForMainFrame()) {
                    showErrorPage();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //显示错误页面
                showErrorPage();
            }
        });
        // Captured after the client is set; until this line runs, mWebviewParent is null.
        mWebviewParent = (RelativeLayout) mWebview.getParent();
    }

    //隐藏顶部和评论
    private void hideTittleBar() {
        // The script defines hideOther, which hides the first element of each class; if one is
        // missing, [0] is undefined and the function throws at that line, so the lines after it do
        // not run.
        String javascript = "" +
                "javascript:function hideOther() {" +
                "document.getElementsByClassName('vMod_newsList')[0].style.display='none';" +
                "document.getElementsByClassName('vMod_header')[0].style.display='none';" +
                "document.getElementsByClassName('vArticle_expertAbout_main')[0].style.display='none';" +
                //分析
                "document.getElementsByClassName('vArticle_digitResult')[0].style.display='none';" +
                "}";
        if (mWebview != null) {
            // The first call only defines the function and the second runs it, so they must stay
            // in this order.
            mWebview.loadUrl(javascript);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    //加载错误界面
    private void showErrorPage() {
        // Removes the WebView and all other children. Because this also detaches mErrorView,
        // adding it again on a repeated call does not fail. The error view then goes in at index
        // 0, filling the parent.
        mWebviewParent.removeAllViews();
        RelativeLayout rlNoInfo = (RelativeLayout) mErrorView.findViewById(R.id.rl_no_info);
        TextView tvNoInfo = (TextView) mErrorView.findViewById(R.id.tv_no_info);
        rlNoInfo.setVisibility(View.VISIBLE);
        tvNoInfo.setText("获取数据失败，请检查网络后重试哦~");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebviewParent.addView(mErrorView, 0, layoutParams);
    }


    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            // Loads a blank page and clears history before detaching and destroying the view;
            // removeView does nothing if showErrorPage already removed it.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();

            mWebviewParent.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();

    }


    //后退的监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDo = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            // Pages reached with Back are fetched again without the cache, and this cache mode
            // remains for all later loads.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebview.goBack(); //goBack()表示返回WebView的上一页面
            isDo = true;
        } else {
            // With no history to go back to, the default handling applies, which finishes the
            // activity on Back.
            isDo = super.onKeyDown(keyCode, event);
        }
        return isDo;
    }

}
