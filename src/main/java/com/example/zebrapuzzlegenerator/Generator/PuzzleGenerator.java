/*
 * Generates a zebra puzzle by proposing random clues and keeping those that narrow a set of
 * candidate grids whose cells are bitmasks of labels still possible. For each restart, generate
 * runs a depth-limited stack search: a popped SearchNode restores its state and clue text, each
 * clue becomes a list of alternative masks, and every grid is intersected with every alternative.
 * Clue text comes from formatCell, the cell-text functions and lazily loaded templates, all of
 * which read the Activity through a weak reference. A run ends on one fully assigned grid, on
 * cancel, or when the restarts run out.
 */
package com.example.zebrapuzzlegenerator.Generator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.example.zebrapuzzlegenerator.Activity.MainActivity;
import com.example.zebrapuzzlegenerator.R;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Stack;

public final class PuzzleGenerator {
    /**
     * These are the resource arrays for the label categories. generate reads one per index from 0
     * to 5, and a saved custom list may replace each one.
     */
    public static final int[] subjectArrayIds = {
            R.array.names,
            R.array.items,
            R.array.nationalities,
            R.array.professions,
            R.array.pets,
            R.array.colors
    };
    /**
     * Title format strings handed to CellTextFunction through titleResIdByCategory; in generate,
     * entry i is paired with subjectArrayIds[i].
     */
    public static final int[] titleResourceIds = {
            R.string.generator_assignment_order,
            R.string.generator_item_order,
            R.string.generator_nationality_order,
            R.string.generator_profession_order,
            R.string.generator_pet_order,
            R.string.generator_color_order,
            R.string.generator_day_order
    };
    /**
     * Format strings used by CellTextWithLabelFunction for LIVE_TOGETHER clues, indexed like
     * subjectArrayIds.
     */
    public static final int[] formatResourceIds = {
            R.string.assignment_format,
            R.string.item_format,
            R.string.nationality_format,
            R.string.profession_format,
            R.string.pet_format,
            R.string.color_format,
            R.string.day_format
    };
    /**
     * This is the current candidate set, null until generate runs. Each accepted clue replaces it,
     * and after a successful generate its single grid is what formatSolution and toString read.
     */
    public PuzzleState solution;
    /**
     * Set from another thread to stop generate, which checks it before each restart and after each
     * node pop, then returns null.
     */
    public volatile boolean cancelled = false;
    /**
     * Held weakly, so getActivity returns null once the activity is collected; generate and
     * formatCell need it present.
     */
    public final WeakReference<MainActivity> activityRef;
    /**
     * Rebuilt by each generate call: category index mapped to its shuffled labels, at most
     * rowCount long.
     */
    public HashMap<Integer, String[]> labelsByCategory;
    public HashMap<Integer, Integer> titleResIdByCategory;
    public HashMap<Integer, Integer> formatResIdByCategory;
    /**
     * Cell text keyed by "category-label", for example "2-0"; it is cleared at the start of
     * generate because the labels are reshuffled there.
     */
    public final HashMap<String, String> cellCache = new HashMap<>();
    /**
     * LIVE_TOGETHER sentences keyed by the second category, the second label and the first cell's
     * text; also cleared by each generate call.
     */
    public final HashMap<String, String> clueCache = new HashMap<>();
    /**
     * This is unseeded, so clue choices differ between runs even with the same seed. Only the
     * label shuffle uses seed.
     */
    public final Random random = new Random();
    /**
     * Guards the lazy loads of the clue templates, with a null check both before and inside the
     * lock.
     */
    public final Object lock = new Object();
    public int rowCount;  // Number of rows (people).
    public int columnCount;  // Number of columns (different attributes like color, pet, etc.).
    /**
     * The templates are loaded from string resources on first use and kept across generate calls,
     * unlike the caches.
     */
    public String liveInTemplate;
    public String leftOfTemplate;
    public String rightOfTemplate;
    public String nextToTemplate;
    public String oneAwayTemplate;
    public String toTheLeftTemplate;
    public String toTheRightTemplate;
    public String notLiveInTemplate;
    public long seed;
    /**
     * When this is false, generate removes LIVE_RIGHT_OF and LIVE_TO_THE_RIGHT from the random
     * pool. Since only the random pick reads that pool, neither type is produced.
     */
    public boolean rightRelationsAllowed = false;

