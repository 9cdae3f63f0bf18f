/*
 * Runnable whose kind picks one of three jobs on target: 0 loads emoji font metadata for a
 * FontRequestMetadataLoader and reports it to the loader's callback, 1 closes a DeferrableSurface,
 * and any other kind calls AFa1ySDK.d. For kind 0, the lock loader.d guards every read of the
 * callback i and the retry policy h, while the font fetch and typeface work run outside that lock.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import com.appsflyer.internal.AFa1ySDK;

import java.nio.ByteBuffer;

public final class FontLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public FontLoadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                synchronized (loader.d) {
                    // With no callback set, run returns before fetching anything.
                    if (loader.i == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = loader.c();
                    int resultCode = fontInfo.getResultCode();
                    // Only result code 2 can retry, and only when a retry policy exists and its
                    // delay is zero or more; then the URI and delay go to loader.d and run returns
                    // without calling loader.a.
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                            FontRequestEmojiCompatConfig.RetryPolicy retryPolicy = loader.h;
                            if (retryPolicy != null) {
                                long retryDelay = retryPolicy.getRetryDelay();
                                if (retryDelay >= 0) {
                                    loader.d(fontInfo.getUri(), retryDelay);
                                    return;
                                }
                            }
                        }
                    }
                    // Any other non-zero code, or code 2 with no policy or a negative delay,
                    // throws here; for example, code 2 without a policy gives "fetchFonts result
                    // is not OK. (2)", which the catch below reports through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo create;
                    try {
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface buildTypeface = loader.c.buildTypeface(loader.a, fontInfo);
                        ByteBuffer mmap = TypefaceCompatUtil.mmap(loader.a, null, fontInfo.getUri());
                        // Both the typeface and the mapped buffer are needed to build the
                        // MetadataRepo, so a null from either fails the load.
                        if (mmap == null || buildTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        create = MetadataRepo.create(buildTypeface, mmap);
                    } finally {
                        TraceCompat.endSection();
                    }
                    synchronized (loader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback metadataRepoLoaderCallback = loader.i;
                        if (metadataRepoLoaderCallback != null) {
                            metadataRepoLoaderCallback.onLoaded(create);
                        }
                    }
                    loader.a();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback metadataRepoLoaderCallback2 = loader.i;
                        if (metadataRepoLoaderCallback2 != null) {
                            metadataRepoLoaderCallback2.onFailed(th);
                        }
                    }
                    loader.a();
                }
                return;
            case 1:
                ((DeferrableSurface) this.target).close();
                return;
            default:
                AFa1ySDK.d((AFa1ySDK) this.target);
                return;
        }
    }
}
