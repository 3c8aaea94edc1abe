/*
 * Robolectric tests that launch MainActivity and fire its WebView's download listener, then check
 * what the shadowed Android services recorded. The download helper builds a fresh activity, fires
 * one download callback and returns the single request the shadow DownloadManager holds. The blob
 * test builds its own activity because it expects no request at all. Toast assertions read only
 * the latest toast, so they check the activity's last message.
 */
package nl.telvilio.siparis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.File;
import java.util.List;

import nl.sybenex.siparis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainActivityWithItsThemeLabelAndWebView() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this proves MainActivity is the launcher
        // entry before the same intent starts it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TypedValue background = new TypedValue();
        // Passing true resolves references, so resourceId holds the drawable the theme's
        // windowBackground points to.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(R.drawable.splash, background.resourceId);
        assertEquals("Sipariş", activity.getTitle().toString());
        WebView webView = activity.getBridge().getWebView();
        // The WebView must be the first child of the content frame, not nested inside another
        // layout.
        assertSame(webView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Asserting exactly one request means each call must use a new activity and fire a single
     * download.
     */
    private static ShadowDownloadManager.ShadowRequest download(String url, String disposition, String mimeType) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getBridge().getWebView()).getDownloadListener()
                .onDownloadStart(url, "TestAgent/1.0", disposition, mimeType, 100);
        ShadowDownloadManager manager = shadowOf(activity.getSystemService(DownloadManager.class));
        assertEquals(1, manager.getRequestCount());
        return shadowOf(manager.getRequest(0));
    }

    @Test
    public void downloadIsEnqueuedAsPdfWithCookieAndUserAgent() {
        String url = "https://siparis.example/fatura/7";
        // The cookie is set before the download fires, so the request can pick it up from
        // CookieManager for the same URL.
        CookieManager.getInstance().setCookie(url, "oturum=abc");
        ShadowDownloadManager.ShadowRequest request = download(url, "attachment; filename=\"fatura.pdf\"", "application/pdf");

        // List equality checks order, so the Cookie header must come before User-Agent.
        assertEquals(List.of(Pair.create("Cookie", "oturum=abc"), Pair.create("User-Agent", "TestAgent/1.0")),
                request.getRequestHeaders());
        assertEquals("fatura.pdf", request.getTitle());
        assertEquals("PDF indiriliyor...", request.getDescription());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(Uri.fromFile(new File(downloads, "fatura.pdf")), request.getDestination());
        assertEquals("İndiriliyor: fatura.pdf", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithoutCookieOrPdfNameSendsNoCookieAndEndsInPdf() {
        // The filename "rapor?id=5" and a non-PDF mime type still give "rapor.pdf". Everything
        // from '?' is dropped, then ".pdf" is added.
        ShadowDownloadManager.ShadowRequest request =
                download("https://siparis.example/dosya/veri", "attachment; filename=\"rapor?id=5\"", "application/octet-stream");

        // No cookie is set for this URL, so only the User-Agent header is expected.
        assertEquals(List.of(Pair.create("User-Agent", "TestAgent/1.0")), request.getRequestHeaders());
        assertEquals("rapor.pdf", request.getTitle());
    }

    @Test
    public void blobDownloadIsNotEnqueuedAndTellsTheUser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getBridge().getWebView()).getDownloadListener()
                .onDownloadStart("blob:https://siparis.example/1", "TestAgent/1.0", "", "application/pdf", 100);
        // No request may be enqueued; the user only gets the toast checked next.
        assertEquals(0, shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount());
        assertEquals("Bu dosya indirilemiyor", ShadowToast.getTextOfLatestToast());
    }
}