    public PuzzleGenerator(MainActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns the numbered clues, one per line, once the candidate set shrinks to one grid with a
     * single bit per cell. Returns null on cancel or when all restarts fail. peopleCount becomes
     * rowCount and categoryCount becomes columnCount.
     */
    public final String generate(int peopleCount, int categoryCount, long seed) {
        this.rowCount = peopleCount;
        this.columnCount = categoryCount;
        this.seed = seed;

        // Both caches hold text built from the labels chosen below, so entries from an earlier
        // call could name labels from an earlier shuffle.
        cellCache.clear();
        clueCache.clear();
        labelsByCategory = new HashMap<>();
        titleResIdByCategory = new HashMap<>();
        formatResIdByCategory = new HashMap<>();
        Activity activity = getActivity();
        Resources res = activity.getResources();
        // A seeded generator used for the label shuffle only, so equal seeds and equal lists
        // select and order the same labels.
        Random rand = new Random(this.seed);
        activity.getPackageName();
        // Custom label lists are stored as JSON string lists under the keys subjects0 to subjects5
        // in this preferences file.
        SharedPreferences settings = activity.getSharedPreferences("CustomStringArrays", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        for (int i = 0; i < subjectArrayIds.length; i++) {
            List<String> mergedList;
            String json = settings.getString("subjects" + i, null);
            // A saved list overrides the resource array only when it parses to a non-empty list.
            // An absent key or an empty list falls back to the resource.
            if (json != null) {
                List<String> customList = gson.fromJson(json, new StringListToken().getType());
                if (customList != null && !customList.isEmpty()) {
                    mergedList = new ArrayList<>(customList);
                } else {
                    mergedList = Arrays.asList(res.getStringArray(subjectArrayIds[i]));
                }
            } else {
                mergedList = Arrays.asList(res.getStringArray(subjectArrayIds[i]));
            }
            // Shuffle a copy and keep the first rowCount entries, or all of them if the list is
            // shorter; for example, eight names for four people keep four random names. A shorter
            // list makes formatCell return an empty string for the missing indices.
            List<String> copy = new ArrayList<>(mergedList);
            Collections.shuffle(copy, rand);
            mergedList = copy.subList(0, Math.min(rowCount, copy.size()));
            labelsByCategory.put(i, mergedList.toArray(new String[0]));
            titleResIdByCategory.put(i, titleResourceIds[i]);
            formatResIdByCategory.put(i, formatResourceIds[i]);
        }

        // This bounds the depth of the search. For example, 4 people and 3 categories give 7, so
        // popping a node whose stored iterationCount is 6 ends the restart.
        int maxDepth = peopleCount + categoryCount;
        // The restart budget; for example, 4 × 100 × 3 gives 1200 attempts.
        int maxNumberOfRestarts = peopleCount * 100 * categoryCount;
        int cellCount = peopleCount * categoryCount;
        // Number of LIVE_IN clues given before other relation types are used.
        int forcedLiveInCount;
        // For example, 4 people and 3 categories give 12 cells and one forced LIVE_IN clue; 5 by 6
        // gives 30 cells and two; 6 by 6 gives 36 cells and four.
        if (cellCount < 25) {
            forcedLiveInCount = 1;
        } else if (cellCount < 35) {
            forcedLiveInCount = 2;
        } else {
            forcedLiveInCount = 4;
        }

        cancelled = false;
        StringBuilder generatedClues = new StringBuilder();
        // This list is reused by every clue and holds the alternative masks the clue allows, at
        // least one of which must hold in the answer.
        ArrayList<Bitboard> feedbackSet = new ArrayList<>();
        feedbackSet.clear();
        Bitboard tempBitboard = new Bitboard(rowCount, columnCount, true);
        feedbackSet.add(tempBitboard); // (Numbers that were initially possible locations)

        // The pool for the random pick once the forced LIVE_IN clues have been given.
        ArrayList<RelationType> possibleConstraints = new ArrayList<>(Arrays.asList(RelationType.values()));
        if (!rightRelationsAllowed) {
            possibleConstraints.remove(RelationType.LIVE_RIGHT_OF);
            possibleConstraints.remove(RelationType.LIVE_TO_THE_RIGHT);
        }
        int count = 0;

        for (int restart = 0; restart < maxNumberOfRestarts; restart++) {
            if (cancelled) {
                Log.d("Generator", "Generation cancelled by the user.(restartCount stage)");
                return null;
            }

            // Each restart discards the clue text and starts from a single new grid with one root
            // node.
            generatedClues.setLength(0);
            solution = new PuzzleState(rowCount, columnCount);
            solution.grids.clear();
            Bitboard bitboard = new Bitboard(solution.rowCount, solution.columnCount, true);
            solution.grids.add(bitboard);
            // Depth-first search. A node stores a state, the clue text so far, its clue count and
            // its depth, and popping it restores all four.
            Stack<SearchNode> stack = new Stack<>();
            SearchNode node = new SearchNode(solution, generatedClues, 0, 0);
            stack.push(node);
            int iterationCount = 0;
            int totalIterationCount = 0;
            int allClueCount = 0;
            nodeLoop:
            while (iterationCount < maxDepth && !stack.isEmpty()) {
                node = stack.pop();
                solution = node.state.clone();
                // Clue text and count come from the node, so text added while working on an
                // earlier popped node is dropped.
                generatedClues = new StringBuilder(node.path);
                int clueCount = node.clueCount;
                if (cancelled) {
                    Log.d("Generator", "Generation cancelled by the user.(clueCount stage)");
                    return null;
                }
                iterationCount = node.iterationCount + 1;
                // Sum of depths over popped nodes, used only in the success log.
                totalIterationCount += iterationCount;
                if (iterationCount >= maxDepth) {
                    break;
                }

                outer:
                for (RelationType clueType : RelationType.values()) {
                    // Recording the picked clue as well means a later pass for that same type is
                    // skipped, so a popped node can make fewer than nine attempts.
                    if (!node.children.contains(clueType)) {
                        node.children.add(clueType);
                        RelationType clue;
                        // The first forcedLiveInCount clues on every path are LIVE_IN.
                        if (clueCount < forcedLiveInCount) {
                            clue = RelationType.LIVE_IN;
                        } else {
                            // A uniform pick from the pool; for example, seven types remain when
                            // right relations are disabled.
                            count = random.nextInt(possibleConstraints.size());
                            try {
                                clue = possibleConstraints.get(count);
                            } catch (IllegalArgumentException e) {
                                continue;
                            }
                        }
                        node.children.add(clue);
                        String formattedClue;
                        int attribute1;
                        int param1;
                        int attribute2;
                        int param2;

                        // This placeholder set is replaced by each case below before it is used.
                        feedbackSet.clear();
                        tempBitboard = new Bitboard(rowCount, columnCount, true);
                        tempBitboard.reset();
                        feedbackSet.add(tempBitboard);

                        switch (clue) {
                            case LIVE_IN:
                                // Picks a row, a category and a label; the single alternative
                                // passes them to assignBitInColumn. The clue names the label's
                                // text and the row's entry in the days array, so that array needs
                                // at least rowCount entries.
                                attribute1 = random.nextInt(rowCount);
                                param1 = random.nextInt(columnCount);
                                int label = random.nextInt(rowCount);

                                feedbackSet.clear();
                                tempBitboard = new Bitboard(rowCount, columnCount, true);
                                tempBitboard.reset();
                                tempBitboard.assignBitInColumn(attribute1, param1, label);
                                feedbackSet.add(tempBitboard);
                                formattedClue = String.format(getLiveInTemplate(), formatCell(param1, label),
                                        getActivity().getResources().getStringArray(R.array.days)[attribute1]);
                                break;
                            case NOT_LIVE_IN:
                                // Same picks as LIVE_IN, but the single alternative clears one
                                // candidate bit of that cell instead of assigning it.
                                attribute1 = random.nextInt(rowCount);
                                param1 = random.nextInt(columnCount);
                                label = random.nextInt(rowCount);

                                feedbackSet.clear();
                                tempBitboard = new Bitboard(rowCount, columnCount, true);
                                tempBitboard.reset();
                                // Clears candidate bit label, e.g. label 2 clears mask 0b100. This
                                // needs label below 32.
                                tempBitboard.cells[attribute1][param1] &= ~(1 << label);
                                feedbackSet.add(tempBitboard);
                                formattedClue = String.format(getNotLiveInTemplate(), formatCell(param1, label),
                                        getActivity().getResources().getStringArray(R.array.days)[attribute1]);
                                break;
                            case LIVE_TOGETHER:
                                // Pairs label attribute1 of category param1 with label attribute2
                                // of category param2 in the same row, giving one alternative per
                                // row; for example, four alternatives for four rows. Equal
                                // categories abandon this attempt and move on to the next relation
                                // type.
                                param1 = random.nextInt(columnCount);
                                attribute1 = random.nextInt(rowCount);
                                param2 = random.nextInt(columnCount);
                                attribute2 = random.nextInt(rowCount);
                                if (param1 == param2)
                                    continue outer;

                                feedbackSet.clear();
                                for (int i = 0; i < rowCount; i++) {
                                    tempBitboard = new Bitboard(rowCount, columnCount, true);
                                    tempBitboard.reset();
                                    tempBitboard.assignBitInColumn(i, param1, attribute1);
                                    tempBitboard.assignBitInColumn(i, param2, attribute2);
                                    feedbackSet.add(tempBitboard);
                                }

                                String firstCell = formatCell(param1, attribute1);
                                Activity clueActivity = getActivity();
                                // The key joins the second cell's indices with the first cell's
                                // text, so repeating the same pair reuses the cached sentence.
                                String clueKey = param2 + "-" + attribute2 + "-" + firstCell;
                                formattedClue = clueCache.computeIfAbsent(clueKey,
                                        new CellTextWithLabelFunction(this, param2, attribute2, clueActivity, firstCell));
                                break;
                            case LIVE_LEFT_OF:
                                // Alternatives put the first item in row i-1 and the second in row
                                // i, giving rowCount-1 alternatives; for example, three for four
                                // rows. The same category and label on both sides is skipped.
                                param1 = random.nextInt(columnCount);
                                attribute1 = random.nextInt(rowCount);
                                param2 = random.nextInt(columnCount);
                                attribute2 = random.nextInt(rowCount);
                                if (param1 == param2 && attribute1 == attribute2)
                                    continue outer;

                                feedbackSet.clear();
                                for (int i = 1; i < rowCount; i++) {
                                    tempBitboard = new Bitboard(rowCount, columnCount, true);
                                    tempBitboard.reset();
                                    tempBitboard.assignBitInColumn(i - 1, param1, attribute1);
                                    tempBitboard.assignBitInColumn(i, param2, attribute2);
                                    feedbackSet.add(tempBitboard);
                                }

                                formattedClue = String.format(getLeftOfTemplate(), formatCell(param1, attribute1), formatCell(param2, attribute2));
                                break;
                            case LIVE_RIGHT_OF:
                                // Mirror of LIVE_LEFT_OF: the first item goes in row i and the
                                // second in row i-1.
                                param1 = random.nextInt(columnCount);
                                attribute1 = random.nextInt(rowCount);
                                param2 = random.nextInt(columnCount);
                                attribute2 = random.nextInt(rowCount);
                                if (param1 == param2 && attribute1 == attribute2)
                                    continue outer;

                                feedbackSet.clear();
                                for (int i = 1; i < rowCount; i++) {
                                    tempBitboard = new Bitboard(rowCount, columnCount, true);
                                    tempBitboard.reset();
                                    tempBitboard.assignBitInColumn(i, param1, attribute1);
                                    tempBitboard.assignBitInColumn(i - 1, param2, attribute2);
                                    feedbackSet.add(tempBitboard);
                                }

                                formattedClue = String.format(getRightOfTemplate(), formatCell(param1, attribute1), formatCell(param2, attribute2));
                                break;
                            case LIVE_NEXT_TO:
                                // Two alternatives per adjacent pair of rows, one for each order;
                                // for example, six for four rows.
                                param1 = random.nextInt(columnCount);
                                attribute1 = random.nextInt(rowCount);
                                param2 = random.nextInt(columnCount);
                                attribute2 = random.nextInt(rowCount);
                                if (param1 == param2 && attribute1 == attribute2)
                                    continue outer;

                                feedbackSet.clear();

                                // param2 happens to be to the RIGHT of param1.
                                for (int i = 1; i < rowCount; i++) {
                                    tempBitboard = new Bitboard(rowCount, columnCount, true);
                                    tempBitboard.reset();
                                    tempBitboard.assignBitInColumn(i - 1, param1, attribute1);
                                    tempBitboard.assignBitInColumn(i, param2, attribute2);
                                    feedbackSet.add(tempBitboard);

                                    // param2 happens to be to the LEFT of param1.
                                    tempBitboard = new Bitboard(rowCount, columnCount, true);
                                    tempBitboard.reset();
                                    tempBitboard.assignBitInColumn(i, param1, attribute1);
                                    tempBitboard.assignBitInColumn(i - 1, param2, attribute2);
                                    feedbackSet.add(tempBitboard);
                                }

                                // Loaded here with the same double-checked pattern the getters
                                // below use.
                                if (nextToTemplate == null) {
                                    synchronized (lock) {
                                        if (nextToTemplate == null) {
                                            nextToTemplate = getActivity().getString(R.string.next_to_formatted);
                                        }
                                    }
                                }
                                formattedClue = String.format(nextToTemplate, formatCell(param1, attribute1), formatCell(param2, attribute2));
                                break;
                            case LIVE_ONE_AWAY:
                                // Rows exactly two apart, in either order, give 2*(rowCount-2)
                                // alternatives; for example, four for four rows. Below three rows
                                // the set is empty, so the check finds no differing cell and the
                                // clue is dropped.
                                param1 = random.nextInt(columnCount);
                                attribute1 = random.nextInt(rowCount);
                                param2 = random.nextInt(columnCount);
                                attribute2 = random.nextInt(rowCount);
                                if (param1 == param2 && attribute1 == attribute2)
                                    continue outer;

                                feedbackSet.clear();
                                // param2 happens to be two positions away from param1, on either side.
                                for (int i = 2; i < rowCount; i++) {
                                    tempBitboard = new Bitboard(rowCount, columnCount, true);
                                    tempBitboard.reset();
                                    tempBitboard.assignBitInColumn(i - 2, param1, attribute1);
                                    tempBitboard.assignBitInColumn(i, param2, attribute2);
                                    feedbackSet.add(tempBitboard);

                                    tempBitboard = new Bitboard(rowCount, columnCount, true);
                                    tempBitboard.reset();
                                    tempBitboard.assignBitInColumn(i, param1, attribute1);
                                    tempBitboard.assignBitInColumn(i - 2, param2, attribute2);
                                    feedbackSet.add(tempBitboard);
                                }

                                if (oneAwayTemplate == null) {
                                    synchronized (lock) {
                                        if (oneAwayTemplate == null) {
                                            oneAwayTemplate = getActivity().getString(R.string.one_away_formatted);
                                        }
                                    }
                                }
                                formattedClue = String.format(oneAwayTemplate, formatCell(param1, attribute1), formatCell(param2, attribute2));
                                break;
                            case LIVE_TO_THE_RIGHT:
                                // Every row pair i<j, with the first item in the later row j,
                                // gives rowCount*(rowCount-1)/2 alternatives; for example, six for
                                // four rows.
                                param1 = random.nextInt(columnCount);
                                attribute1 = random.nextInt(rowCount);
                                param2 = random.nextInt(columnCount);
                                attribute2 = random.nextInt(rowCount);
                                if (param1 == param2 && attribute1 == attribute2)
                                    continue outer;

                                feedbackSet.clear();
                                // param1 happens to be one or more positions after param2.
                                for (int i = 0; i < rowCount; i++) {
                                    for (int j = i + 1; j < rowCount; j++) {
                                        tempBitboard = new Bitboard(rowCount, columnCount, true);
                                        tempBitboard.reset();
                                        tempBitboard.assignBitInColumn(j, param1, attribute1);
                                        tempBitboard.assignBitInColumn(i, param2, attribute2);
                                        feedbackSet.add(tempBitboard);
                                    }
                                }

                                if (toTheRightTemplate == null) {
                                    synchronized (lock) {
                                        if (toTheRightTemplate == null) {
                                            toTheRightTemplate = getActivity().getString(R.string.right_of);
                                        }
                                    }
                                }
                                formattedClue = String.format(toTheRightTemplate, formatCell(param1, attribute1), formatCell(param2, attribute2));
                                break;
                            case LIVE_TO_THE_LEFT:
                                // Same row pairs as LIVE_TO_THE_RIGHT with the rows swapped, so
                                // the first item comes before the second.
                                param1 = random.nextInt(columnCount);
                                attribute1 = random.nextInt(rowCount);
                                param2 = random.nextInt(columnCount);
                                attribute2 = random.nextInt(rowCount);
                                if (param1 == param2 && attribute1 == attribute2)
                                    continue outer;

                                feedbackSet.clear();
                                // param1 happens to be one or more positions before param2.
                                for (int i = 0; i < rowCount; i++) {
                                    for (int j = i + 1; j < rowCount; j++) {
                                        tempBitboard = new Bitboard(rowCount, columnCount, true);
                                        tempBitboard.reset();
                                        tempBitboard.assignBitInColumn(i, param1, attribute1);
                                        tempBitboard.assignBitInColumn(j, param2, attribute2);
                                        feedbackSet.add(tempBitboard);
                                    }
                                }

                                if (toTheLeftTemplate == null) {
                                    synchronized (lock) {
                                        if (toTheLeftTemplate == null) {
                                            toTheLeftTemplate = getActivity().getString(R.string.left_of);
                                        }
                                    }
                                }
                                formattedClue = String.format(toTheLeftTemplate, formatCell(param1, attribute1), formatCell(param2, attribute2));
                                break;
                            default:
                                continue outer;
                        }

                        // Check feedback against solutions.
                        checkLoop:
                        for (Bitboard bb : solution.grids) {
                            for (Bitboard feedback : feedbackSet) {
                                for (param1 = 0; param1 < bb.size; param1++) {
                                    for (attribute1 = 0; attribute1 < bb.width; attribute1++) {
                                        int current = bb.cells[param1][attribute1];
                                        if ((feedback.cells[param1][attribute1] & current) != current) {

                                            // Filter the nodeSet with the new constraints.
                                            PuzzleState ps = new PuzzleState(solution.rowCount, solution.columnCount);
                                            // Cap on kept grids, rowCount to the power of columnCount.
                                            // E.g. 4 and 3 give 64, and up to 65 can be kept
                                            // because the size check comes before the add.
                                            int maxGrids = (int) Math.pow(solution.rowCount, solution.columnCount);

                                            filter:
                                            for (Bitboard grid : solution.grids) {
                                                for (Bitboard alternative : feedbackSet) {
                                                    Bitboard intersection = new Bitboard(grid.size, grid.width, false);
                                                    for (param2 = 0; param2 < intersection.size; param2++) {
                                                        for (int k = 0; k < intersection.width; k++) {
                                                            // Cell-by-cell bitwise AND of the grid and the
                                                            // alternative.
                                                            intersection.cells[param2][k] = grid.cells[param2][k] & alternative.cells[param2][k];
                                                        }
                                                    }

                                                    // A grid with any cell left without candidates is discarded.
                                                    boolean hasEmptyCell = false;
                                                    search_for_empty_cell:
                                                    for (param2 = 0; param2 < intersection.size; param2++) {
                                                        for (int k = 0; k < intersection.width; k++) {
                                                            if (intersection.cells[param2][k] == 0) {
                                                                hasEmptyCell = true;
                                                                break search_for_empty_cell;
                                                            }
                                                        }
                                                    }

                                                    if (!hasEmptyCell) {
                                                        // Once the cap is passed, the remaining grids and
                                                        // alternatives are not examined at all.
                                                        if (ps.grids.size() > maxGrids) {
                                                            break filter;
                                                        } else {
                                                            ps.grids.add(intersection);
                                                        }
                                                    }
                                                }
                                            }

                                            // If no grid is left, the last clue contradicted the current state.
                                            if (ps.grids.isEmpty()) {
                                                // This drops the node's remaining relation types
                                                // without recording the clue and pops the next node,
                                                // which is the most recently pushed child if there
                                                // is one.
                                                continue nodeLoop;
                                            }

                                            // When equals reports no change, the clue is dropped.
                                            // Otherwise it is numbered, and the new state becomes
                                            // both the working state and a child on the stack.
                                            if (!solution.equals(ps)) {
                                                solution = ps;

                                                clueCount++;
                                                // A running sum of clue counts, used only in the
                                                // success log.
                                                allClueCount += clueCount;
                                                // For example, the third accepted clue appends "3.
                                                // ", its text and a newline.
                                                generatedClues.append(clueCount).append(". ").append(formattedClue).append("\n");

                                                // Later relation types of the current node keep
                                                // building on this same state, while the child lets
                                                // a later contradiction resume from this point.
                                                SearchNode child = new SearchNode(solution.clone(), new StringBuilder(generatedClues), clueCount, iterationCount);
                                                stack.push(child);  // Push the child onto the stack.

                                                // Success needs exactly one grid whose every cell
                                                // has exactly one candidate bit; the text gathered
                                                // so far is then returned as it is.
                                                if (solution.grids.size() == 1) {
                                                    boolean allAssigned = true;
                                                    Bitboard solutionGrid = solution.grids.iterator().next();
                                                    for (param2 = 0; param2 < solutionGrid.size; param2++) {
                                                        for (int k = 0; k < solutionGrid.width; k++) {
                                                            if (Integer.bitCount(solutionGrid.cells[param2][k]) != 1) {
                                                                allAssigned = false;
                                                                break;
                                                            }
                                                        }
                                                        if (!allAssigned) {
                                                            break;
                                                        }
                                                    }
                                                    if (allAssigned) {
                                                        Log.d("Generator", "Unique solution found after clueCount " + clueCount + ", iterationCount " + iterationCount + ", restartCount " + restart);
                                                        Log.d("Generator", "allClueCount is " + allClueCount);
                                                        Log.d("Generator", "allIterationCount is " + totalIterationCount);
                                                        Log.d("Generator", "Solution: " + formatSolution());
                                                        return generatedClues.toString();
                                                    }
                                                }
                                            }
                                            break checkLoop;  // Stop checking boards after the first differing cell.
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No more clues could be added. Restart.
            Log.d("Generator", "Restarting generation process. Attempt: " + restart);
        }

// If no unique solution was found within the allowed restarts, log an error and return null.
        Log.e("Generator", "Failed to generate a unique solution after " + maxNumberOfRestarts + " restarts.");
        return null;
    }

    @Override
    public final String toString() {
        // This needs a prior generate call, since solution is null until then.
        return solution.toString();
    }

    /**
     * Encodes the first grid as rows separated by ";" and categories by ",". It throws when the
     * candidate set is empty.
     */
    public final String formatSolution() {
        int[][] results = new int[rowCount][columnCount];

        ArrayList<Bitboard> nodeSet = solution.grids;
        if (nodeSet.isEmpty()) {
            throw new IllegalStateException("No solution available. The nodeSet is empty.");
        }
        Bitboard bitboard = nodeSet.iterator().next();  // Grab the first bitboard as there should be only one.

        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                int bitVector = bitboard.cells[i][j];
                // A mask with no bits, or with the sign bit set, ends up as 0 after the increment
                // below.
                if (bitVector <= 0) {
                    results[i][j] = -1;
                } else {
                    // The lowest set bit gives the label index; for example, mask 0b100 gives 2,
                    // which is written as 3.
                    results[i][j] = Integer.numberOfTrailingZeros(bitVector);
                }
                results[i][j]++;
            }
        }

        StringBuilder formattedResults = new StringBuilder();
        // For example, two rows of two give "1,2;2,1".
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                formattedResults.append(results[i][j]);
                if (j < columnCount - 1) {
                    formattedResults.append(",");
                }
            }
            if (i < rowCount - 1) {
                formattedResults.append(";");
            }
        }

        return formattedResults.toString();
    }

    // Cache method to retrieve or compute the human-readable label for a cell in the puzzle grid.
    public final String formatCell(int categoryIndex, int labelIndex) {
        // The compute function reads string resources from this activity, so the activity must be
        // alive; it is fetched even when the text is already cached.
        Activity activity = getActivity();

        // Create a unique cache key from the two indices.
        String cacheKey = categoryIndex + "-" + labelIndex;

        // Retrieve the human-readable text from the cache for the provided indices, or compute it if not present.
        return cellCache.computeIfAbsent(
                cacheKey, new CellTextFunction(this, categoryIndex, labelIndex, activity)
        );
    }

    /**
     * On first use this loads live_in_formatted. The outer null check skips the lock once the
     * value is set, and the inner check stops a second thread from loading it again.
     */
    public final String getLiveInTemplate() {
        if (liveInTemplate == null) {
            synchronized (lock) {
                if (liveInTemplate == null) {
                    liveInTemplate = getActivity().getString(R.string.live_in_formatted);
                }
            }
        }
        return liveInTemplate;
    }

    /**
     * Same lazy, locked load for left_of_formatted, used by LIVE_LEFT_OF clues.
     */
    public final String getLeftOfTemplate() {
        if (leftOfTemplate == null) {
            synchronized (lock) {
                if (leftOfTemplate == null) {
                    leftOfTemplate = getActivity().getString(R.string.left_of_formatted);
                }
            }
        }
        return leftOfTemplate;
    }

    /**
     * Same lazy load for right_of_formatted, used by LIVE_RIGHT_OF clues.
     */
    public final String getRightOfTemplate() {
        if (rightOfTemplate == null) {
            synchronized (lock) {
                if (rightOfTemplate == null) {
                    rightOfTemplate = getActivity().getString(R.string.right_of_formatted);
                }
            }
        }
        return rightOfTemplate;
    }

    /**
     * Same lazy load for not_live_in_formatted, used by NOT_LIVE_IN clues.
     */
    public final String getNotLiveInTemplate() {
        if (notLiveInTemplate == null) {
            synchronized (lock) {
                if (notLiveInTemplate == null) {
                    notLiveInTemplate = getActivity().getString(R.string.not_live_in_formatted);
                }
            }
        }
        return notLiveInTemplate;
    }

    /**
     * This returns null once the activity has been collected, and the callers here use the result
     * without checking it.
     */
    public final Activity getActivity() {
        return activityRef.get();
    }
}
