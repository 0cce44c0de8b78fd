/*
 * Robolectric tests for small listener and task classes whose behaviour is selected by an integer
 * mode. Animation listeners are driven by step(), which pushes a single linear animator frame into
 * them. DisconnectTask is tested in two forms: one runs a connection handle under a temporary
 * thread name, the other steps a ZoomAttacher's matrix from an OverScroller, frame by frame.
 * BindStateTask is checked for clearing its browsing flag.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.OverScroller;

import cast.lelink.BindStateTask;
import cast.lelink.DisconnectTask;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import conn.ConnectionHolder;
import link.LinkConnection;
import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;
import photo.ZoomAttacher;
import ui.anim.AnimUpdateListener;
import ui.anim.PlayViewAnimListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Removing the interpolator makes the animated value linear: start plus fraction times (end
     * minus start). The listener is added before setCurrentFraction, which sends that single
     * update to it synchronously. For example, ofInt(0, 80) at 0.5 gives 40.
     */
    private static void step(ValueAnimator animator, float fraction, ValueAnimator.AnimatorUpdateListener listener) {
        animator.setInterpolator(null);
        animator.addUpdateListener(listener);
        animator.setCurrentFraction(fraction);
    }

    // ENDownloadView fraction (modes 0, 1), refresh kernel spinner, ENPlayView backward / forward.
    @Test
    public void animListenersDriveDownloadPlayViewsAndRefreshKernel() {
        // Modes 0 and 1 both copy the animator's fraction, 0.25, into the download view's
        // mFraction.
        for (int mode = 0; mode < 2; mode++) {
            ENDownloadView download = new ENDownloadView(ctx);
            step(ValueAnimator.ofFloat(0f, 1f), 0.25f, new AnimUpdateListener(download, mode));
            assertEquals(0.25f, download.mFraction, 0f);
        }
        SmartRefreshLayout refresh = new SmartRefreshLayout(ctx);
        View content = new View(ctx);
        refresh.addView(content);
        // In mode 2 the listener moves the refresh layout's content view: translationY becomes the
        // animated value, 40 at half of 0 to 80.
        step(ValueAnimator.ofInt(0, 80), 0.5f, new AnimUpdateListener(refresh, 2));
        assertEquals(40f, content.getTranslationY(), 0f);
        ENPlayView play = new ENPlayView(ctx);
        // Mode 0 stores 1 minus the fraction (0.75) and mode 1 stores the fraction itself (0.25).
        step(ValueAnimator.ofFloat(0f, 1f), 0.25f, new PlayViewAnimListener(play, 0));
        assertEquals(0.75f, play.mFraction, 0f);
        step(ValueAnimator.ofFloat(0f, 1f), 0.25f, new PlayViewAnimListener(play, 1));
        assertEquals(0.25f, play.mFraction, 0f);
    }

    // Mode 1 names the thread only during handle; mode 2 translates by previous minus current.
    @Test
    public void disconnectTaskRenamesThreadAroundHandleAndStepsFling() {
        LinkConnection link = new LinkConnection();
        String name = Thread.currentThread().getName();
        // run() executes on the test thread. While handle runs, the thread is named "lelink-io",
        // and handle receives codes 7 and 9 with the flag set, exactly once. Afterwards the
        // thread's original name is restored.
        new DisconnectTask("lelink-io", new ConnectionHolder(link), 7, 9).run();
        assertEquals("lelink-io", link.lastThreadName);
        assertTrue(link.handledCount == 1 && link.lastCode == 7 && link.lastSubCode == 9 && link.lastFlag);
        assertEquals(name, Thread.currentThread().getName());

        ImageView image = new ImageView(ctx);
        // A 10 by 10 bitmap, laid out at the same size, gives the attacher real image bounds to
        // work with.
        image.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        image.layout(0, 0, 10, 10);
        ZoomAttacher attacher = new ZoomAttacher(image);
        DisconnectTask fling = new DisconnectTask(attacher, ctx);
        OverScroller scroller = (OverScroller) fling.data;
        // Scrolls 100 pixels in x and 50 in y over 1000 ms. Each loop pass advances the main
        // looper clock by 300 ms before stepping.
        scroller.startScroll(0, 0, 100, 50, 1000);
        float[] values = new float[9];
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Each run translates the matrix by the previous scroller position minus the current
            // one. Summed over the steps, the translation therefore equals minus the current
            // position, for example -currX after both 300 ms and 600 ms.
            fling.run();
            attacher.matrix.getValues(values);
            assertTrue(scroller.getCurrX() > 0);
            assertEquals(-scroller.getCurrX(), values[Matrix.MTRANS_X], 0f);
            assertEquals(-scroller.getCurrY(), values[Matrix.MTRANS_Y], 0f);
        }
        // Attaching switches the view to a MATRIX scale type and installs the attacher's own
        // matrix as the image matrix.
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
        assertEquals(attacher.matrix, image.getImageMatrix());
    }

    // BindStateTask mode 1 resets browsing.
    @Test
    public void bindStateTaskResetsBrowsing() {
        // In this mode, running the task sets browsing back to false.
        BindStateTask bind = new BindStateTask(new AspectRatioFrameLayout(ctx));
        bind.browsing = true;
        bind.run();
        assertFalse(bind.browsing);
    }
}
