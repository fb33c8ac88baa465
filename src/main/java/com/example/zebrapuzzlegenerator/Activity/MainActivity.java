/*
 * Checks the three fields and runs a PuzzleGenerator on a new thread. The worker posts the clue
 * text back through runOnUiThread. The generator field names the latest run: Cancel sets that
 * run's flag, and a worker shows its text only while its run is still the latest.
 */
package com.example.zebrapuzzlegenerator.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zebrapuzzlegenerator.Generator.PuzzleGenerator;
import com.example.zebrapuzzlegenerator.R;

/**
 * The start screen: people, categories and a seed in, Generate runs PuzzleGenerator off the UI
 * thread and shows its numbered clues; Cancel stops the running generation.
 */
public final class MainActivity extends Activity {

    // The largest people count: each label array and R.array.days hold this many entries.
    private static final int MAX_PEOPLE = 6;

    private EditText people;
    private EditText categories;
    private EditText seed;
    private TextView clues;
    /**
     * Null until the first valid Generate, so Cancel does nothing before then.
     */
    private PuzzleGenerator generator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        people = findViewById(R.id.people);
        categories = findViewById(R.id.categories);
        seed = findViewById(R.id.seed);
        clues = findViewById(R.id.clues);
        findViewById(R.id.generate).setOnClickListener(view -> generate());
        findViewById(R.id.cancel).setOnClickListener(view -> {
            if (generator != null) {
                generator.cancelled = true;
            }
        });
    }

    private void generate() {
        int rowCount;
        int columnCount;
        long seedValue;
        try {
            // A blank or non-numeric field throws after trimming and shows invalid_input. An empty
            // people field is one example.
            rowCount = Integer.parseInt(people.getText().toString().trim());
            columnCount = Integer.parseInt(categories.getText().toString().trim());
            seedValue = Long.parseLong(seed.getText().toString().trim());
        } catch (NumberFormatException e) {
            clues.setText(R.string.invalid_input);
            return;
        }
        // People must be 2 to MAX_PEOPLE, and categories 1 to the number of label arrays. Entering
        // "1" people or "0" categories ends here.
        if (rowCount < 2 || rowCount > MAX_PEOPLE
                || columnCount < 1 || columnCount > PuzzleGenerator.subjectArrayIds.length) {
            clues.setText(R.string.invalid_input);
            return;
        }
        // The run is kept in a local so that the worker and its callback compare against this run,
        // not against whatever generator holds later.
        PuzzleGenerator running = new PuzzleGenerator(this);
        generator = running;
        clues.setText(R.string.generating);
        new Thread(() -> {
            String result = running.generate(rowCount, columnCount, seedValue);
            runOnUiThread(() -> {
                // A later Generate replaces generator but does not cancel the earlier worker. That
                // worker runs to its end, and its text is dropped here. A null result shows
                // no_puzzle.
                if (generator == running) {
                    clues.setText(result != null ? result : getString(R.string.no_puzzle));
                }
            });
        }).start();
    }
}
