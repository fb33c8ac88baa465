/*
 * Runs PuzzleGenerator directly with a Robolectric MainActivity as its context and checks its
 * output against its own solution grid. The tests cover numbering and a fully solved grid, seed
 * determinism, and saved label lists in the CustomStringArrays preferences. They also check that
 * every positional clue is true, that both left and right clues occur, and that cancelling from
 * another thread gives null. positions links each person's rendered text to its row in the
 * solution.
 */
package com.example.zebrapuzzlegenerator.Generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.zebrapuzzlegenerator.Activity.MainActivity;
import com.example.zebrapuzzlegenerator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PuzzleGeneratorTest {

    private MainActivity activity;

    @Before
    public void startActivity() {
        // A fresh activity for each test gives the generator a Context for its resources and
        // shared preferences.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void generateNumbersItsCluesAndSolvesEveryCell() {
        PuzzleGenerator generator = new PuzzleGenerator(activity);
        String clues = generator.generate(4, 4, 3);

        assertTrue(clues, clues.startsWith("1. "));
        String[] rows = generator.formatSolution().split(";");
        assertEquals(4, rows.length);
        for (String row : rows) {
            // Each row of formatSolution must give one number from 1 to 4 per category, so every
            // cell of the 4 by 4 grid is resolved.
            assertTrue(row, row.matches("[1-4],[1-4],[1-4],[1-4]"));
        }
    }

    @Test
    public void theSameSeedPicksTheSameLabels() {
        PuzzleGenerator first = new PuzzleGenerator(activity);
        PuzzleGenerator second = new PuzzleGenerator(activity);
        // Same size and seed 42 on two separate instances. Equal arrays for every category index
        // show that label choice depends only on these inputs.
        first.generate(3, 3, 42);
        second.generate(3, 3, 42);

        for (int i = 0; i < PuzzleGenerator.subjectArrayIds.length; i++) {
            assertArrayEquals(first.labelsByCategory.get(i), second.labelsByCategory.get(i));
        }
    }

    @Test
    public void aSavedListReplacesItsCategoryAndAnEmptyOneFallsBack() {
        // subjects0 supplies three names for the three people. subjects1 holds an empty JSON list,
        // which is expected to fall back to R.array.items. commit writes both values before the
        // generator is built.
        activity.getSharedPreferences("CustomStringArrays", Context.MODE_PRIVATE).edit()
                .putString("subjects0", "[\"Ann\",\"Ben\",\"Cy\"]")
                .putString("subjects1", "[]")
                .commit();
        PuzzleGenerator generator = new PuzzleGenerator(activity);
        generator.generate(3, 2, 5);

        // The array is cloned before sorting so the generator's own array keeps its possibly
        // shuffled order.
        String[] names = generator.labelsByCategory.get(0).clone();
        Arrays.sort(names);
        assertArrayEquals(new String[]{"Ann", "Ben", "Cy"}, names);
        List<String> items = Arrays.asList(activity.getResources().getStringArray(R.array.items));
        assertTrue(items.containsAll(Arrays.asList(generator.labelsByCategory.get(1))));
    }

    @Test
    public void everyRelationClueHoldsInTheSolutionWithAndWithoutRightRelations() {
        // Each template's index matches the holds array below, so t picks both the template and
        // the check of the distance.
        int[] templates = {R.string.left_of_formatted, R.string.right_of_formatted, R.string.next_to_formatted,
                R.string.one_away_formatted, R.string.left_of, R.string.right_of};
        // Sizes 4x4 and 3x5, each with seeds 0 to 9. Right relations are on for odd seeds only.
        for (int[] size : new int[][]{{4, 4}, {3, 5}}) {
            for (int i = 0; i < 10; i++) {
                PuzzleGenerator generator = new PuzzleGenerator(activity);
                generator.rightRelationsAllowed = i % 2 == 1;
                String clues = generator.generate(size[0], size[1], i);
                Map<String, Integer> positions = positions(generator);
                for (String line : clues.split("\n")) {
                    for (int t = 0; t < templates.length; t++) {
                        // Splitting on the %1$s and %2$s placeholders, with the limit -1 keeping
                        // empty ends, always gives three literal parts around the two names.
                        String[] parts = activity.getString(templates[t]).split("%[12]\\$s", -1);
                        Matcher m = Pattern.compile(Pattern.quote(parts[0]) + "(.+)" + Pattern.quote(parts[1]) + "(.+)"
                                + Pattern.quote(parts[2])).matcher(line.substring(line.indexOf(' ') + 1));
                        if (m.matches()) {
                            Integer first = positions.get(m.group(1));
                            Integer second = positions.get(m.group(2));
                            // distance is the first row minus the second. A text with no row, or
                            // shared by several rows, gives 0, which no check accepts, so the
                            // assert fails.
                            int distance = first == null || second == null ? 0 : first - second;
                            // For example, rows 2 and 4 give -2: one_away_formatted and left_of
                            // hold, while left_of_formatted does not.
                            boolean[] holds = {distance == -1, distance == 1, Math.abs(distance) == 1,
                                    Math.abs(distance) == 2, distance < 0, distance > 0};
                            assertTrue(line + " in " + generator.formatSolution(), holds[t]);
                        }
                    }
                }
            }
        }
    }

    @Test
    public void somewhereLeftAndRightCluesAppearWithFewerCategoriesThanPeople() {
        // Index 1 of the split is the text between the two placeholders, which marks each kind of
        // clue.
        String left = activity.getString(R.string.left_of).split("%[12]\\$s")[1];
        String right = activity.getString(R.string.right_of).split("%[12]\\$s")[1];
        String clues = "";
        // Tries up to 200 seeds with 5 people and 1 category. It stops as soon as both markers
        // appear in the joined clues.
        for (int i = 0; i < 200 && !(clues.contains(left) && clues.contains(right)); i++) {
            PuzzleGenerator generator = new PuzzleGenerator(activity);
            generator.rightRelationsAllowed = true;
            clues += generator.generate(5, 1, i);
        }
        assertTrue(clues, clues.contains(left) && clues.contains(right));
    }

    @Test
    public void cancelSetFromAnotherThreadMakesGenerateReturnNull() throws InterruptedException {
        PuzzleGenerator generator = new PuzzleGenerator(activity);
        AtomicReference<String> result = new AtomicReference<>("not returned");
        Thread worker = new Thread(() -> result.set(generator.generate(6, 6, 1)));
        synchronized (generator.lock) {
            worker.start();
            // The first clue loads its template under lock, after generate has reset cancelled.
            while (worker.isAlive() && !Arrays.toString(worker.getStackTrace()).contains("getLiveInTemplate")) {
                Thread.sleep(1);
            }
            generator.cancelled = true;
        }
        worker.join();
        // result starts as "not returned", so a worker that threw fails this assert, just as one
        // that returned clues does.
        assertNull(result.get());
    }

    /** Each person's text, e.g. "the owner of the kite", to the only row holding its label (null when more). */
    private Map<String, Integer> positions(PuzzleGenerator generator) {
        // Only the first grid of the solution is read.
        Bitboard grid = generator.solution.grids.get(0);
        Map<String, Integer> positions = new HashMap<>();
        for (int category = 0; category < generator.columnCount; category++) {
            String[] labels = generator.labelsByCategory.get(category);
            for (int label = 0; label < labels.length; label++) {
                String text = String.format(activity.getString(PuzzleGenerator.titleResourceIds[category]), labels[label]);
                for (int row = 0; row < grid.size; row++) {
                    // A cell counts as a label only when it equals that label's single bit, for
                    // example 4 for label 2. A cell with several bits set matches no label.
                    if (grid.cells[row][category] == 1 << label) {
                        // A text seen a second time maps to null, so a duplicate never passes as a
                        // known position.
                        positions.put(text, positions.containsKey(text) ? null : row);
                    }
                }
            }
        }
        return positions;
    }
}
