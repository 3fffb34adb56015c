/*
 * Each test sets up an activity with Robolectric, waits where the screen fills from the API, and
 * passes it to show, which lays the window out at a fixed size, walks the view tree for visible
 * text and draws it into a PNG. The assertions then check the collected texts and views, so one
 * helper serves as both printout and check.
 */
package com.zenrolin.bluelagoon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolin.bluelagoon.ui.ClassificationAdmissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start, and the README's start command: launches the launcher and MainActivity against
 * the API stand-in, prints the texts each shows and writes a screenshot to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends ApiTest {

    @Test
    public void launcherShowsTheOnboardingForm() throws IOException {
        Activity activity = Robolectric.setupActivity(ClassificationAdmissionsActivity.class);
        List<String> texts = show(activity, "launcher");
        assertTrue(texts.toString(), texts.contains("下一步"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_classify_name).getVisibility());
    }

    @Test
    public void mainActivityOpensOnItsHomeTabFilledFromTheApi() throws IOException {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView colleges = activity.findViewById(R.id.ryJiuYe);
        RecyclerView headlines = activity.findViewById(R.id.ryTouTiao);
        // Both home lists load asynchronously from the API, so the screen is captured only once
        // each adapter has at least one row.
        waitFor(() -> colleges.getAdapter().getItemCount() > 0 && headlines.getAdapter().getItemCount() > 0);
        List<String> texts = show(activity, "main");
        // Passes if any shown text names a university or a college, so the order of the list from
        // the API does not matter.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("大学") || t.contains("学院")));
    }

    /** Prints the visible texts of the activity's screen and writes it as a PNG. */
    static List<String> show(Activity activity, String name) throws IOException {
        // Lays the decor view out at exactly 1080 by 1920, the same size as the bitmap below, so
        // the drawn image and each view's shown state reflect a full-size screen.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + " shows: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens when missing, as FileOutputStream does not create directories.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + name + "] screenshot: " + file.getAbsolutePath());
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so blank labels do not pad the printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
