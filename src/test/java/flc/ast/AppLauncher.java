/*
 * Runs the app once under Robolectric to capture its home screen. main drives the launch method
 * through JUnitCore. launch points the stk.api.base system property at a local MediaServer and
 * builds HomeActivity from a launcher intent. It then lets the main looper settle, draws the decor
 * view into a bitmap and writes it as PNG. Finally it walks the view tree printing visible texts
 * and stops the server.
 */
package flc.ast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import mediaserver.MediaServer;

/**
 * Starts the app in its host: Robolectric's runner opens HomeActivity from the launcher intent,
 * with the media server stand-in on this machine. It saves a screenshot of the home screen to
 * target/home.png and prints the texts that show. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        // The exit status is 0 only when the run succeeds, and 1 on any failure.
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        MediaServer server = MediaServer.start(0);
        // Set before the activity is built, so code that reads this property during launch gets
        // the server's address.
        System.setProperty("stk.api.base", server.baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("flc.ast");
        intent.setClassName("flc.ast", HomeActivity.class.getName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper, so posted work has finished before drawing.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = home.getWindow().getDecorView();
        // Sized from the laid-out decor view; a width or height of 0 would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Needs an existing target directory, or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
        printTexts(root);
        server.stop();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk skips all of it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
