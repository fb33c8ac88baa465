/*
 * Drives MainActivity under Robolectric. press fills the three fields, clicks Generate and pumps
 * the main looper until the worker's text replaces the generating message. One test checks the
 * shape of the clues and the logged solution; the other checks the invalid-input message.
 */
package com.example.zebrapuzzlegenerator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zebrapuzzlegenerator.Generator.PuzzleGenerator;
import com.example.zebrapuzzlegenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start and the screen's job. Run alone with -Dpeople, -Dcategories and -Dseed it is also the
 * README's start: it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static TextView press(MainActivity activity, String people, String categories, String seed)
            throws InterruptedException {
        ((EditText) activity.findViewById(R.id.people)).setText(people);
        ((EditText) activity.findViewById(R.id.categories)).setText(categories);
        ((EditText) activity.findViewById(R.id.seed)).setText(seed);
        activity.findViewById(R.id.generate).performClick();
        TextView clues = activity.findViewById(R.id.clues);
        String generating = activity.getString(R.string.generating);
        // The worker posts its result to the UI thread; run the main looper until it arrives.
        for (int i = 0; i < 6000 && clues.getText().toString().equals(generating); i++) {
            Thread.sleep(50);
            // Sleeping alone would not change the text: the callback posted by runOnUiThread only
            // runs when the main looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return clues;
    }

    @Test
    public void generateShowsNumberedCluesBuiltFromTheLabels() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Without properties this uses 4 people, 4 categories and seed 2026.
        String text = press(activity, System.getProperty("people", "4"),
                System.getProperty("categories", "4"), System.getProperty("seed", "2026")).getText().toString();
        System.out.println("Screen shows:\n" + text);

        Resources res = activity.getResources();
        List<String> labels = new ArrayList<>();
        // Collects every label of every category, so each clue line must contain at least one of
        // them.
        for (int id : PuzzleGenerator.subjectArrayIds) {
            labels.addAll(Arrays.asList(res.getStringArray(id)));
        }
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Lines are numbered from 1 with no gap. For example, the third line must start with
            // "3. ".
            assertTrue(line, line.startsWith((i + 1) + ". "));
            assertTrue(line, labels.stream().anyMatch(line::contains));
        }
        // The generator is expected to log its solution under the tag Generator, with a message
        // starting "Solution: ".
        assertTrue(ShadowLog.getLogsForTag("Generator").stream().anyMatch(log -> log.msg.startsWith("Solution: ")));
    }

    @Test
    public void anEmptyOrOutOfRangeFieldGivesTheMessageAndNoClues() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String message = activity.getString(R.string.invalid_input);
        // An empty people field fails to parse. Seven categories is expected to be out of range.
        // Both cases must show the same message.
        assertEquals(message, press(activity, "", "4", "1").getText().toString());
        assertEquals(message, press(activity, "4", "7", "1").getText().toString());
    }
}
