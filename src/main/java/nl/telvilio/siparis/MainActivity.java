package nl.telvilio.siparis;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bridge and its WebView are set up in super.onCreate, so the listener can only be
        // attached after this call.
        super.onCreate(savedInstanceState);

        getBridge().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            // DownloadManager only takes http and https; a blob or data URL would throw here.
            if (!URLUtil.isNetworkUrl(url)) {
                Toast.makeText(getApplicationContext(), "Bu dosya indirilemiyor", Toast.LENGTH_SHORT).show();
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            // WebView'deki cookie'leri indirme isteğine aktar
            String cookie = CookieManager.getInstance().getCookie(url);
            // getCookie returns null when the URL has no cookies, and the header is then left out.
            if (cookie != null) {
                request.addRequestHeader("Cookie", cookie);
            }
            request.addRequestHeader("User-Agent", userAgent);

            // Dosya adını URL, Content-Disposition ve MIME türünden tahmin et
            String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);

            // Dosya adı .pdf ile bitmiyorsa PDF uzantısını zorla
            if (!filename.endsWith(".pdf")) {
                // Everything from the first "?" is dropped, so "report?id=5" becomes "report.pdf"
                // and "data.bin" becomes "data.bin.pdf".
                filename = filename.split("\\?")[0] + ".pdf"; // query string'i temizle, uzantı ekle
            }

            request.setTitle(filename);
            request.setDescription("PDF indiriliyor...");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            Toast.makeText(getApplicationContext(), "İndiriliyor: " + filename, Toast.LENGTH_SHORT).show();
        });
    }
}
