/*
 * Shows the user manual PDF in a WebView by loading a small HTML page whose iframe points an
 * online document viewer at the manual. It checks the network first; offline, only a message
 * appears and nothing loads. The activity's loader overlay is shown when pages start, hidden when
 * they finish, and hidden again on destroy. onAttach must store the context before onCreateView
 * calls setupWebView, because both setupWebView and the callbacks cast it to BaseActivity.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.IOUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HelpFragment extends BaseFragment {
    private Context context;

    /**
     * Shows the user manual PDF inside the web view through an embedded document viewer.
     *
     * @param view
     */
    private void setupWebView(View view) {
        WebView mWebView = (WebView) view.findViewById(R.id.webview);
        // Script, wide viewport and overview mode let the embedded viewer run and fit its page to
        // the view's width.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setAllowFileAccess(true);
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(getString(R.string.alert_no_internet));
        } else {
            // The iframe fills the whole view at 100% width and height with no border.
            String html = "<iframe src='https://docs.google.com/viewer?embedded=true&url="+"https://manuals-host.example/MASTV2_Prod/UserManual.pdf"+"\n'" +
                    "width='100%' height='100%'style='border: none;'></iframe>";
            mWebView.loadData(html, "text/html", "UTF-8");
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The loader is only shown or hidden when the activity's loader_RL is not
                    // null.
                    if (((BaseActivity) context).loader_RL != null) {
                        ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (((BaseActivity) context).loader_RL != null) {
                        ((BaseActivity) context).loader_RL.setVisibility(View.VISIBLE);
                    }
                }

                // Uses WebViewClient's default handling, which cancels the load on any SSL error.
                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }
            });
        }

    }

    /**
     * data is ignored; each call returns a new fragment.
     */
    public static HelpFragment getInstance(Object data) {

        return new HelpFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        setupWebView(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the overlay in case a page was still loading when the fragment was destroyed.
        if (((BaseActivity) context).loader_RL != null) {
            ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
        }
    }
}
